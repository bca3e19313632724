/*
 * Finds the title, the two buttons, the content and the close views by id and assigns them to
 * GeneralV4Dialog's package-private fields. It wires the three clickable views to the dialog's
 * handlers through debounced listeners. unbind undoes all of this in one step and can be called
 * only once; a second call throws.
 */
package com.zallero.findmee.utils.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class GeneralV4Dialog_ViewBinding<T extends GeneralV4Dialog> implements Unbinder {
    protected T target;
    private View submitTvView;
    private View cancelTvView;
    private View ivCloseView;

    /**
     * Each findRequired call fails with its description when the id is missing from the source, so
     * the layout must contain all five ids.
     */
    public GeneralV4Dialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.title_tv = (TextView) finder.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // submit_tv and cancel_tv are both fields and click targets, so each is looked up once,
        // cast, and kept here for unbind.
        View view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onSubmitTvClicked'");
        target.submitTv = (TextView) finder.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
        this.submitTvView = view;
        // The debouncing listener drops repeat taps that arrive in quick succession, so a fast
        // double tap calls onSubmitTvClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onSubmitTvClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onCancelTvClicked'");
        target.cancelTv = (TextView) finder.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        this.cancelTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCancelTvClicked();
            }
        });
        target.contentTv = (TextView) finder.findRequiredViewAsType(source, R.id.content_text, "field 'contentTv'", TextView.class);
        view = finder.findRequiredView(source, R.id.iv_close, "field 'closeView' and method 'onClose'");
        target.closeView = view;
        this.ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClose();
            }
        });
    }

    /**
     * Throws if already unbound. Otherwise it nulls the target's view fields first, then clears
     * each listener so the views stop referencing the dialog.
     */
    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            t.title_tv = null;
            t.submitTv = null;
            t.cancelTv = null;
            t.contentTv = null;
            t.closeView = null;
            this.submitTvView.setOnClickListener(null);
            this.submitTvView = null;
            this.cancelTvView.setOnClickListener(null);
            this.cancelTvView = null;
            this.ivCloseView.setOnClickListener(null);
            this.ivCloseView = null;
            this.target = null;
        }
    }
}
