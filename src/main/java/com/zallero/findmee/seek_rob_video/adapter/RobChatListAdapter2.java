/*
 * Shows a list of PayTipBean entries as rows with an avatar, the need_gold value, a nickname, a
 * main button and a close control. Each of these taps goes to its own listener, and both listeners
 * receive the row's current adapter position. The adapter keeps the caller's list reference, so
 * the count and content follow that list. After setFirst(false), every bind hides the row and
 * slides it in from the left by the row's own width.
 */
package com.zallero.findmee.seek_rob_video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zallero.findmee.R;
import com.zallero.findmee.base.CustomClickListener;
import com.zallero.findmee.chat.bean.PayTipBean;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.widget.CircleImageView;

import java.util.List;

public class RobChatListAdapter2 extends RecyclerView.Adapter<RobChatListAdapter2.ViewHolder> {
    private Context context;
    private List<PayTipBean> data;
    public OnItemClickListener onItemClickListener;
    /**
     * This listener is separate from onItemClickListener, so a caller can handle the close control
     * without also handling the main button. Either listener may stay null, and then its taps are
     * ignored.
     */
    public OnItemChildClickListener onItemChildClickListener;
    /**
     * While true, binds only fill in content. Once false, each later bind, scrolling included,
     * runs the slide-in.
     */
    private boolean isFirst = true;

    public RobChatListAdapter2(Context context, List<PayTipBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rob_chat_list2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        GlideLoadUtil.getInstance().glideLoad(context, data.get(viewHolder.getAdapterPosition()).getMan_image(), viewHolder.civHead, R.drawable.head_default);
        viewHolder.tvNum.setText(data.get(viewHolder.getAdapterPosition()).getNeed_gold());
        viewHolder.tv_name.setText(data.get(viewHolder.getAdapterPosition()).getMan_nickname());
        viewHolder.ivRobChat.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (onItemClickListener != null) {
                    // The position is read at tap time, so it follows later data changes. It can
                    // be RecyclerView.NO_POSITION (-1) for a detached holder.
                    onItemClickListener.onItemClick(view, viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.tv_close.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (onItemChildClickListener != null) {
                    // This listener gets the same tap-time position as the main button, so a
                    // caller that removes the row here should use this index before notifying the
                    // adapter.
                    onItemChildClickListener.onItemChildClick(view, viewHolder.getAdapterPosition());
                }
            }
        });

        if (!isFirst) {
            viewHolder.itemView.setVisibility(View.GONE);
            // The offset is the row's last measured width. For example, a 720 wide row moves from
            // x = -720 to 0 over 500 ms. A row not yet laid out has width 0 and gets no horizontal
            // movement.
            TranslateAnimation animation = new TranslateAnimation(-viewHolder.itemView.getWidth(), 0, 0, 0);
            animation.setDuration(500);
            viewHolder.itemView.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // This is the only path that makes the row visible again after a non-first
                    // bind hid it.
                    viewHolder.itemView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            animation.start();
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView civHead;
        private TextView tvNum;
        private TextView tv_name;
        /**
         * The close control, whose taps go to onItemChildClickListener rather than the main click
         * listener.
         */
        private TextView tv_close;
        private ImageView ivRobChat;

        public ViewHolder(View view) {
            super(view);
            civHead = view.findViewById(R.id.civ_head);
            tvNum = view.findViewById(R.id.tv_num);
            tv_name = view.findViewById(R.id.tv_name);
            tv_close = view.findViewById(R.id.tv_close);
            ivRobChat = view.findViewById(R.id.iv_rob_chat);
        }
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }

}
