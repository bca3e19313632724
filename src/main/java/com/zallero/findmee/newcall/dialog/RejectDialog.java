/*
 * Bottom-anchored dialog with five option rows, of which initView leaves only tv4 and tv5 visible.
 * Its row fields and click routing are filled in by RejectDialog_ViewBinding. A tap reports an
 * option code to the listener given to setListener, and then the dialog hides itself.
 */
package com.zallero.findmee.newcall.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseDialog;

public class RejectDialog extends BaseDialog {
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    /**
     * Optional; when it is null, a tap still closes the dialog without reporting anything.
     */
    private OnClickListener listener;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_reject;
    }

    @Override
    public void initView() {
        // Hiding tv1 to tv3 means codes 5, 6 and 7 cannot be picked on screen; only 1 and 2 are
        // reachable.
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        tv3.setVisibility(View.GONE);
        tv4.setVisibility(View.VISIBLE);
        tv5.setVisibility(View.VISIBLE);
    }

    @Override
    public int getAnimation() {
        return R.style.SelectHeadPicDialogAnimation;
    }

    /**
     * Returns this so creation and listener can be chained, as in getInstance().setListener(l).
     */
    public RejectDialog setListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public static RejectDialog getInstance() {
        return new RejectDialog();
    }


  @Override
  public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams attributes) {
    // Full width and content height, anchored to the bottom edge.
    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
    attributes.gravity = Gravity.BOTTOM;
    return attributes;
  }

    // Maps the clicked option to the code passed to the listener; -1 for unknown views
    public void onViewClicked(View view) {
        // Example: a tap on tv5 gives op 2. The listener is called before hideDialog(), so it runs
        // while the dialog is still showing.
        int op = -1;
        switch (view.getId()) {
            case R.id.tv1:
                op = 5;
                break;
            case R.id.tv2:
                op = 6;
                break;
            case R.id.tv3:
                op = 7;
                break;
            case R.id.tv4:
                op = 1;
                break;
            case R.id.tv5:
                op = 2;
                break;
        }
        if (listener != null)
            listener.OnClick(op);
        hideDialog();
    }

    public interface OnClickListener {
        void OnClick(int option);
    }
}
