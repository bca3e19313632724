/*
 * RecyclerView adapter for phrases kept as JSON in the "say_list" preferences. setList parses that
 * text with Gson into SayListBean, replaces the list and refreshes. Each row is a plain
 * single-line TextView whose click passes its phrase to the listener. The list stays empty until
 * setList is called.
 */
package com.zallero.findmee.chat.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zallero.findmee.chat.bean.SayListBean;
import com.zallero.findmee.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/** The strip of ready-made phrases over the chat input (the server's list, kept in "say_list"). */
public class ChatUsefulExpressionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void OnItemClick(String msg);
    }

    private final Context context;
    /**
     * Owned by the adapter and changed only through setList.
     */
    private final List<String> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ChatUsefulExpressionsAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }

    /** Loads the phrases last fetched from the server. */
    public void setList() {
        // Cleared first, so a missing, empty or malformed stored string leaves an empty strip
        // instead of the old phrases; Gson returns null for empty text, and a parse error is
        // caught below.
        list.clear();
        try {
            SayListBean bean = new Gson().fromJson(new SPUtil("say_list").getString("say_list", ""), SayListBean.class);
            if (bean != null && bean.getData() != null) list.addAll(bean.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A fresh TextView per holder with no layout file, so its look comes only from these
        // settings and the theme.
        TextView tv = new TextView(context);
        tv.setSingleLine();
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(tv) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String text = list.get(position);
        ((TextView) holder.itemView).setText(text);
        // The phrase is captured per bind, so a recycled row reports the text it now shows. The
        // listener is read at click time, so it may be set after binding.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.OnItemClick(text);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
