/*
 * Shows one row per medal from the list passed to setList. Each row gets an icon, a name, an
 * HTML-styled description and an action button whose text, color and background depend on the
 * medal status. A press on the button sends the row's bean to the listener set by
 * setOnClickListener, and does nothing if no listener is set. setList replaces the whole list by
 * reference and calls notifyDataSetChanged, which redraws every row.
 */
package com.zallero.findmee.harem;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallero.findmee.R;
import com.zallero.findmee.common.utils.GlideInstance;

import java.util.List;

public class ConferringAdapter extends RecyclerView.Adapter<ConferringAdapter.Holder> {
    private Context context;
    private OnClickListener onClickListener;
    /**
     * Null until setList runs. Until then getItemCount reports zero, so onBindViewHolder never
     * reads it.
     */
    private List<ConferringBean.DataBean.MedalListBean> list;


    public ConferringAdapter(Context context){
        this.context = context;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setList(List<ConferringBean.DataBean.MedalListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_conferring,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Reads the bean at the holder's adapter position rather than at the position argument.
        ConferringBean.DataBean.MedalListBean bean = list.get(holder.getAdapterPosition());
        GlideInstance.with(context).load(bean.getImg_url_to_yes()).into(holder.iconIv);
        holder.conferringNameTv.setText(bean.getMedal_name());
        String text;
        int desColor;
        int btRsId;
        String btText;
        // Status 0 builds the not-yet-lit text, with the gift name shown in a highlight color, and
        // the first-time button. Any other status, for example 1 or 2, gets the lit-medal text and
        // the repeat button.
        if (bean.getMedal_status() == 0){
            text = "赠送"+"<font color='#EC6941'>"+bean.getGift_name()+"</font>即可点亮勋章，"
                    + " 即可册封她为您的"+bean.getMedal_name()+"。";
            desColor = 0xFF940102;
            btRsId = R.drawable.one_conferring_tv_bg_shape;
            btText = "册封";
        }else {
            text = "<font color='#22AC38'>已成功点亮"+bean.getMedal_name()+"勋章。</font>";
            desColor = 0xFFFFFFFF;
            btRsId = R.drawable.once_conferring_tv_bg_shape;
            btText = "再次册封";
        }
        Spanned textSpanned;
        // API 24 and later use the overload that takes a mode; older releases only have the
        // single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textSpanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        }else{
            textSpanned =Html.fromHtml(text);
        }
        holder.conferringDesTv.setText(textSpanned);
        holder.conferringTv.setText(btText);
        holder.conferringTv.setTextColor(desColor);
        holder.conferringTv.setBackgroundResource(btRsId);

        // A new listener is set on every bind, so the captured bean always matches the row this
        // recycled holder currently shows.
        holder.conferringTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null){
                    onClickListener.onClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null? 0:list.size();
    }

    static class Holder extends RecyclerView.ViewHolder{

        @BindView(R.id.icon_iv)
        ImageView iconIv;
        @BindView(R.id.conferring_name_tv)
        TextView conferringNameTv;
        @BindView(R.id.conferring_des_tv)
        TextView conferringDesTv;
        @BindView(R.id.conferring_tv)
        TextView conferringTv;


        Holder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields. The returned Unbinder is discarded, so the fields
            // stay bound for the holder's whole life.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the medal bean of the row whose button was pressed.
     */
    public interface OnClickListener {
        void onClick(ConferringBean.DataBean.MedalListBean bean);
    }
}
