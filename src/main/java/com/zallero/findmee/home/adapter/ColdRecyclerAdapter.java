/*
 * Shows one row per user in the cold palace list with avatar and nickname. The row's button asks
 * UserService to add that user, and the outcome is reported only through a toast. The list is
 * never changed here, so a row stays after a successful call until the caller reloads and
 * notifies.
 */
package com.zallero.findmee.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.databinding.ColdpalacaitemBinding;
import com.zallero.findmee.home.entity.ColdBean;
import com.zallero.findmee.home.entity.JoinColdPlace;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ToastUtil;

import java.util.List;

/**
 * 冷宫名单：头像、昵称和“打入冷宫”按钮
 */
public class ColdRecyclerAdapter extends RecyclerView.Adapter<ColdRecyclerAdapter.Holder> {

    private final Context context;
    private final List<ColdBean.DataBean.cold_palace_list> list;

    public ColdRecyclerAdapter(Context context, List<ColdBean.DataBean.cold_palace_list> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ColdpalacaitemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ColdBean.DataBean.cold_palace_list item = list.get(position);
        holder.binding.coldName.setText(item.getNickname());
        Glide.with(context).load(item.getHeadpho()).into(holder.binding.coldHead);
        // Each tap makes a new UserService and sends its own request with this row's userid.
        // Nothing blocks repeated taps, so every tap sends again.
        holder.binding.joincold.setOnClickListener(v -> new UserService().joinCold(item.getUserid(), new ReqCallback<JoinColdPlace>() {
            @Override
            public void onSuccess(JoinColdPlace result) {
                // Shows the server's content text; the row stays in place.
                ToastUtil.showShortToastCenter(result.getContent());
            }

            @Override
            public void onFail(int errno, String msg) {
                // errno is ignored; only msg is shown.
                ToastUtil.showShortToastCenter(msg);
            }
        }));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Keeps the binding so rebinding sets views without looking them up again.
         */
        final ColdpalacaitemBinding binding;

        Holder(ColdpalacaitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
