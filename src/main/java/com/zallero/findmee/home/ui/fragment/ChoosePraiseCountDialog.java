/*
 * Shows a centered dialog where the user picks how many of one gift to send for a user's video,
 * then submits that count through GiftsService. The constructor supplies the recipient, video,
 * gift and context. bindView sizes the card, fills in the gift's name, price, hint and image, and
 * gives the DropEditText its preset counts. The send button reads the field into count, drops fast
 * repeat clicks and calls sendGift. On success, sendGift posts an animation event and a
 * RefreshOtherUserInfoEvent; on failure it reports the error by code.
 */
package com.zallero.findmee.home.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.home.entity.SendGiftBean;
import com.zallero.findmee.home.event.RefreshOtherUserInfoEvent;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.widget.DropEditText;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.widget.RoundButton;
import com.mm.framework.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoosePraiseCountDialog extends BaseCenterDialog {
    public String TAG = "ChooseGiftCountActivity";
    String classname;
    String immode;
    ImageView iv_close;
    TextView tvGiftname;
    TextView tvGifthint;
    TextView tvGiftprice;
    RoundButton rbCommitsend;
    String timetype = "";
    Unbinder unbinder;
    SquareImageView sivGiftpic;
    RelativeLayout llBggift;

    Unbinder unbinderView;

    DropEditText dropEdit;


    /**
     * 点赞数
     */
    String count = "1";
    /**
     * The no-arg constructor keeps this default instance, so bindView reads fields of an empty
     * bean rather than a null reference.
     */
    private GiftsListsInfo.GiftBean giftBean = new GiftsListsInfo.GiftBean();
    GiftsService giftsService = new GiftsService();
    String userid;
    /**
     * Set by parsing the field on send; if parsing fails it keeps its previous value.
     */
    int giftNum = 1;
    String videoId;
    Context mContext;
    private Activity mActivity;
    private int mRequestCode;

    public static String GIFTBEAN = "giftbean";

    List<String> mSizeList;
    List<String> mNamwList;
    LayoutInflater inflater;

    public ChoosePraiseCountDialog() {


    }

    /**
     * mContext must be non-null, or bindView dismisses the dialog right after sizing it.
     */
    public ChoosePraiseCountDialog(String userId, String videoId, GiftsListsInfo.GiftBean giftBean, Context mContext, Activity mActivity) {
        this.userid = userId;
        this.videoId = videoId;
        this.giftBean = giftBean;
        this.mContext = mContext;
    }

    public int getLayoutRes() {
        return R.layout.activity_choosegiftcount;
    }

    public void bindView(View v) {
        unbinder = ButterKnife.bind(this, v);
        // Card width is 75% of the screen and height is 10/16 of that width, using integer
        // division; the picture is 80% of the height. For example, a 1080 px screen gives width
        // 810, height 810/16*10 = 50*10 = 500, and a 400 px picture.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) llBggift.getLayoutParams();
        param.width = (int) (DimenUtil.getScreenWidth(MiChatApplication.getContext()) * 0.75);
        param.height = (param.width) / 16 * 10; // 高度根据宽自适应
        llBggift.setLayoutParams(param);
        RelativeLayout.LayoutParams paramGift = (RelativeLayout.LayoutParams) sivGiftpic.getLayoutParams();
        paramGift.width = (int) (param.height * 0.8);
        paramGift.height = (int) (param.height * 0.8);
        sivGiftpic.setLayoutParams(paramGift);
        // This check comes after sizing, so a missing context still resizes the views but skips
        // all text, image and list setup.
        if (mContext == null) {
            dismiss();
            return;
        }
        classname = mContext.getClass().getName();
        inflater = LayoutInflater.from(getContext());
        // Lines up by index with mNamwList: each preset count pairs with the label at the same
        // position, and the eighth entry is empty, opposite the gift_other label.
        mSizeList = new ArrayList<String>() {{
            add("1");
            add("10");
            add("99");
            add("100");
            add("188");
            add("520");
            add("1314");
            add("");
        }};
        mNamwList = new ArrayList<String>() {{
            add(getResources().getString(R.string.gift_1));
            add(getResources().getString(R.string.gift_10));
            add(getResources().getString(R.string.gift_99));
            add(getResources().getString(R.string.gift_100));
            add(getResources().getString(R.string.gift_188));
            add(getResources().getString(R.string.gift_520));
            add(getResources().getString(R.string.gift_1314));
            add(getResources().getString(R.string.gift_other));

        }};

        if (!StringUtil.isEmpty(giftBean.url)) {

            // Skips the memory cache and keeps only the decoded resource on disk; a failed load
            // shows the empty-gift placeholder.
            Glide.with(this).load(giftBean.url)
                    .dontAnimate().centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.mipmap.recycleview_giftsenpty).into(new DrawableImageViewTarget(sivGiftpic));
        }

        if (!StringUtil.isEmpty(giftBean.name))
            tvGiftname.setText(giftBean.name);
        if (!StringUtil.isEmpty(giftBean.price))
            tvGiftprice.setText(giftBean.price);

        if (!StringUtil.isEmpty(giftBean.hint)) {
            // The hint is rendered as HTML markup; an empty hint hides the view instead of leaving
            // a blank line.
            tvGifthint.setText(Html.fromHtml(giftBean.hint));
        } else {
            tvGifthint.setVisibility(View.GONE);
        }
        // Prefills the field with the gift's default number, or "1" when none is given.
        if (!StringUtil.isEmpty(giftBean.defaultnum)) {
            dropEdit.setText(giftBean.defaultnum);
        } else {
            dropEdit.setText("1");
        }
        // The adapter supplies the visible labels and mSizeList the values behind them, so both
        // lists must stay the same length.
        dropEdit.setAdapter(adapter, mSizeList);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinderView = ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Every method reads mNamwList, which only bindView fills, so the adapter must not be queried
     * before bindView runs. getView inflates a new TextView on each call.
     */
    BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mNamwList.size();
        }

        @Override
        public Object getItem(int position) {
            return mNamwList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            TextView view1 = (TextView) inflater.inflate(R.layout.item_choosegiftcount_forcount, viewGroup, false);
            view1.setText(mNamwList.get(position));

            return view1;
        }
    };


    /**
     * The drop_edit view also routes its clicks here, but no case matches its id, so those clicks
     * do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rb_commitsend:
                // An empty field sends nothing; the check looks at the text just read.
                count = dropEdit.getText();
                if (StringUtil.isEmpty(count)) {
                    return;
                } else {
                    try {
                        // A non-numeric entry such as "abc" leaves giftNum unchanged; the request
                        // below sends the count string, not giftNum.
                        giftNum = Integer.parseInt(count);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // The fast-click check runs after count is read, so a rejected click still updates
                // count and giftNum.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                sendGift();
                break;

        }
    }

    public void sendGift() {
        // Both callbacks close this progress dialog before doing anything else.
        ProgressDialogUtils.showProgressDialog2(getActivity(), "快马加鞭送礼中...", false);
        giftsService.sendGift(userid, count, videoId, giftBean.id, new ReqCallback<SendGiftBean>() {

            @Override
            public void onSuccess(SendGiftBean sendGiftBean) {
                ProgressDialogUtils.closeProgressDialog();
                // The animation event is posted only when the application holds a "sv_bitmap"
                // object, which is cast to Bitmap; the profile refresh event is posted either way.
                Object obj = MiChatApplication.getContext().getDate("sv_bitmap", false);

                if (obj != null)
                    EventBus.getDefault().post(new SendGiftsEvent.GiftsAnimation("", "" + count, (Bitmap) obj, giftBean.svg_url, -1));
                EventBus.getDefault().post(new RefreshOtherUserInfoEvent(sendGiftBean));
                // Dismisses only while the fragment is still shown as a dialog.
                if (getShowsDialog())
                    dismiss();

            }

            @Override
            public void onFail(int code, String msg) {
                ProgressDialogUtils.closeProgressDialog();
                // Code -1 shows the network-error toast; the context is cast to Activity, so it
                // must be an Activity.
                if (code == -1) {
                    // 网络问题
                    if (getContext() != null)
                        ToastUtil.showShortToastCenter((Activity) getContext(), getResources().getString(R.string.net_error));
                } else if (msg != null) {// 送礼异常解析
                    // For code 104 the message goes to SendGiftUtil.analysisGiftData, using
                    // mActivity with mRequestCode if set, else mContext with 2, else the
                    // application context with 2.
                    if (code == 104) {
                        if (mActivity != null)
                            new SendGiftUtil().analysisGiftData(mActivity, msg, mRequestCode);
                        else if (mContext != null)
                            new SendGiftUtil().analysisGiftData(mContext, msg, 2);
                        else
                            new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), msg, 2);
                    } else {
                        ToastUtil.showShortToastCenter(msg);
                    }

                } else {
                    // A failure with no message and a code other than -1 just closes the dialog.
                    dismiss();
                }

            }
        });
    }
}
