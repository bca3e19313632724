package com.zallero.findmee.message_center.v4.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.entity.CustomMessage;
import com.zallero.findmee.chat.ui.emoticons.QqEmoticonsUtil;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.db.OtherUserInfoDB;
import com.zallero.findmee.home.params.OtherUserInfoEx;
import com.zallero.findmee.new_message_db.SayHiConversionBean;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.mm.framework.widget.CircleImageView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SayHiAdapter extends RecyclerView.Adapter<SayHiAdapter.Holder> {

    private static final long msg_top_timestamp = 30000000L;
    private static final long msg_top_timestamp_point = 40000000L;

    private OnItemClickListener listener;

    private CopyOnWriteArrayList<SayHiConversionBean> list;

    public SayHiAdapter() {
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setList(List<SayHiConversionBean> list) {
        this.list = new CopyOnWriteArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_say_hi, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(Holder helper, int position) {
        int adapterPosition = helper.getAdapterPosition();
        SayHiConversionBean item = list.get(adapterPosition);
        helper.itemView.setOnClickListener(v -> {

            item.setUn_read_num(0);
            notifyItemChanged(adapterPosition);
            if (listener != null) {
                listener.itemClick(item);
            }
        });
        helper.itemView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.itemLongClick(item);
            }
            return true;
        });

        try {
            long msg_unread_num = item.getUn_read_num();
            String msg_summary = item.getMsg_summary();
            String upgradeLink = CheckValidUtil.getUpgradeInfo(msg_summary);
            String head = "";
            if (!StringUtil.isEmpty(item.getUser_nickname())) {
                helper.tv_username.setText(item.getUser_nickname());
            } else {
                OtherUserInfoEx data = OtherUserInfoDB.getOtherUserInfoEx(item.getUser_id());
                if (data != null) {
                    if (!StringUtil.isEmpty(data.nickname)) {
                        helper.tv_username.setText(data.nickname);
                    } else {
                        helper.tv_username.setText(item.getUser_id());
                    }
                    head = data.headpho;
                } else {
                    helper.tv_username.setText(item.getUser_id());
                }
            }

            if (!upgradeLink.equals("")) {
                //时间戳超出当前时间过多时显示官方消息字样，不显示实际时间
                long currentTime = System.currentTimeMillis() / 1000;
                if ((item.getMsg_timestamp() - currentTime) > msg_top_timestamp_point) {
                    helper.tv_time.setTextColor(ContextCompat.getColor(MiChatApplication.getContext(), R.color.background_gray5));
                    helper.tv_time.setText(MiChatApplication.getContext().getResources().getString(R.string.official_news));
                } else {
                    helper.tv_time.setTextColor(0xFF999999);
                    if ((item.getMsg_timestamp() - currentTime) > 60) {
                        //置顶消息的时间戳带有额外偏移，显示前减去
                        helper.tv_time.setText(TimeUtil.getChatTimeStr(item.getMsg_timestamp() - msg_top_timestamp));
                    } else {
                        helper.tv_time.setText(TimeUtil.getChatTimeStr(item.getMsg_timestamp()));
                    }
                }

            }
            String tvSummary = "";
            if (item.user_id.equals(AppConstants.KEFU_ONLINE_ACCOUTN)) {
                //在线客服
                tvSummary = CustomMessage.SUMMARY_ONLINE_KEFU;
            } else {
                tvSummary = upgradeLink;
            }

            if (tvSummary.equals(CustomMessage.SUMMARY_SYSTEM_MSG)) {
                //系统消息
                String jsonSummary = JsonParse.jsonParseActionText(item.getMsg_desrc());//解析summary
                String summary = CheckValidUtil.getUpgradeInfo(jsonSummary);
                helper.tv_msg.setText(Html.fromHtml(summary));
            } else if (tvSummary.contains("<a href=")) {//如果消息中带有<a href="，就用html格式解析
                helper.tv_msg.setText(Html.fromHtml(tvSummary));
            } else {
                //如果消息中有符号字段，转换成表情
                QqEmoticonsUtil.spannableEmoticonFilter(helper.tv_msg, tvSummary);
            }
            if (tvSummary.equals(CustomMessage.SUMMARY_XIAOMISHU_MSG)) {
                //小秘书消息，使用表情显示
                QqEmoticonsUtil.spannableEmoticonFilter(helper.tv_msg, CustomMessage.SUMMARY_XIAOMISHU_MSG);
            }
            if (msg_unread_num > 0) {
                helper.tv_unreader.setText(String.valueOf(msg_unread_num));
                helper.tv_unreader.setVisibility(View.VISIBLE);
            } else {
                helper.tv_unreader.setText("");
                helper.tv_unreader.setVisibility(View.INVISIBLE);
            }
            if (!StringUtil.isEmpty(item.getMsg_ext3()) && item.getMsg_ext3().startsWith("http")) {
                head = item.getMsg_ext3();
            }
            if (AppConstants.SELF_SEX.equals("2")) {
                GlideInstance.with(MiChatApplication.getContext()).load(head).placeholder(R.drawable.head_default).error(R.drawable.head_default).into(helper.riv_userheader);
            } else {
                GlideInstance.with(MiChatApplication.getContext()).load(head).placeholder(R.drawable.girl_default).error(R.drawable.girl_default).into(helper.riv_userheader);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_userheader)
        CircleImageView riv_userheader;
        @BindView(R.id.tv_unreader)
        TextView tv_unreader;
        @BindView(R.id.tv_username)
        TextView tv_username;
        @BindView(R.id.tv_msg)
        TextView tv_msg;
        @BindView(R.id.tv_time)
        TextView tv_time;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void itemClick(SayHiConversionBean item);

        void itemLongClick(SayHiConversionBean item);
    }
}
