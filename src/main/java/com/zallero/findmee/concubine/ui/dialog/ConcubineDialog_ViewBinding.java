/*
 * Connects a ConcubineDialog to its layout. The constructor finds the message view and both button
 * views, stores them in the dialog's fields and routes both buttons' clicks to its onClick. unbind
 * undoes all of this so the dialog no longer holds the views, and it may run only once per
 * binding.
 */
package com.zallero.findmee.concubine.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class ConcubineDialog_ViewBinding<T extends ConcubineDialog> implements Unbinder {
    protected T target;

    private View view2131296909;

    private View view2131296910;

    public ConcubineDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The required lookups throw if a view is missing or has the wrong type, and the error
        // message names the field.
        target.desc = finder.findRequiredViewAsType(source, R.id.dialog_concubine_desc, "field 'desc'", TextView.class);
        view = finder.findRequiredView(source, R.id.dialog_concubine_bt_left, "field 'left' and method 'onClick'");
        target.left = finder.castView(view, R.id.dialog_concubine_bt_left, "field 'left'", TextView.class);
        view2131296909 = view;
        // The debouncing listener drops taps that arrive in quick succession, so a double tap
        // reaches onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });

        view = finder.findRequiredView(source, R.id.dialog_concubine_bt_right, "field 'right' and method 'onClick'");
        target.right = finder.castView(view, R.id.dialog_concubine_bt_right, "field 'right'", TextView.class);
        view2131296910 = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already cleared and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.desc = null;
        target.left = null;
        target.right = null;

        view2131296909.setOnClickListener(null);
        view2131296909 = null;
        view2131296910.setOnClickListener(null);
        view2131296910 = null;

        this.target = null;
    }
}
