/*
 * Wires SetMemoNameDialog's layout into its view fields and sends clicks on the clear icon and the
 * three buttons to onViewClicked. The constructor finds each required id in source, casts the view
 * to the field's type and assigns it. The views that take clicks also get a debouncing listener,
 * and the binding stores its own reference to each of them. unbind reverses all of this once: it
 * clears the dialog's fields, detaches the four listeners and nulls target, so a second call
 * throws.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

public class SetMemoNameDialog_ViewBinding<T extends SetMemoNameDialog> implements Unbinder {
    /**
     * Null after unbind, which marks the binding as used up.
     */
    protected T target;

    /**
     * Kept so that unbind can still reach these views after the dialog's fields are cleared.
     */
    private View ivCleanClickView;
    private View rbCancleClickView;
    private View rbCleanClickView;
    private View rbCommitClickView;

    public SetMemoNameDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // A missing id, or a view of another class, fails here with the quoted field name in the
        // message.
        target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.etMemoname = finder.findRequiredViewAsType(source, R.id.et_memoname, "field 'etMemoname'", EditText.class);
        view = finder.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
        target.ivClean = finder.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        ivCleanClickView = view;
        // The listener holds target, so the dialog stays reachable from this view until unbind
        // removes it. The debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_cancle, "field 'rbCancle' and method 'onViewClicked'");
        target.rbCancle = finder.castView(view, R.id.rb_cancle, "field 'rbCancle'", RoundButton.class);
        rbCancleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // rb_clean is wired like the others, so its clicks reach onViewClicked too.
        view = finder.findRequiredView(source, R.id.rb_clean, "field 'rbClean' and method 'onViewClicked'");
        target.rbClean = finder.castView(view, R.id.rb_clean, "field 'rbClean'", RoundButton.class);
        rbCleanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_commit, "field 'rbCommit' and method 'onViewClicked'");
        target.rbCommit = finder.castView(view, R.id.rb_commit, "field 'rbCommit'", RoundButton.class);
        rbCommitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llSetmemoname = finder.findRequiredViewAsType(source, R.id.ll_setmemoname, "field 'llSetmemoname'", LinearLayout.class);
        target.ivHeadpho = finder.findRequiredViewAsType(source, R.id.iv_headpho, "field 'ivHeadpho'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target is only null after one has run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvNickname = null;
        target.etMemoname = null;
        target.ivClean = null;
        target.rbCancle = null;
        target.rbClean = null;
        target.rbCommit = null;
        target.llSetmemoname = null;
        target.ivHeadpho = null;

        // Listeners are detached before the references are dropped, so the views stop holding the
        // dialog.
        ivCleanClickView.setOnClickListener(null);
        ivCleanClickView = null;
        rbCancleClickView.setOnClickListener(null);
        rbCancleClickView = null;
        rbCleanClickView.setOnClickListener(null);
        rbCleanClickView = null;
        rbCommitClickView.setOnClickListener(null);
        rbCommitClickView = null;

        this.target = null;
    }
}
