/*
 * Dialog that shows one gift's picture, name, price and hint, lets the user choose or type a
 * quantity, and sends the gift through GiftsService. bindView sizes the layout from the screen
 * width, builds the paired quantity lists for the drop field and fills the views from giftBean. A
 * click on the send button stores the field's text in count, and sendGift then sends that text.
 * sendGift shows a progress dialog and calls the service. On success it posts EventBus events and
 * dismisses; on failure it chooses between a toast, SendGiftUtil handling or a plain dismiss based
 * on the returned code.
 */
package com.zallero.findmee.utils.dialog;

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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.home.entity.SendGiftBean;
import com.zallero.findmee.home.event.RefreshOtherUserInfoEvent;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.widget.DropEditText;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.RoundButton;
import com.mm.framework.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择礼物数量并赠送的弹框
 */
public class
ChoosePriceDialog extends BaseCenterDialog {

    //礼物 bean
    public static String GIFTBEAN = "giftbean";
    public String TAG = "ChooseGiftCountActivity";
    RelativeLayout llBggift;
    ImageView iv_close;
    SquareImageView sivGiftpic;
    TextView tvGiftname;
    TextView tvGifthint;
    TextView tvGiftprice;
    DropEditText dropEdit;
    RoundButton rbCommitsend;
    String timetype = "";
    /**
     * Holds the quantity text from the last send tap; sendGift sends it and puts it in the
     * animation event, so it must be set before sendGift runs.
     */
    String count = "1";
    Unbinder unbinder;
    Unbinder unbinder1;
    Context mContext;
    String classname;
    LayoutInflater inflater;
    /**
     * Values matched by index to the labels in mNamwList; both lists are created in bindView, so
     * neither exists before the view is bound.
     */
    List<String> mSizeList;
    List<String> mNamwList;
    String userid;
    //来自哪里的直播或者视频
    String videoId;
    /**
     * The constructor replaces this empty bean; with the no-argument constructor it stays empty.
     */
    private GiftsListsInfo.GiftBean giftBean = new GiftsListsInfo.GiftBean();
    GiftsService giftsService = new GiftsService();
    int giftNum = 1;
    private Activity mActivity;
    private int mRequestCode;

    /**
     * Drop-down adapter that shows the label strings from mNamwList; it reads mNamwList and
     * inflater, which bindView sets, so it works only after bindView has run.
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
            // The row position doubles as the id because the rows have no other key.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = (TextView) inflater.inflate(R.layout.item_choosegiftcount_forcount, parent, false);
            textView.setText(mNamwList.get(position));
            return textView;
        }
    };

    /**
     * Leaves mContext null, so bindView dismisses the dialog right after sizing the layout.
     */
    public ChoosePriceDialog() {
    }

    /**
     * Stores the receiving user, the source video id, the gift and the context that bindView and
     * sendGift read later.
     */
    public ChoosePriceDialog(String userid, String videoId, GiftsListsInfo.GiftBean giftBean, Context mContext, Activity activity) {
        this.userid = userid;
        this.videoId = videoId;
        this.giftBean = giftBean;
        this.mContext = mContext;
    }

    @Override
    public void bindView(View view) {
        // Binding has to come first because the sizing below reads llBggift and sivGiftpic.
        unbinder = ButterKnife.bind(this, view);
        //dialog 栏几个状态，宽，高比
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) llBggift.getLayoutParams();
        // The box is 75% of the screen width at a 16:10 ratio, and the height uses integer
        // division: on a 1080 px screen the width is 810, the height is 810 / 16 * 10 = 50 * 10 =
        // 500, and the picture below is 400 by 400.
        ll.width = (int) ((DimenUtil.getScreenWidth(MiChatApplication.getContext())) * 0.75);
        ll.height = ll.width / 16 * 10;
        llBggift.setLayoutParams(ll);
        RelativeLayout.LayoutParams giftpicrl = (RelativeLayout.LayoutParams) sivGiftpic.getLayoutParams();
        giftpicrl.width = (int) (ll.height * 0.8);
        giftpicrl.height = (int) (ll.height * 0.8);
        sivGiftpic.setLayoutParams(giftpicrl);

        // This check comes after the sizing, so without a context the layout is sized but the
        // lists, texts and adapter are never set.
        if (mContext == null) {
            dismiss();
            return;
        }
        classname = mContext.getClass().getName();
        inflater = LayoutInflater.from(getContext());
        // Both lists have eight entries in the same order, so an index gives a label and its
        // value; the final empty value goes with the free-entry label.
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
            add(MiChatApplication.getContext().getString(R.string.gift_1));
            add(MiChatApplication.getContext().getString(R.string.gift_10));
            add(MiChatApplication.getContext().getString(R.string.gift_99));
            add(MiChatApplication.getContext().getString(R.string.gift_100));
            add(MiChatApplication.getContext().getString(R.string.gift_188));
            add(MiChatApplication.getContext().getString(R.string.gift_520));
            add(MiChatApplication.getContext().getString(R.string.gift_1314));
            add(MiChatApplication.getContext().getString(R.string.gift_other));
        }};
        // Skips the memory cache but keeps the decoded resource on disk, and shows the empty-gift
        // image if loading fails; with no url the picture keeps its layout default.
        if (!StringUtil.isEmpty(giftBean.url)) {
            GlideInstance.with(this)
                    .load(giftBean.url)
                    .dontAnimate()
                    .centerCrop()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.mipmap.recycleview_giftsenpty)
                    .into(new DrawableImageViewTarget(sivGiftpic));
        }
        if (!StringUtil.isEmpty(giftBean.name)) {
            tvGiftname.setText(giftBean.name);
        }
        if (!StringUtil.isEmpty(giftBean.price)) {
            tvGiftprice.setText(giftBean.price);
        }
        if (!StringUtil.isEmpty(giftBean.hint)) {
            // The hint is rendered as HTML markup, and an empty hint removes the line from the
            // layout.
            tvGifthint.setText(Html.fromHtml(giftBean.hint));
        } else {
            tvGifthint.setVisibility(View.GONE);
        }
        // The field starts at the gift's default number, or at 1 when the bean has none.
        if (!StringUtil.isEmpty(giftBean.defaultnum)) {
            dropEdit.setText(giftBean.defaultnum);
        } else {
            dropEdit.setText("1");
        }

        //下拉可选的数量
        dropEdit.setAdapter(adapter, mSizeList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in bindView, which clears the view fields and their click
        // listeners.
        unbinder.unbind();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_choosegiftcount;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The binding's debounced listeners call this for the close icon, the drop field and the send
     * button; the drop field matches no case, so a click on it does nothing here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;

            case R.id.rb_commitsend:
                // The server receives the raw text in count, not giftNum. When the text is not a
                // number, giftNum keeps its last value and the request still goes out; an empty
                // field sends nothing.
                count = dropEdit.getText();
                if (StringUtil.isEmpty(count)) {
                    return;
                }
                try {
                    giftNum = Integer.parseInt(count);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // A fast repeat tap is dropped here, after count and giftNum have already been
                // updated.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                sendGift();
                break;
        }

    }

    /**
     * 赠送礼物
     */
    public void sendGift() {
        // The progress dialog is shown before the request, and each callback closes it first.
        ProgressDialogUtils.showProgressDialog2(getActivity(), "快马加鞭送礼中...", false);
        // Sends the receiver id, the quantity text, the source video id and the gift id.
        giftsService.sendGift(userid, count, videoId, giftBean.id, new ReqCallback<SendGiftBean>() {
            @Override
            public void onSuccess(SendGiftBean data) {
                ProgressDialogUtils.closeProgressDialog();
                KLog.d("fu", "2");

                // The animation event goes out only when the application has an object under this
                // key, which is cast to Bitmap; count is passed as text, for example "10".
                Object o = MiChatApplication.getContext().getDate("sv_bitmap",false);
                if (o!=null){
                    EventBus.getDefault().post(new SendGiftsEvent.GiftsAnimation(AppUtil.getTopActivity(MiChatApplication.getContext()), "" + count, (Bitmap) o, giftBean.svg_url, -1));
                }


                // Carries the server's reply so listeners can refresh the receiver's information.
                EventBus.getDefault().post(new RefreshOtherUserInfoEvent(data));


                // Dismisses only while the fragment is showing as a dialog.
                if (getShowsDialog()) {
                    dismiss();
                }
            }

            @Override
            public void onFail(int code, String error) {
                ProgressDialogUtils.closeProgressDialog();
                // Code -1 shows the network error toast, casting getContext() to Activity; with no
                // context no toast is shown.
                if (code == -1) {
                    if (getContext() != null) {
                        ToastUtil.showShortToastCenter((Activity) getContext(), getResources().getString(R.string.net_error));
                    }
                } else if (error != null) {
                    // Code 104 passes the error text to SendGiftUtil. It prefers mActivity with
                    // mRequestCode, and otherwise uses mContext or the application context with
                    // code 2.
                    if (code == 104) {
                        if (mActivity != null) {
                            new SendGiftUtil().analysisGiftData(mActivity, error, mRequestCode);
                        } else if (mContext != null) {
                            new SendGiftUtil().analysisGiftData(mContext, error, 2);
                        } else {
                            new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), error, 2);
                        }

                    } else {
                        ToastUtil.showShortToastCenter(error);
                    }
                } else {
                    // Any other failure with a null message closes the dialog without a toast.
                    dismiss();
                }
            }


        });
    }
}
