/*
 * Binds UserlistInfo rows in two layouts. View type 0 shows one image loaded from smallheadpho.
 * View type 1 fills a profile card with avatar, name, signature, age, wealth value, online dot and
 * an optional ranking badge. For type 1, the card's height comes from the screen width and its
 * side margins from the row's adapter position, with the pattern chosen by the isOnly flag. The
 * view fields are overwritten on each type 1 bind, so they only point at the row being bound at
 * that moment.
 */
package com.zallero.findmee.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;

import java.util.List;

public class PersonalInfoManViewHolder extends BaseMultiItemQuickAdapter<UserlistInfo, BaseViewHolder> {

    private Context mContext;
    /**
     * Along with the other view fields, this is reassigned on each type 1 bind; outside convert it
     * refers to whichever row was bound last, so it cannot be used to update a particular row.
     */
    private ImageView mHeadImage;
    private CardView mCardView;
    private TextView mSignature;
    private TextView mAge;
    private TextView mRich;
    /**
     * Picks which margin pattern convert applies and is read anew on every bind.
     */
    private boolean isOnly;

    /**
     * Registers view type 0 with the banner-style layout and type 1 with the card layout; the
     * context is kept for screen measurement, dp conversion and image loading.
     */
    public PersonalInfoManViewHolder(List<UserlistInfo> data, Context context) {
        super(data);
        addItemType(0, R.layout.item_otheruserinfohonorslist);
        addItemType(1, R.layout.item_online_info_man);
        this.mContext = context;
    }

