/*
 * A dialog anchored to the bottom of the screen that offers a video call and a voice call, each
 * labelled with a price passed in through its arguments. getInstance puts both prices in a Bundle
 * and sets the theme, onCreate reads them back, and onCreateView inflates the layout, binds
 * itemTv1 and itemTv2 with ButterKnife and writes the labels. onStart removes the window
 * background and stretches the window across the bottom. Clicks reach onViewClicked, which tells
 * the caller's OnClickListener and then dismisses. The bound views are set only between
 * onCreateView and onDestroyView.
 */
package com.zallero.findmee.home.ui.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.R;

/*
 * 选择拨打
 */
public class SelectCallDialog extends DialogFragment {

    public static final String EXTRA_VIDEO_PRICE = "videoPrice";
    public static final String EXTRA_VOICE_PRICE = "voicePrice";

    /**
     * Set by ButterKnife.bind from R.id.item1 in onCreateView and cleared again by unbind in
     * onDestroyView.
     */
    TextView itemTv1;


    TextView itemTv2;



    /**
     * Optional; when it is unset, clicks still dismiss the dialog but nothing is told.
     */
    private OnClickListener onClickListener;
    /**
     * An empty price means initView leaves that item's text as the layout defines it.
     */
    private String videoPrice = "";
    private String voicePrice = "";

    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key falls back to an empty string, which initView treats as no price; because
        // the values live in the arguments, they come back when the fragment is recreated.
        Bundle args = this.getArguments();
        if (args != null) {
            this.videoPrice = args.getString(EXTRA_VIDEO_PRICE, "");
            this.voicePrice = args.getString(EXTRA_VOICE_PRICE, "");
        }
    }

    /**
     * Use this instead of the constructor, so the prices reach onCreate through the arguments and
     * the style is set before the dialog is built.
     */
    public static SelectCallDialog getInstance(String videoPrice, String voicePrice) {
        SelectCallDialog selectPicDialog = new SelectCallDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_VIDEO_PRICE, videoPrice);
        bundle.putString(EXTRA_VOICE_PRICE, voicePrice);
        selectPicDialog.setArguments(bundle);
        selectPicDialog.setStyle(DialogFragment.STYLE_NORMAL,
                R.style.MyDialogTheme);
        return selectPicDialog;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_call, container, false);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.SelectHeadPicDialogAnimation;
        }
        unbinder = ButterKnife.bind(this, view);
        // This must run after bind, because initView writes to itemTv1 and itemTv2.
        initView();

        return view;
    }

    private void initView() {
        // The price goes inside a font tag after the fixed label, so a videoPrice of "20" shows as
        // the label followed by 20 in colour #663BFF.
        if (videoPrice != null && videoPrice.length() > 0) {
            Spanned spanned;
            final String text = "视频聊天 <font color='#663BFF'>" + videoPrice + "</font>";
            // The flags overload of fromHtml exists only from API 24, so older versions use the
            // one-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
            } else {
                spanned = Html.fromHtml(text);
            }
            itemTv1.setText(spanned);
        }

        if (voicePrice != null && voicePrice.length() > 0) {
            Spanned spanned;
            final String text = "语音聊天 <font color='#663BFF'>" + voicePrice + "</font>";
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
            } else {
                spanned = Html.fromHtml(text);
            }
            itemTv2.setText(spanned);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Window window = getDialog().getWindow();
        if (window != null) {
            // 去掉背景
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        if (window != null) {
            // Anchors the window to the bottom at full width and only as tall as its content;
            // setAttributes is called so the changed values take effect.
            final WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears itemTv1 and itemTv2 and removes the click listeners set up during bind.
        unbinder.unbind();
    }

    /**
     * Called by the binding for item1, item2 and item3; item3 matches no case, so it only
     * dismisses.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item1:
                if (onClickListener != null) {
                    onClickListener.callVideo();
                }
                break;
            case R.id.item2:
                if (onClickListener != null) {
                    onClickListener.callVoice();
                }
                break;
        }
        // The dialog dismisses on every click, after the callback, and any exception from dismiss
        // is printed and swallowed.
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the caller to start the chosen call; one method runs per click on item1 or
     * item2, before the dialog closes.
     */
    public interface OnClickListener {
        void callVideo();

        void callVoice();
    }
}
