/*
 * A dialog that pairs a SlideValidateView with a BanClickSeekbar. Each progress change moves the
 * slide piece to the same value, and releasing the bar asks the view to check the position. The
 * view's listener answers with a toast. On error the bar is returned to 0 and the view is reset so
 * the user can try again.
 */
package com.zallero.findmee.myview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.zallero.findmee.R;

public class SlideDialog extends Dialog {
    /**
     * Kept because inflation and the toasts happen after construction, in onCreate and in the
     * listeners.
     */
    private Context context;

    public SlideDialog(Context context) {
        super(context);
        this.context=context;
    }

    public SlideDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    protected SlideDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No parent is passed because the dialog installs the view itself through setContentView.
        View view = LayoutInflater.from(context).inflate(R.layout.slider_dialog, null, false);
        initView(view);
        setContentView(view);
    }

    private void initView(View view) {
        SlideValidateView mSlide = view.findViewById(R.id.mSlide);
        BanClickSeekbar mSeekbar = view.findViewById(R.id.mSeekbar);
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The raw progress value is passed straight through as the slide x, so the piece
                // follows the bar on every change, including programmatic ones.
                mSlide.setSlide_X(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The position is judged only when the finger lifts, not while it is moving.
                mSlide.checkSlidePoint();
            }
        });
        mSlide.setOnSlideListener(new SlideValidateView.OnSlideListener(){
            @Override
            public void success() {
                Toast.makeText(context,"success",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void error() {
                Toast.makeText(context,"error",Toast.LENGTH_SHORT).show();
                // setProgress(0) fires onProgressChanged, which moves the piece to 0 before reset
                // runs.
                mSeekbar.setProgress(0);
                mSlide.reset();
            }
        });
    }
}
