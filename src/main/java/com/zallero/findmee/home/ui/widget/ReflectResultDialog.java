/*
 * Builds a modal dialog that shows an HTML-formatted message, optionally with an image and a list
 * of account rows (nickname and account), plus up to two buttons and a close icon. Callers set
 * values through the chained setters before the dialog is first shown. onCreate then picks one of
 * two layouts from those values, and initView copies the values into the views, so setters called
 * after creation do not change what is displayed. Button clicks go to the optional close listener,
 * and cancel and close also dismiss the dialog.
 */
package com.zallero.findmee.home.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.CustomDialog;
import com.zallero.findmee.R;
import com.zallero.findmee.home.entity.ReflectResultBean;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.widget.RoundButton;

import java.util.List;

/**
 * 自定义弹窗
 */
public class ReflectResultDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    /**
     * Gets confirm=true from submit and false from cancel; stays null with the second and third
     * constructors, so cancel then only dismisses and submit does nothing.
     */
    private CustomDialog.OnCloseListener listener;
    private ImageView close;
    private RoundButton submitTxt, cancelTxt;
    private String rightDesrc, leftDesrc;
    private TextView contentTxt;
    private TextView titleTxt;
    /**
     * isShowClose starts false, so the close icon stays hidden unless this field is true;
     * isGravity starts true, and only a false value changes the content alignment.
     */
    private boolean isShowClose, isGravity = true;
    private String content;
    private String negativeName;
    private String positiveName;
    /**
     * 左侧文字颜色
     */
    private String leftTextColor;
    /**
     * 右侧文字颜色
     */
    private String rightTextColor;
    private String title;
    private String mImageUrl;
    /**
     * A null list selects the plain text layout in onCreate; a non-null list, even an empty one,
     * selects the image/account layout.
     */
    private List<ReflectResultBean.DataBean.WxAccountBean> mWxAccountBeans;


    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    /**
     * The only constructor that takes a listener; the others leave it null.
     */
    public ReflectResultDialog(Context context, String content, CustomDialog.OnCloseListener listener) {
        super(context);
        this.content = content;
        this.listener = listener;
        this.mContext = context;
    }

    public ReflectResultDialog(Context context, int theme, String content) {
        super(context, theme);
        this.mContext = context;
        this.content = content;
    }

    protected ReflectResultDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    public ReflectResultDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ReflectResultDialog setWxBean(List<ReflectResultBean.DataBean.WxAccountBean> wxAccountBeans) {
        this.mWxAccountBeans = wxAccountBeans;
        return this;
    }

    public ReflectResultDialog setRightText(String rightText) {
        this.rightDesrc = rightText;
        return this;
    }

    public ReflectResultDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    /**
     * Passing false makes initView left-align the content text; passing null unboxes into the
     * primitive field and throws NullPointerException.
     */
    public ReflectResultDialog setGravity(Boolean isGravity) {
        this.isGravity = isGravity;
        return this;
    }

    public ReflectResultDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    public ReflectResultDialog setImage(String url) {
        this.mImageUrl = url;
        return this;
    }

    public ReflectResultDialog setNegativeCloseHide() {
        this.isShowClose = false;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text-only layout is used only when there is no image URL and the account list is
        // null; either one being present switches to dialog_reflect_result.
        if (StringUtil.isEmpty(mImageUrl) && mWxAccountBeans == null) {//文字弹窗
            setContentView(R.layout.custom_dialog);
            setCanceledOnTouchOutside(false);
        } else {//有图片或微信账号弹窗
            setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_reflect_result, null));
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Widens the window to 85% of the screen, e.g. a 1080 px wide screen gives (int)(1080
            // * 0.85f) = 918 px.
            lp.width = (int) (DimenUtil.getScreenWidth(mContext) * 0.85f);
            getWindow().setAttributes(lp);
            setCanceledOnTouchOutside(false);
        }
        // Must run after setContentView, because every findViewById in initView searches the
        // layout that was just set.
        initView();
    }


    /**
     * Finds views in whichever layout onCreate chose and applies the stored settings; title,
     * buttons, close, content and the account header are dereferenced directly, so each layout
     * must contain those ids.
     */
    private void initView() {
        contentTxt = findViewById(R.id.content);
        titleTxt = findViewById(R.id.title);
        submitTxt = findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        close = findViewById(R.id.close);
        close.setOnClickListener(this);
        ImageView imageView = findViewById(R.id.dialog_single_image);

        // A button becomes visible only when it has a non-empty label; otherwise it keeps the
        // visibility declared in the layout.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
            submitTxt.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
            cancelTxt.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
        if (isShowClose) {
            close.setVisibility(View.VISIBLE);
        } else {
            close.setVisibility(View.GONE);
        }
        if (!isGravity) {
            contentTxt.setGravity(Gravity.LEFT);
        }
        // Content is parsed as HTML, so tags in it render as formatting rather than as literal
        // text.
        contentTxt.setText(Html.fromHtml(content));

        if (!StringUtil.isEmpty(mImageUrl)) {//有图片 ---显示图片
            imageView.setVisibility(View.VISIBLE);
            GlideLoadUtil.getInstance().glideLoad(mContext, mImageUrl, imageView, R.drawable.default_img);
        }
        TextView wxTitleTxt = findViewById(R.id.dialog_reflect_wx_title);
        // An empty list falls into the else branch: the account header is hidden and the
        // RecyclerView gets no adapter.
        if (mWxAccountBeans != null && mWxAccountBeans.size() > 0) {
            RecyclerView mRecyclerView = findViewById(R.id.dialog_reflect_wx_recycler);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            AboutAdapter adapter = new AboutAdapter(mWxAccountBeans);
            mRecyclerView.setAdapter(adapter);
        } else {
            wxTitleTxt.setVisibility(View.GONE);
        }
    }


    /**
     * Submit reports confirm=true but does not dismiss, which leaves dismissal to the listener;
     * cancel reports false and then dismisses; close dismisses without notifying the listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
        }
    }


    /**
     * Renders one row per account entry, using the item_reflect_wx layout.
     */
    public class AboutAdapter extends BaseQuickAdapter<ReflectResultBean.DataBean.WxAccountBean, BaseViewHolder> {

        public AboutAdapter(List<ReflectResultBean.DataBean.WxAccountBean> data) {
            super(R.layout.item_reflect_wx, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReflectResultBean.DataBean.WxAccountBean item) {
            // Row text is the nickname, a full-width colon, then the account, e.g. nick and acc
            // give "nick：acc".
            helper.setText(R.id.item_wx_text, item.getNickname() + "：" + item.getAccount());
        }
    }

}
