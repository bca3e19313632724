/*
 * Looks up the dialog's views by id, stores them in the target's package-private fields and
 * attaches debounced click listeners that call the target's handler methods. The constructor does
 * all the binding at once, and unbind reverses it: it clears the target's fields, detaches all
 * four listeners and drops its own references. Each clickable view is also kept here, so unbind
 * can detach commit_tv even though the target never holds it.
 */
package com.zallero.findmee.utils.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class GeneralV3Dialog_ViewBinding<T extends GeneralV3Dialog> implements Unbinder {
    protected T target;
    private View submitTvView;
    private View cancelTvView;
    private View ivCloseView;
    private View commitTvView;

    /**
     * Each required lookup fails with the given description if the id is absent from the source,
     * so every one of these ids must exist in the dialog layout.
     */
    public GeneralV3Dialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.title_tv = (TextView) finder.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // The same view is cast into submitTv and also given a click listener. Keeping it in
        // submitTvView lets unbind reach it after the target field is cleared.
        View view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onSubmitTvClicked'");
        target.submitTv = (TextView) finder.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
        this.submitTvView = view;
        // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap
        // calls the handler once.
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
        // commit_tv is only wired to onCommit; the target gets no field for it.
        view = finder.findRequiredView(source, R.id.commit_tv, "method 'onCommit'");
        this.commitTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCommit();
            }
        });
    }

    /**
     * A second call throws because target is already null. Listeners are removed so the views no
     * longer reference the dialog.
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
            this.commitTvView.setOnClickListener(null);
            this.commitTvView = null;
            this.target = null;
        }
    }
}
