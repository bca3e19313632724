/*
 * ListView adapter over a caller-owned list of missed-call records. Each row combines the record's
 * count and time with the caller's nickname and avatar from the local user database. Its dial
 * button hands the record back through MissCallOnClick. The list is held by reference, so the
 * caller must call notifyDataSetChanged after changing it.
 */
package com.zallero.findmee.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.event.MissCallOnClick;
import com.zallero.findmee.chat.model.MissCallRecordBean;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.databinding.MissCallItemBinding;
import com.zallero.findmee.db.OtherUserInfoDB;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.utils.TimeUtil;

import java.util.List;

/** 未接来电列表: 来电人头像与昵称(本地缓存的资料)、次数、时间, 点拨打按钮回拨 */
public class ListViewMissCallAdapter extends BaseAdapter {

    private final Context context;
    private final List<MissCallRecordBean> list;
    private final MissCallOnClick onClick;

    public ListViewMissCallAdapter(Context context, List<MissCallRecordBean> list, MissCallOnClick onClick) {
        this.context = context;
        this.list = list;
        this.onClick = onClick;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound in place, so inflation happens only for rows that do not exist
        // yet.
        MissCallItemBinding binding = convertView == null
                ? MissCallItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : MissCallItemBinding.bind(convertView);
        MissCallRecordBean bean = list.get(position);
        // One local database lookup per bound row; a null result is treated as no cached profile.
        OtherUserInfoReqParam info = OtherUserInfoDB.getOtherUserInfo(bean.getUserId());
        // With no cached profile or no nickname, the row shows the user id instead.
        binding.nickName.setText(info != null && info.nickname != null ? info.nickname : bean.getUserId());
        // Loading on every bind replaces the picture left from the row's previous user, and a null
        // address shows the placeholder.
        GlideInstance.with(context).load(info != null ? info.headpho : null).placeholder(R.drawable.head_default).into(binding.michatIvMsgitemAvatar);
        // A record with num 3 shows "(3)".
        binding.num.setText("(" + bean.getNum() + ")");
        binding.time.setText(TimeUtil.getChatTimeStr(bean.getTime()));
        // The listener is set again on each bind, so a recycled row calls back with the record it
        // now shows.
        binding.dial.setOnClickListener(v -> onClick.call(bean));
        return binding.getRoot();
    }
}
