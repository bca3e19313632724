/*
 * Shows a list of PayTipBean entries as rows with an avatar, the need_gold value and a nickname,
 * and passes taps on each row's button to a listener set by the caller. The adapter keeps the
 * caller's list reference, so the item count and row content follow later changes to that list.
 * The isFirst flag is read at bind time and set through setFirst; it decides whether rows bound
 * afterwards slide in from the left.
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

/**
 * 抢聊
 */
public class RobChatAdapter extends RecyclerView.Adapter<RobChatAdapter.ViewHolder> {
    private Context context;
    private List<PayTipBean> data;
    public OnItemClickListener onItemClickListener;
    /**
     * While true, binding only fills in content. Once false, every later bind runs the slide-in,
     * including rebinds caused by scrolling.
     */
    private boolean isFirst = true;

    public RobChatAdapter(Context context, List<PayTipBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rob_chat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // Data is looked up by getAdapterPosition() rather than the position argument; while
        // binding, the two normally match.
        GlideLoadUtil.getInstance().glideLoad(context, data.get(viewHolder.getAdapterPosition()).getMan_image(), viewHolder.civHead, R.drawable.head_default);
        viewHolder.tvNum.setText(data.get(viewHolder.getAdapterPosition()).getNeed_gold());
        viewHolder.tv_name.setText(data.get(viewHolder.getAdapterPosition()).getMan_nickname());
        viewHolder.ivRobChat.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (onItemClickListener != null) {
                    // The position is read when the tap happens, so it reflects later inserts or
                    // removals. It is RecyclerView.NO_POSITION (-1) if the holder is no longer
                    // tied to the data, and it is passed on unchecked.
                    onItemClickListener.onItemClick(view, viewHolder.getAdapterPosition());
                }
            }
        });

        if (!isFirst) {
            viewHolder.itemView.setVisibility(View.GONE);
            // The slide starts one row width to the left and ends at the row's laid-out spot. For
            // example, a 720 wide row moves from x = -720 to 0 over 500 ms. A row that has not
            // been laid out yet has width 0 and gets no offset.
            TranslateAnimation animation = new TranslateAnimation(-viewHolder.itemView.getWidth(), 0, 0, 0);
            animation.setDuration(500);
            viewHolder.itemView.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // This is the only place that makes the row visible again after the bind above
                    // set it to GONE.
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
        private ImageView ivRobChat;

        public ViewHolder(View view) {
            super(view);
            civHead = view.findViewById(R.id.civ_head);
            tvNum = view.findViewById(R.id.tv_num);
            tv_name = view.findViewById(R.id.tv_name);
            ivRobChat = view.findViewById(R.id.iv_rob_chat);
        }
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
