/*
 * Supplies card views for a list of user profiles, each showing an avatar, verification and online
 * badges, gender with age, a rating and a name. Views are recycled through a ViewHolder kept in
 * the view's tag. A single MediaPlayer is created with the adapter and shared by all cards.
 * Clicking a card's voice area passes that player, the clicked view and the card's voice animation
 * to the listener given at construction; the adapter itself never starts or stops the player. The
 * voice area is shown only for users whose memosound is non-empty.
 */
package com.zallero.findmee.home.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.home.ui.widget.RoundImageView;
import com.zallero.findmee.utils.MathUtils;
import com.zallero.findmee.utils.StringUtil;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class SwipeAdapter extends BaseAdapter {
    private List<UserlistInfo> dataList;
    private MediaPlayerLisenter mediaPlayerLisenter;
    Context context;

    /**
     * Created once per adapter and passed unchanged to every voice click, so all cards share one
     * player.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();

    public SwipeAdapter(Context context, List<UserlistInfo> dataList, MediaPlayerLisenter mediaPlayerLisenter) {
        this.context = context;
        this.dataList = dataList;
        this.mediaPlayerLisenter = mediaPlayerLisenter;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView still index dataList directly.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every card reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parents) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tantanitem, parents, false);
            holder = new ViewHolder(position);
            holder.tantan_head = convertView.findViewById(R.id.tantan_head);
            holder.tantan_head.setType(1);

            holder.tantan_home_hot = convertView.findViewById(R.id.tantan_home_hot);
            holder.tantan_home_onlie = convertView.findViewById(R.id.tantan_home_onlie);
            holder.tantan_age = convertView.findViewById(R.id.tantan_age);
            holder.tantan_name = convertView.findViewById(R.id.tantan_name);
            holder.item_home_voice = convertView.findViewById(R.id.item_home_voice);
            holder.ratingbar_wrap = convertView.findViewById(R.id.ratingbar_wrap);
            holder.tantan_home_voice_layout = convertView.findViewById(R.id.tantan_home_voice_layout);
            convertView.setTag(holder);
        } else {
            // Reuses the holder stored in the tag, so the view lookups happen only when a view is
            // first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        // The animation is taken from the voice icon's background, which must be an
        // AnimationDrawable or the cast throws; the click listener is reset on every bind so that
        // it carries this card's drawable.
        final AnimationDrawable animationDrawable = (AnimationDrawable) holder.tantan_home_voice_layout.findViewById(R.id.item_home_voice).getBackground();
        mediaLisenter(holder, animationDrawable);
        // memosound must be non-null; an empty string hides the voice area.
        if (dataList.get(position).memosound.length() > 0) {
            holder.tantan_home_voice_layout.setVisibility(View.VISIBLE);
        } else {
            holder.tantan_home_voice_layout.setVisibility(View.GONE);
        }


        setData(position, holder);
        return convertView;
    }

    class ViewHolder {
        RoundImageView tantan_head;
        ImageView tantan_home_hot;
        ImageView tantan_home_onlie;
        TextView tantan_age;
        TextView tantan_name;
        ImageView item_home_voice;
        LinearLayout ratingbar_wrap;
        LinearLayout tantan_home_voice_layout;
        int position;

        public ViewHolder(int position) {
            this.position = position;
        }
    }

    private void setData(int position, ViewHolder holder) {

        // headpho must be non-null; an empty value skips loading and clears the image, cancelling
        // a load still running for the view's previous card.
        if (!dataList.get(position).headpho.equals("") && !dataList.get(position).headpho.equals(null)) {
            GlideInstance.with(context)
                    .load(dataList.get(position).headpho)
                    .into(holder.tantan_head);
        } else {
            GlideInstance.with(context).clear(holder.tantan_head);
        }
        // A verify value of "0" hides the badge; any other value, including null, shows it.
        if ("0".equals(dataList.get(position).verify)) {
            holder.tantan_home_hot.setVisibility(View.GONE);
        } else {
            holder.tantan_home_hot.setVisibility(View.VISIBLE);
        }
        //1在线
        if ("1".equals(dataList.get(position).is_online)) {
            holder.tantan_home_onlie.setVisibility(View.VISIBLE);
        } else {
            holder.tantan_home_onlie.setVisibility(View.GONE);
        }

        // Gender "1" is shown as male and any other value as female; the age follows after a comma
        // only when it is non-empty.
        if ("1".equals(dataList.get(position).gender)) {
            //男
            if (StringUtil.isEmpty(dataList.get(position).age)) {
                holder.tantan_age.setText("男");
            } else {
                holder.tantan_age.setText("男" + "，" + dataList.get(position).age);
            }
        } else {
            //女
            if (StringUtil.isEmpty(dataList.get(position).age)) {
                holder.tantan_age.setText("女");
            } else {
                holder.tantan_age.setText("女" + "，" + dataList.get(position).age);

            }
        }
        if (!TextUtils.isEmpty(dataList.get(position).assess)) {
            // A non-empty assess must parse as a float, or this throws NumberFormatException; the
            // step size comes from MathUtils.getDecimal applied to the same rating.
            float rating = Float.parseFloat(dataList.get(position).assess);
            holder.ratingbar_wrap.setVisibility(View.VISIBLE);
            MaterialRatingBar materialRatingBar = ((MaterialRatingBar) holder.ratingbar_wrap.findViewById(R.id.ratingbar));
            materialRatingBar.setRating(rating);
            materialRatingBar.setStepSize(MathUtils.getDecimal(rating));
        } else {
            holder.ratingbar_wrap.setVisibility(View.GONE);
        }


        holder.tantan_name.setText(dataList.get(position).nickname);


    }

    private void mediaLisenter(ViewHolder holder, final AnimationDrawable animationDrawable) {
        holder.tantan_home_voice_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayerLisenter.click(view, animationDrawable, mediaPlayer);
            }
        });
    }

    /**
     * Receives the clicked voice view, that card's animation drawable and the shared player on
     * each voice click.
     */
    public interface MediaPlayerLisenter {
        void click(View view, AnimationDrawable animationDrawable, MediaPlayer mediaPlayer);
    }

}
