/*
 * Shows a centred dialog for one gift where the user picks how many to send, then sends it and
 * reports the result. bindView sizes the card, fills in the gift's picture, name, price and hint,
 * and attaches a dropdown of preset counts to the count editor. Taps arrive through onViewClicked.
 * Pressing send parses the typed count into giftNum and count, then calls sendGift, which posts
 * the request through GiftsService. On success it pushes a custom IM message, posts close and
 * refresh events on EventBus and dismisses itself; on failure it shows a toast or hands the
 * message to SendGiftUtil.
 */
package com.zallero.findmee.home.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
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
import com.zallero.findmee.chat.service.QuickSendServer;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.home.entity.SendGiftBean;
import com.zallero.findmee.home.event.CloseDialogEvent;
import com.zallero.findmee.home.event.RefreshOtherUserInfoEvent;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.widget.DropEditText;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.widget.RoundButton;
import com.mm.framework.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//选择送礼个数
public class ChooseGiftCountDialog extends BaseCenterDialog {
    public String TAG = "ChooseGiftCountActivity";
    RelativeLayout llBggift;
    ImageView iv_close;
    SquareImageView sivGiftpic;
    TextView tvGiftname;
    TextView tvGifthint;
    TextView tvGiftprice;
    DropEditText dropEdit;
    RoundButton rbCommitsend;
    Unbinder unbinder;
    Unbinder unbinder1;
    LayoutInflater inflater;
    List<String> mSizeList;
    List<String> mNamwList;
    private Activity mActivity;
    Context mContext;
    String classname;
    /**
     * Passed to the server with each send; it stays empty unless the five-argument constructor
     * sets it.
     */
    String timetype = "";
    String userid;
    String immode;
    /**
     * Forwarded to SendGiftUtil when a send fails with code 502 and an Activity was supplied; the
     * constructors without an Activity leave it at 0.
     */
    private int mRequestCode;
    public static String GIFTBEAN = "giftbean";

    /**
     * Count string that is actually sent. onViewClicked rewrites it from the editor just before
     * sendGift, so by then it holds a positive integer. It starts as "1".
     */
    String count = "1";

    /**
     * Replaced by every constructor except the no-argument one; bindView reads url, name, price,
     * hint and defaultnum from it.
     */
    private GiftsListsInfo.GiftBean giftBean = new GiftsListsInfo.GiftBean();
    GiftsService giftsService = new GiftsService();

    /**
     * Parsed count, at least 1 after onViewClicked; onSuccess uses it for the IM message.
     */
    int giftNum = 1;
    /**
     * When false, bindView locks the count editor, so the preloaded default count is the one sent.
     */
    private boolean mCanChooseNum = true;

    /**
     * A dialog built this way, including one the framework re-creates, has no mContext, so
     * bindView dismisses it right after sizing the layout.
     */
    public ChooseGiftCountDialog() {
        super();
    }

    /**
     * Activity variant: a 502 failure is routed through mActivity with this requestCode.
     */
    public ChooseGiftCountDialog(Activity activity, Context context, GiftsListsInfo.GiftBean giftBean, String userid, String immode, int requestCode) {
        super();
        this.userid = userid;
        this.immode = immode;
        mActivity = activity;
        mContext = context;
        this.giftBean = giftBean;
        mRequestCode = requestCode;
    }

    /**
     * Same as the six-argument form, plus canChooseNum to lock the count editor.
     */
    public ChooseGiftCountDialog(Activity activity, Context context, GiftsListsInfo.GiftBean giftBean, String userid, String immode, int requestCode, boolean canChooseNum) {
        super();
        this.userid = userid;
        this.immode = immode;
        mActivity = activity;
        mContext = context;
        this.giftBean = giftBean;
        mRequestCode = requestCode;
        mCanChooseNum = canChooseNum;
    }


    /**
     * Context-only variant: mActivity stays null, so 502 failures go through mContext with request
     * code 2, and timetype stays empty.
     */
    public ChooseGiftCountDialog(Context context, GiftsListsInfo.GiftBean giftBean, String userid, String immode) {
        super();
        this.userid = userid;
        this.immode = immode;
        mContext = context;
        this.giftBean = giftBean;
    }

    /**
     * Like the four-argument form, but also sets the timetype sent with the request.
     */
    public ChooseGiftCountDialog(Context context, GiftsListsInfo.GiftBean giftBean, String userid, String immode, String timetype) {
        super();
        this.userid = userid;
        this.immode = immode;
        mContext = context;
        this.giftBean = giftBean;
        this.timetype = timetype;
    }

    /**
     * Called with the inflated layout; the fields are bound first because all the sizing below
     * needs them.
     */
    @Override
    public void bindView(View v) {
        unbinder = ButterKnife.bind(this, v);
        // 礼物背景宽为屏幕宽度的 75%，高宽比 10:16
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llBggift.getLayoutParams();
        layoutParams.width = (int) (DimenUtil.getScreenWidth(MiChatApplication.getContext()) * 0.75);
        // Integer division happens before the multiply: on a 1080 px wide screen the width is 810
        // and the height is 810 / 16 * 10 = 50 * 10 = 500.
        layoutParams.height = layoutParams.width / 16 * 10;
        llBggift.setLayoutParams(layoutParams);


        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) sivGiftpic.getLayoutParams();
        // The square picture takes 80% of the card height, which is 400 px in the 500 px example.
        layoutParams1.width = (int) (layoutParams.height * 0.8);
        layoutParams1.height = (int) (layoutParams.height * 0.8);
        sivGiftpic.setLayoutParams(layoutParams1);