    /**
     * Only stores the flag and refreshes nothing, so rows already on screen keep their old margins
     * until they are bound again.
     */
    public void setBannerItem(boolean isOnly){
        this.isOnly = isOnly;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserlistInfo item) {

        // Any view type other than 0 or 1 matches no case, and nothing is bound.
        switch (helper.getItemViewType()) {
            case 0:

                ImageView view = helper.getView(R.id.item_home_banner);

                // Only the small head photo is read for this type; no other field of the item is
                // used.
                GlideLoadUtil.getInstance().glideLoadNoDefault(mContext, item.smallheadpho, view);


                break;
            case 1:
                mHeadImage = helper.getView(R.id.item_home_head);
                mSignature = helper.getView(R.id.item_home_signature);
                mAge = helper.getView(R.id.item_home_age);
                mRich = helper.getView(R.id.item_home_rich);
                mCardView = helper.getView(R.id.item_home_man_layout);
                // The verification view is hidden for every card, whatever the item holds.
                helper.getView(R.id.item_home_authentication).setVisibility(View.GONE);
                int width = DimenUtil.getScreenWidth(mContext);
                int flWidth = width / 2;
                int marginTop = DimenUtil.dp2px(mContext,8);
                // margin is the outer side gap, and the inner side always gets margin / 2 with
                // integer division, e.g. 8 dp at density 3 gives 24 px outside and 12 px inside.
                int margin = DimenUtil.dp2px(mContext,8);
                // Width fills the parent and height is 1.25 times half the screen width; on a 1080
                // px wide screen flWidth is 540 and the card is 675 px tall.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (flWidth * 1.25f));
                params.topMargin = marginTop;
                // With isOnly, positions 0 and 1 put the large gap on the left and position 2 puts
                // it on the right; after that, odd positions put it on the right and even ones on
                // the left, so position 5 gets left 12 and right 24 at 24 px.
                if(isOnly){
                    if (helper.getAdapterPosition() == 0) {
                        params.leftMargin = margin;
                        params.rightMargin = margin / 2;
                    } else if (helper.getAdapterPosition() == 1) {
                        params.leftMargin = margin;
                        params.rightMargin = margin / 2;
                    } else if (helper.getAdapterPosition() == 2) {
                        params.leftMargin = margin / 2;
                        params.rightMargin = margin;
                    } else if (helper.getAdapterPosition() % 2 == 1) { //奇数
                        params.leftMargin = margin / 2;
                        params.rightMargin = margin;
                    } else { //偶数
                        params.leftMargin = margin;
                        params.rightMargin = margin / 2;
                    }
                }else{
                    // Without isOnly, positions 0, 1, 4 and 6 put the large gap on the left and 2,
                    // 3, 5 and 7 on the right; beyond 7 the parity is the reverse of the isOnly
                    // branch, so position 8 gets left 12, right 24 and position 9 gets left 24,
                    // right 12.
                    if (helper.getAdapterPosition() == 0) {
                        params.leftMargin = margin;
                        params.rightMargin = margin / 2;
                    } else if (helper.getAdapterPosition() == 1) {
                        params.leftMargin = margin;
                        params.rightMargin = margin / 2;
                    } else if (helper.getAdapterPosition() == 2) {
                        params.leftMargin = margin / 2;
                        params.rightMargin = margin;
                    }  else if (helper.getAdapterPosition() == 3) {
                        params.leftMargin = margin / 2;
                        params.rightMargin = margin;
                    }  else if (helper.getAdapterPosition() == 5) {
                        params.leftMargin = margin / 2;
                        params.rightMargin = margin;
                    }  else if (helper.getAdapterPosition() == 7) {
                        params.leftMargin = margin / 2;
                        params.rightMargin = margin;
                    }  else if (helper.getAdapterPosition() == 4) {
                        params.leftMargin = margin;
                        params.rightMargin = margin / 2;
                    } else if (helper.getAdapterPosition() == 6) {
                        params.leftMargin = margin;
                        params.rightMargin = margin / 2;
                    } else if (helper.getAdapterPosition() % 2 == 0) {
                        params.leftMargin = margin / 2;
                        params.rightMargin = margin;
                    } else {
                        params.leftMargin = margin;
                        params.rightMargin = margin / 2;
                    }

                }

                // New params are set on each bind, so a recycled card always takes the size and
                // margins of its new position.
                mCardView.setLayoutParams(params);

                GlideLoadUtil.getInstance().glideManDefault(mContext, item.headpho, mHeadImage);
                helper.setText(R.id.item_home_name, item.nickname);

                // An empty memotext falls back to the default signature string resource.
                if (!StringUtil.isEmpty(item.memotext)){
                    mSignature.setText(item.memotext);
                }else{
                    mSignature.setText(MiChatApplication.getContext().getResources().getString(R.string.default_signature));
                }

                // Age is hidden when empty or exactly "0"; both branches set visibility so a
                // recycled row cannot keep the previous row's state.
                if (!StringUtil.isEmpty(item.age) && !item.age.equals("0")) {
                    mAge.setVisibility(View.VISIBLE);
                    mAge.setText((item.age));
                } else {
                    mAge.setVisibility(View.GONE);
                }
                // Only the exact string "0.0" counts as zero here, so a value such as "0" is still
                // shown.
                if (!StringUtil.isEmpty(item.plutevalue) && !item.plutevalue.equals("0.0")) {
                    mRich.setText(item.plutevalue);
                    mRich.setVisibility(View.VISIBLE);
                } else {
                    mRich.setVisibility(View.GONE);
                }

                mHeadImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                // Only the exact value "0" hides the online dot, and any other value, null
                // included, shows it; INVISIBLE keeps the dot's space in the layout.
                if ("0".equals(item.is_online)) {
                    helper.getView(R.id.item_home_online).setVisibility(View.INVISIBLE);

                } else {

                    helper.getView(R.id.item_home_online).setVisibility(View.VISIBLE);

                }

                ImageView mImageView = helper.getView(R.id.item_home_ranking_image);
                TextView mTextView = helper.getView(R.id.item_home_ranking_text);
                // With no mark, the badge image and text are hidden; otherwise mark is loaded as
                // the badge image and top is shown as its text.
                if (StringUtil.isEmpty(item.mark)) {
                    mImageView.setVisibility(View.INVISIBLE);
                    mTextView.setVisibility(View.INVISIBLE);
                } else {
                    GlideLoadUtil.getInstance().glideLoadNoDefault(mContext, item.mark, mImageView);
                    mTextView.setText(item.top);
                    mImageView.setVisibility(View.VISIBLE);
                    mTextView.setVisibility(View.VISIBLE);
                }

                break;
        }

    }
}
