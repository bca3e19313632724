/*
 * Shows a list of PayTipBean entries as rows with an avatar, the need_gold value and a nickname,
 * and sends taps on each row's button to a listener set by the caller. The adapter keeps the
 * caller's list reference, so the count and content follow that list. After setFirst(false), each
 * bind hides the row and slides it in from the left. The slide distance is the screen width read
 * once when the adapter is created, so it does not depend on the row's own measured width.
 */
package com.zallero.findmee.seek_rob_video.adapter;

import android.content.Context;
import android.util.Log;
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
import com.zallero.findmee.utils.ScreenUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.widget.CircleImageView;

import java.util.List;

public class RobChatListAdapter extends RecyclerView.Adapter<RobChatListAdapter.ViewHolder> {
    private Context context;
    private List<PayTipBean> data;
    public OnItemClickListener onItemClickListener;
    /**
     * While true, binds only fill in content. Once false, every later bind, scrolling included,
     * runs the slide-in.
     */
    private boolean isFirst = true;
    /**
     * This value is read once at construction and used for every row. It is not refreshed if the
     * screen width later changes.
     */
    private int width = ScreenUtil.getScreenWidth();

    public RobChatListAdapter(Context context, List<PayTipBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rob_chat_list, parent, false);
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
                    // The position is taken at tap time, so it follows inserts or removals. It can
                    // be RecyclerView.NO_POSITION (-1) once the holder is detached, and it is
                    // forwarded without a check.
                    onItemClickListener.onItemClick(view, viewHolder.getAdapterPosition());
                }
            }
        });

        if (!isFirst) {
            viewHolder.itemView.setVisibility(View.GONE);
            // Rows start a full screen width to the left. With a width of 1080, a row moves from x
            // = -1080 to 0 over 500 ms, whether or not it has been laid out yet.
            TranslateAnimation animation = new TranslateAnimation(-width, 0, 0, 0);
            // Logs the row's own width at bind time next to the fixed screen-width offset. The row
            // width reads 0 before layout.
            Log.d("getWidthgetWidth",""+viewHolder.itemView.getWidth());
            animation.setDuration(500);
            viewHolder.itemView.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // This is the only place that makes the row visible again after the GONE set
                    // at the start of the slide.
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
