/*
 * Centred dialog that shows the dialog_reflect_wx layout, ignores touches outside it and closes
 * only through its close button. The two public constructors build the view immediately through
 * init.
 */
package com.zallero.findmee.home.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallero.findmee.R;

public class ReflectDialog extends Dialog {

    private Context mContext;


    public ReflectDialog(@NonNull Context context) {
        this(context, R.style.CenterDialog);
    }

    /**
     * mContext must be assigned before init, because init inflates the layout from it.
     */
    public ReflectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        init();
    }

    /**
     * Neither stores the context nor calls init, so no layout is set.
     */
    protected ReflectDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void init() {
        //传入上下文获取渲染器，渲染弹窗布局
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_reflect_wx,null);
        //点击弹窗外其他地方弹窗不消失
        setCanceledOnTouchOutside(false);
        //设置弹窗使用的布局
        setContentView(view);
        // The layout must contain this button; otherwise findViewById returns null and
        // setOnClickListener throws NullPointerException.
        @SuppressLint("CutPasteId") Button tv = view.findViewById(R.id.dialog_reflect_close);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