        // Without a caller context the dialog closes before any gift data or dropdown is set up,
        // though the sizing above has already run.
        if (mContext == null) {
            this.dismiss();
            return;
        }
        classname = mContext.getClass().getName();
        inflater = LayoutInflater.from(getContext());
        // Preset counts, in the same order as the labels in mNamwList, eight entries in each; the
        // empty last entry pairs with the gift_other label.
        mSizeList = new ArrayList<String>() {
            {
                add("1");
                add("10");
                add("99");
                add("100");
                add("188");
                add("520");
                add("1314");
                add("");
            }


        };
        mNamwList = new ArrayList<String>() {
            {
                add(getResources().getString(R.string.gift_1));
                add(getResources().getString(R.string.gift_10));
                add(getResources().getString(R.string.gift_99));
                add(getResources().getString(R.string.gift_100));
                add(getResources().getString(R.string.gift_188));
                add(getResources().getString(R.string.gift_520));
                add(getResources().getString(R.string.gift_1314));
                add(getResources().getString(R.string.gift_other));
            }
        };
//        设置gift的数据

        if (!StringUtil.isEmpty(giftBean.url)) {
            // The memory cache is skipped and only the decoded resource is cached on disk; a
            // failed load shows the empty-gift placeholder.
            Glide.with(this)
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
        // The hint may carry HTML markup; when there is none, the hint row is removed from the
        // layout.
        if (!StringUtil.isEmpty(giftBean.hint)) {
            tvGifthint.setText(Html.fromHtml(giftBean.hint));
        } else {
            tvGifthint.setVisibility(View.GONE);
        }
        // Preloads the editor with the gift's default count, or with 1 when it has none.
        if (!StringUtil.isEmpty(giftBean.defaultnum)) {
            dropEdit.setText(giftBean.defaultnum);
        } else {
            dropEdit.setText("1");
        }
        dropEdit.setAdapter(adapter, mSizeList);

        // Locking disables the text field and hides the image inside DropEditText, so the
        // preloaded count cannot be changed.
        if (!mCanChooseNum){
            EditText editText = dropEdit.findViewById(R.id.dropview_edit);
            editText.setEnabled(false);
            ImageView imageView = dropEdit.findViewById(R.id.dropview_image);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Supplies the dropdown rows from mNamwList, so bindView must have set mNamwList and inflater
     * before the list is shown. getView inflates a new row on every call.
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
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = (TextView) inflater.inflate(R.layout.item_choosegiftcount_forcount, parent, false);
            textView.setText(mNamwList.get(position));
            return textView;
        }
    };

    /**
     * Releases the bindings made in bindView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Binds the fields against the view returned by the base class.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_choosegiftcount;
    }


    /**
     * Receives debounced clicks from the view binding for the close button, the count editor and
     * the send button; only close and send have a case, so a tap on the editor does nothing here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.rb_commitsend:
                // Quietly does nothing when UserLoginHelper reports no login.
                if (!UserLoginHelper.isLogin(getActivity())) {
                    return;
                }
                if (StringUtil.isEmpty(count)) {
                    return;
                }
                // Parse examples: "520" gives 520; "0" or "-3" become 1; "abc", or "99999999999",
                // which overflows int, throw and become 1. count is then rewritten from giftNum,
                // so the request never carries the raw text.
                count = dropEdit.getText();
                try {
                    giftNum = Integer.parseInt(count);
                    if (giftNum <= 0) {
                        giftNum = 1;
                    }
                } catch (Exception e) {
                    giftNum = 1;
                }
                count = String.valueOf(giftNum);
                sendGift();
                break;
        }
    }

    /**
     * Shows a blocking progress dialog, then sends count of giftBean to userid; each callback
     * closes the progress dialog first.
     */
    public void sendGift() {
        ProgressDialogUtils.showProgressDialog2(getActivity(), "快马加鞭送礼中...", false);
        giftsService.sendGift(userid, giftBean.id, count, immode, timetype, new ReqCallback<SendGiftBean>() {
            @Override
            public void onSuccess(SendGiftBean result) {
                ProgressDialogUtils.closeProgressDialog();
                if (giftBean != null && giftNum > 0) {
                    // Pushes the gift into the chat as a custom IM message carrying the parsed
                    // count.
                    QuickSendServer.serverSendCustomIM(getContext(), giftBean.url, giftBean.svg_url, giftNum, giftBean.id, giftBean.name, userid, 3, giftBean.anim_type);
                }

                // Other listeners get a close signal and the server's result; the dialog only
                // dismisses itself while it is attached and showing as a dialog.
                EventBus.getDefault().post(new CloseDialogEvent(true));
                EventBus.getDefault().post(new RefreshOtherUserInfoEvent(result));
                if (LifeCycleUtil.isAttach(ChooseGiftCountDialog.this) && getShowsDialog()) {
                    dismiss();
                }
            }

            @Override
            public void onFail(int errorCode, String message) {
                ProgressDialogUtils.closeProgressDialog();
                // Code -1 gives a generic network-error toast and stops there.
                if (errorCode == -1) {
                    if (getContext() != null) {
                        ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.net_error));
                    }
                    return;
                }
                if (message != null) {
                    // For 502 the message goes to SendGiftUtil. It prefers the Activity with its
                    // request code, then the caller's context, then the application context; the
                    // last two use code 2.
                    if (errorCode == 502) {
                        if (mActivity != null) {
                            new SendGiftUtil().analysisGiftData(mActivity, message, mRequestCode);
                        } else if (mContext != null) {
                            new SendGiftUtil().analysisGiftData(mContext, message, 2);
                        } else {
                            new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), message, 2);
                        }
                    } else {
                        ToastUtil.showShortToastCenter(message);
                    }
                } else {
                    // A failure without a message just closes the dialog if it is still attached.
                    if (LifeCycleUtil.isAttach(ChooseGiftCountDialog.this)) {
                        dismiss();
                    }
                }


            }
        });
    }
}
