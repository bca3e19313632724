/*
 * Wires the dialog's close icon and cancel_tv to its two handlers with debounced click listeners,
 * without storing any view in the dialog itself. unbind clears both listeners and its own
 * references, and throws if called again.
 */
package com.zallero.findmee.utils.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class PushOpenHintDialog_ViewBinding<T extends PushOpenHintDialog> implements Unbinder {
    protected T target;
    private View ivCloseView;
    private View cancelTvView;

    public PushOpenHintDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        // Only the method name appears in the failure description because no field is bound; a
        // missing id fails with that text.
        View view = finder.findRequiredView(source, R.id.iv_close, "method 'onSubmitTvClicked'");
        this.ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onSubmitTvClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.cancel_tv, "method 'onCancelTvClicked'");
        this.cancelTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCancelTvClicked();
            }
        });
    }

    /**
     * Removing the listeners means the views no longer reference the dialog; target is nulled
     * last, which is what makes a repeat call throw.
     */
    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.ivCloseView.setOnClickListener(null);
            this.ivCloseView = null;
            this.cancelTvView.setOnClickListener(null);
            this.cancelTvView = null;
            this.target = null;
        }
    }
}
