/*
 * Shows one medal in a centred dialog: its image, a tip text, a horizontal list of gifts with
 * counts, a light-up button and, in one case, a cash reward line. getInstance puts the owner's id
 * and the medal JSON into the arguments, and getBundle reads them back. initView needs both those
 * strings and the views bound by the generated binding. It parses the JSON and fills the views,
 * choosing the button label by who is viewing and by the medal status. Clicks on the buttons and
 * on gift rows go out through OnClickListener to the host.
 */
package com.zallero.findmee.home.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseDialog;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.entity.MedalInfoBean;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.easyrecyclerview.decoration.SpaceDecoration;
import com.mm.framework.widget.RoundButton;

import java.util.List;

//通用的勋章、礼物信息
public class MedalInfoBoySeeGirlDialog extends BaseDialog {

    /**
     * Filled by MedalInfoBoySeeGirlDialog_ViewBinding and nulled on unbind; initView expects them
     * to be set.
     */
    ImageView ivImg;
    TextView honorsDetailText;
    RecyclerView honorsDetailRecycler;
    RoundButton honorsDetailBtn;
    TextView honorsDetailMoney;
    /**
     * Medal owner's id from the arguments; it is compared with the session user to pick the button
     * wording.
     */
    private String userId;
    /**
     * Parsed from dataInfo in initView; it stays null when parsing fails.
     */
    private MedalInfoBean.DataBean.MedalBean.ListBean listBean;
    private String dataInfo;

    /**
     * Optional host callback; each use checks for null, so clicks do nothing until one is set.
     */
    private OnClickListener onClickListener;

    public MedalInfoBoySeeGirlDialog() {
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = DimenUtil.getScreenWidth(MiChatApplication.getContext()) - DimenUtil.dp2px(MiChatApplication.getContext(), 36.0F);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }

    /**
     * Stores both strings under the same keys getBundle reads, so they come back with the fragment
     * arguments.
     */
    public static MedalInfoBoySeeGirlDialog getInstance(String userId, String info) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("dataInfo", info);

        MedalInfoBoySeeGirlDialog fragment = new MedalInfoBoySeeGirlDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_honorsdetail_dialog;
    }

    @Override
    public void getBundle(Bundle bundle) {
        userId = bundle.getString("userId", "");
        dataInfo = bundle.getString("dataInfo", "");
    }

    @Override
    public void initView() {
        // Malformed JSON is caught and logged, and Gson returns null for an empty string. Both
        // cases end in the early return below.
        try {
            Gson gson = new Gson();
            listBean = gson.fromJson(dataInfo, MedalInfoBean.DataBean.MedalBean.ListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without data the dialog keeps its layout defaults: no image, gifts, tip, button label or
        // reward is set.
        if (listBean == null) {
            return;
        }
        GlideLoadUtil.getInstance().glideLoadNoDefault(getActivity(), listBean.getImg(), ivImg);

        // The gifts lie horizontally with 6 dp gaps, no padding on the edges or at the start, and
        // padding kept around headers and footers.
        GiftViewHolder giftViewHolder = new GiftViewHolder(listBean.getGift());
        honorsDetailRecycler.setAdapter(giftViewHolder);
        honorsDetailRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        int dp6 = DimenUtil.dp2px(MiChatApplication.getContext(), 6.0F);
        SpaceDecoration spaceDecoration = new SpaceDecoration(dp6);
        spaceDecoration.setPaddingEdgeSide(false);//是否有边距
        spaceDecoration.setPaddingStart(false);
        spaceDecoration.setPaddingHeaderFooter(true);
        honorsDetailRecycler.addItemDecoration(spaceDecoration);

        // The owner sees request-to-light labels and anyone else sees light-up labels. Status 1
        // selects the "again" wording in each branch; for a non-owner the second setText replaces
        // the first.
        if (UserSession.getUserid().equals(userId)) {
            if (1 == listBean.getStatus()) {
                honorsDetailBtn.setText("再次请求好友点亮");
            } else {
                honorsDetailBtn.setText("请求好友点亮");
            }
        } else {
            honorsDetailBtn.setText("一键点亮");
            if (1 == listBean.getStatus()) {
                honorsDetailBtn.setText("再次点亮");
            }
        }
        honorsDetailText.setText(listBean.getMedal_tips());

        // Forwards the adapter itself and the tapped position; with no listener set, the tap is
        // ignored.
        giftViewHolder.setOnItemClickListener((adapter, view, position) -> {
            if (onClickListener != null && adapter != null)
                onClickListener.adapterItemClick(giftViewHolder, position);
        });
        // The reward line appears only for a non-empty money value and when SELF_SEX is "2".
        // Otherwise the view keeps its existing text.
        if (listBean.getMoney() != null && listBean.getMoney().length() > 0) {
            if ("2".equals(AppConstants.SELF_SEX)) {
                honorsDetailMoney.setText("点亮勋章奖励：" + listBean.getMoney() + "元现金红包");
            }

        }

    }

    @Override
    public int getAnimation() {
        return 0;
    }

    /**
     * Receives clicks from eight bound views. Only close and the two light-up buttons act; taps on
     * the image, tip, list, picture or layout fall through to default.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_close:
                dismiss();
                break;
            case R.id.honors_detail_btn:
            case R.id.honors_detail_gary_btn:
                //请求点亮
                if (onClickListener != null) {
                    onClickListener.onClick();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Host callbacks: onClick for either light-up button, adapterItemClick for a gift row.
     */
    public interface OnClickListener {
        void onClick();

        //列表item点击
        void adapterItemClick(GiftViewHolder adapter, int position);
    }

    //礼物展示
    public static class GiftViewHolder extends BaseQuickAdapter<MedalInfoBean.DataBean.MedalBean.ListBean.GiftBean, BaseViewHolder> {

        /**
         * Adapter for gift rows, each inflated from item_honors_details_gift.
         */
        public GiftViewHolder(List<MedalInfoBean.DataBean.MedalBean.ListBean.GiftBean> list) {
            super(R.layout.item_honors_details_gift, list);

        }

        @Override
        protected void convert(BaseViewHolder helper, MedalInfoBean.DataBean.MedalBean.ListBean.GiftBean item) {
            ImageView imageView = helper.getView(R.id.item_honors_detail_image);
            TextView textView = helper.getView(R.id.item_honors_detail_text);
            textView.setText(item.getName());
            GlideLoadUtil.getInstance().glideLoadNoDefault(imageView.getContext(), item.getUrl(), imageView);
            imageView.setBackgroundColor(Color.parseColor("#F3F3F3"));

            TextView medalNumTv = helper.getView(R.id.medal_num_tv);
            // Only positive counts show the badge: 3 shows "3" and 0 hides it. The text is set in
            // both branches, so a recycled row never keeps an old number.
            if (item.getGiftNum() > 0) {
                medalNumTv.setVisibility(View.VISIBLE);
                medalNumTv.setText(item.getGiftNum() + "");
            } else {
                medalNumTv.setVisibility(View.GONE);
                medalNumTv.setText(item.getGiftNum() + "");
            }


        }
    }

}
