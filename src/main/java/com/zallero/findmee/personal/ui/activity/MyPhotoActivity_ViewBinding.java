/*
 * Fills the eight view fields of MyPhotoActivity from its layout when constructed, and nulls them
 * again in unbind. Four of them, ivBack, switchMultiButton, tvEdit and the rest, are used directly
 * by the activity's initView and onClick. Because the fields are filled here, initView must run
 * only after this binding. The binding holds its target only until the first unbind.
 */
package com.zallero.findmee.personal.ui.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.tablayout.CommonTabLayout;

@SuppressWarnings("all")
public class MyPhotoActivity_ViewBinding<T extends MyPhotoActivity> implements
        Unbinder {
    protected T target;

    public MyPhotoActivity_ViewBinding(final T target, Finder finder,
            Object source) {
        this.target = target;

        // Each lookup throws with the field name if the id is absent or the view is of another
        // class. So a renamed or retyped view in activity_myphoto fails at bind time instead of
        // later as a null field in the activity.
        target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back,
                "field 'ivBack'", ImageView.class);
        target.switchMultiButton = finder.findRequiredViewAsType(source,
                R.id.switchMultiButton, "field 'switchMultiButton'",
                CommonTabLayout.class);
        target.tvEdit = finder.findRequiredViewAsType(source, R.id.tv_edit,
                "field 'tvEdit'", TextView.class);
        target.tvHint = finder.findRequiredViewAsType(source, R.id.tv_hint,
                "field 'tvHint'", TextView.class);
        target.tvDelete = finder.findRequiredViewAsType(source, R.id.tv_delete,
                "field 'tvDelete'", TextView.class);
        target.tvDeletecount = finder.findRequiredViewAsType(source,
                R.id.tv_deletecount, "field 'tvDeletecount'", TextView.class);
        target.llDelete = finder.findRequiredViewAsType(source, R.id.ll_delete,
                "field 'llDelete'", LinearLayout.class);
        target.rlDeletephoto = finder.findRequiredViewAsType(source,
                R.id.rl_deletephoto, "field 'rlDeletephoto'",
                RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, since the first call clears target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields releases the views so the activity does not keep them after
        // unbinding.
        target.ivBack = null;
        target.switchMultiButton = null;
        target.tvEdit = null;
        target.tvHint = null;
        target.tvDelete = null;
        target.tvDeletecount = null;
        target.llDelete = null;
        target.rlDeletephoto = null;

        // Setting target to null marks this binding as used.
        this.target = null;
    }
}
