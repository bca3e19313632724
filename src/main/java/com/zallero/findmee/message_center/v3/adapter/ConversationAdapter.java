package com.zallero.findmee.message_center.v3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.emoticons.QqEmoticonsUtil;
import com.zallero.findmee.message_center.v3.data.ConversionTempBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The message tab's conversations: avatar, name, last message, its time and the unread count
 * (hidden at 0, "99+" above 99).
 */
public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.Holder> {
    public interface OnItemListener {
        void OnItemClick(int position);

        void OnItemLongClick(int position);
    }

    private List<ConversionTempBean> list = new ArrayList<>();
    private OnItemListener itemListener;

    public void setItemListener(OnItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setList(List<ConversionTempBean> list) {
        this.list = list != null ? list : new ArrayList<>();
    }

    public List<ConversionTempBean> getList() {
        return list;
    }

    /** The conversations as shown. */
    public List<ConversionTempBean> getViewList() {
        return list;
    }

    public ConversionTempBean getItemBean(int position) {
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    public void delItem(int position) {
        if (position >= 0 && position < list.size()) list.remove(position);
    }

    /** Redraws every row (names and avatars may have been refreshed). */
    public void refresh() {
        notifyDataSetChanged();
    }

    /** The unread badge text: nothing at 0, the count up to 99, then "99+". */
    public static String unreadText(long count) {
        return count <= 0 ? "" : count > 99 ? "99+" : String.valueOf(count);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_session_info_v3, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        ConversionTempBean b = list.get(position);
        h.tvUsername.setText(b.user_nickname != null && !b.user_nickname.isEmpty() ? b.user_nickname : b.user_id);
        QqEmoticonsUtil.spannableEmoticonFilter(h.tvMsg, b.msg_ext5 != null && !b.msg_ext5.isEmpty() ? "[草稿]" + b.msg_ext5 : b.msg_summary);
        h.tvTime.setText(b.msg_timestamp > 0 ? new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(b.msg_timestamp * 1000)) : "");
        String unread = unreadText(b.un_read_num);
        h.tvUnreader.setText(unread);
        h.tvUnreader.setVisibility(unread.isEmpty() ? View.GONE : View.VISIBLE);
        if (b.msg_ext3 != null && !b.msg_ext3.isEmpty()) Glide.with(h.itemView).load(b.msg_ext3).into(h.head);
        h.itemView.setOnClickListener(v -> {
            if (itemListener != null) itemListener.OnItemClick(h.getAdapterPosition());
        });
        h.itemView.setOnLongClickListener(v -> {
            if (itemListener != null) itemListener.OnItemLongClick(h.getAdapterPosition());
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvUsername, tvMsg, tvTime, tvUnreader;
        final ImageView head;

        Holder(View v) {
            super(v);
            tvUsername = v.findViewById(R.id.tv_username);
            tvMsg = v.findViewById(R.id.tv_msg);
            tvTime = v.findViewById(R.id.tv_time);
            tvUnreader = v.findViewById(R.id.tv_unreader);
            head = v.findViewById(R.id.riv_userheader);
        }
    }
}
