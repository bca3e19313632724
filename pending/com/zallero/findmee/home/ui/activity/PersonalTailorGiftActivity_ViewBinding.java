/*
 * Attaches the views of a PersonalTailorGiftActivity to its fields and later releases them. The
 * constructor looks up each view by resource id in the given source through the Finder, casts it
 * to the field's type and stores it on the target. Five of those views also get a click listener
 * that forwards to the target's single onViewClicked method. Those five views are kept in private
 * fields so that unbind can detach their listeners. unbind may run once per instance: a second
 * call finds target null and throws.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;

public class PersonalTailorGiftActivity_ViewBinding<T extends PersonalTailorGiftActivity> implements Unbinder {
    /**
     * Held until unbind; its null value is what marks the bindings as already cleared.
     */
    protected T target;

    /**
     * These five references keep the clickable views reachable after the target's fields are
     * nulled, so unbind can still remove their listeners.
     */
    private View viewIvTopback;
    private View viewTvDelete;
    private View viewRlAddgift;
    private View viewTvCommitdelete;
    private View viewTvCancle;

    public PersonalTailorGiftActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // The findRequired calls fail when the id is missing from the source, and the quoted
        // description names the field in that failure message.
        target.tvCentertitle = finder.findRequiredViewAsType(source, R.id.tv_centertitle, "field 'tvCentertitle'", TextView.class);

        View view;
        // A view that has both a field and a click handler is looked up once, then cast and saved
        // separately, so the listener is set on, and later removed from, that same View instance.
        view = finder.findRequiredView(source, R.id.iv_topback, "field 'ivTopback' and method 'onViewClicked'");
        target.ivTopback = finder.castView(view, R.id.iv_topback, "field 'ivTopback'", ImageView.class);
        viewIvTopback = view;
        // The debouncing listener suppresses rapid repeated clicks. Every handler here calls the
        // same onViewClicked, which has to tell the views apart by the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rlTitlebar = finder.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
        target.ivGiftexplain = finder.findRequiredViewAsType(source, R.id.iv_giftexplain, "field 'ivGiftexplain'", ImageView.class);
        target.giftrecycleyview = finder.findRequiredViewAsType(source, R.id.giftrecycleyview, "field 'giftrecycleyview'", EasyRecyclerView.class);
        target.llGiftlist = finder.findRequiredViewAsType(source, R.id.ll_giftlist, "field 'llGiftlist'", LinearLayout.class);

        view = finder.findRequiredView(source, R.id.rl_addgift, "field 'rlAddgift' and method 'onViewClicked'");
        target.rlAddgift = finder.castView(view, R.id.rl_addgift, "field 'rlAddgift'", RelativeLayout.class);
        viewRlAddgift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.cbSelectcount = finder.findRequiredViewAsType(source, R.id.cb_selectcount, "field 'cbSelectcount'", CheckBox.class);
        target.tvSelectcount = finder.findRequiredViewAsType(source, R.id.tv_selectcount, "field 'tvSelectcount'", TextView.class);

        view = finder.findRequiredView(source, R.id.tv_commitdelete, "field 'tvCommitdelete' and method 'onViewClicked'");
        target.tvCommitdelete = finder.castView(view, R.id.tv_commitdelete, "field 'tvCommitdelete'", TextView.class);
        viewTvCommitdelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rlDeletestate = finder.findRequiredViewAsType(source, R.id.rl_deletestate, "field 'rlDeletestate'", RelativeLayout.class);

        view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        viewTvCancle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rlAddtailorgift = finder.findRequiredViewAsType(source, R.id.rl_addtailorgift, "field 'rlAddtailorgift'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The guard relies on the last step below setting target to null, so a repeated unbind is
        // rejected instead of touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Clearing the fields keeps the activity from holding views after they are released; no
        // view is dereferenced through these fields afterwards.
        target.tvCentertitle = null;

        target.ivTopback = null;
        target.tvDelete = null;
        target.rlTitlebar = null;
        target.ivGiftexplain = null;
        target.giftrecycleyview = null;
        target.llGiftlist = null;
        target.rlAddgift = null;
        target.cbSelectcount = null;
        target.tvSelectcount = null;
        target.tvCommitdelete = null;
        target.rlDeletestate = null;
        target.tvCancle = null;
        target.rlAddtailorgift = null;

        // Each anonymous listener captures the target, so removing it breaks the reference from
        // the view back to the activity.
        viewIvTopback.setOnClickListener(null);
        viewIvTopback = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewRlAddgift.setOnClickListener(null);
        viewRlAddgift = null;
        viewTvCommitdelete.setOnClickListener(null);
        viewTvCommitdelete = null;
        viewTvCancle.setOnClickListener(null);
        viewTvCancle = null;
        this.target = null;
    }
}
