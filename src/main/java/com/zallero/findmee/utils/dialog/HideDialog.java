/*
 * Shows a plain Dialog whose body text carries three tappable links and whose two buttons dismiss
 * it and report the choice through HideClose. onCreate inflates the layout with the stored
 * context, wires it in initView and only then sets it as content. Each link opens a web page
 * through UserIntentManager using the stored context. The cancel and ok buttons call close and ok,
 * after dismissing. Only the constructor that takes a HideClose stores one, and both buttons call
 * it directly, so it must be supplied there.
 */
package com.zallero.findmee.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.personal.UserIntentManager;

public class HideDialog extends Dialog {

    /**
     * Receives the button choice; set only by the two-argument constructor.
     */
    private HideClose hideClose;
    /**
     * Used both to inflate the layout and to open the linked pages.
     */
    private Context context;

    public interface HideClose{

        void close();

        void ok();
    }

    public HideDialog(Context context)

    {
        super(context);
        this.context=context;
    }

    public HideDialog(Context context,HideClose hideClose)

    {
        super(context);
        this.context=context;
        this.hideClose=hideClose;
    }

    public HideDialog(Context context, int themeResId)

    {
        super(context, themeResId);
        this.context =context;
    }

    protected HideDialog(Context context, boolean cancelable,DialogInterface.OnCancelListener cancelListener)

    {
        super(context, cancelable, cancelListener);
        this.context=context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so layout parameters on the XML root are not applied at this
        // point.
        View view= LayoutInflater.from(context).inflate(R.layout.hide_dialog,null,false);
        initView(view);
        setContentView(view);
    }

    private void  initView(View view){
        TextView tv_cancel=view.findViewById(R.id.tv_cancel);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        TextView tv_content = view.findViewById(R.id.tv_content);
      // The span offsets below are fixed character positions in this string resource. Any edit or
      // translation of it must keep the linked words at those positions and at least 41 characters
      // long, or setSpan throws.
      SpannableString spannable = new SpannableString(MiChatApplication.getContext().getString(R.string.hide_text));
        //文本中固定区间的可点击协议链接
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USER_INTRODUCTION, context);
            }
        },14,20,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Characters 21 to 26 open HttpApi.USER_POLICY; all three links pass the same page title.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USER_POLICY, context);
            }
        },21,27,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Characters 29 to 40 open HttpApi.USE_SDK.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USE_SDK, context);
            }
        },29,41,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colors exactly the same three ranges as the click spans, so the tappable parts stand
        // out.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#0091ff")),14,20,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置点击部分字符串文本颜色
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#0091ff")),21,27,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#0091ff")),29,41,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_content.setText(spannable);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        // Dismisses before notifying, so the callback runs while the dialog is already going away.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HideDialog.this.dismiss();
                hideClose.close();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HideDialog.this.dismiss();
                hideClose.ok();

            }
        });
    }
}
