package com.zallero.findmee.message_center.v4.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallero.findmee.R;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.SvgaUtil;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

public class TopMenuAdapter extends RecyclerView.Adapter<TopMenuAdapter.ViewHolder> {
    private List<SysParamBean.MsgTopTab> list;

    private OnItemClickListener listener;

    public TopMenuAdapter() {
    }

    public void setList(List<SysParamBean.MsgTopTab> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public TopMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation_top_menu, parent, false);
        return new TopMenuAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(TopMenuAdapter.ViewHolder helper, int position) {
        int adapterPosition = helper.getAdapterPosition();
        SysParamBean.MsgTopTab item = list.get(adapterPosition);
        SvgaUtil.getInstance().load(item.getIcon(), helper.imageView);
        helper.itemView.setOnClickListener(v -> {
            if (FastClickUtil.isFastClick(300)) {
                return;
            }
            if (item.getUrl().contains("video_bumper_cars") && UserLoginHelper.isFateListUnRead()) {
                UserLoginHelper.setFateListUnRead(false);
                ThreadManager.postDelayed(() -> {
                            try {
                                notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        , 1200);
            }
            if (listener != null) {
                listener.OnItemClick(item, adapterPosition);
            }
        });
        if (item.getUrl().contains("video_bumper_cars") && UserLoginHelper.isFateListUnRead()) {
            helper.unreadView.setVisibility(View.VISIBLE);
        } else {
            helper.unreadView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.unread_view)
        View unreadView;
        @BindView(R.id.image)
        SVGAImageView imageView;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(SysParamBean.MsgTopTab item, int position);
    }
}
