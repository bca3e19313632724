/*
 * Connects SessionListFragment's layout to its view fields and click handler, and later
 * disconnects it. The constructor looks up each id in source through the Finder, casts the view to
 * the field's declared type and assigns it on target. Seven of the views also get a debouncing
 * click listener that passes the clicked view to target.onViewClicked, so that one handler tells
 * them apart by id. The binding keeps its own references to those seven views so that unbind can
 * still detach their listeners after the target's fields are cleared. unbind is meant to run once;
 * after it, target is null and a further call throws.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.RoundButton;

public class SessionListFragment_ViewBinding<T extends SessionListFragment> implements Unbinder {
    /**
     * Holds the fragment whose fields are filled. It is set to null at the end of unbind, which is
     * how a repeated unbind is detected.
     */
    protected T target;
    /**
     * These seven references exist so that unbind can remove each listener. The fragment's own
     * fields are nulled before that step, so they can't be used for it.
     */
    private View gotoSettingClickView;
    private View tvPersionhintClickView;
    private View tvDynamicClickView;
    private View tvVisitorClickView;
    private View tvHoneyClickView;
    private View tvFollowClickView;
    private View tvFansClickView;

    public SessionListFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The description text goes into the error raised when the layout has no view with this
        // id, so a missing view fails at bind time instead of later.
        view = finder.findRequiredView(source, R.id.goto_setting, "field 'gotoSetting' and method 'onViewClicked'");
        // castView checks the found view against the field's type, so a layout change to another
        // widget class fails here with the same description.
        target.gotoSetting = finder.castView(view, R.id.goto_setting, "field 'gotoSetting'", RoundButton.class);
        gotoSettingClickView = view;
        // The anonymous listener captures target, so this view keeps the fragment reachable until
        // unbind replaces the listener with null. The debouncing base class drops rapid repeat
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_persionhint, "field 'tvPersionhint' and method 'onViewClicked'");
        target.tvPersionhint = finder.castView(view, R.id.tv_persionhint, "field 'tvPersionhint'", TextView.class);
        tvPersionhintClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views with no click handler need only one lookup-and-cast call, and the binding keeps no
        // reference of its own to them.
        target.noticeLayout = finder.findRequiredViewAsType(source, R.id.notice_layout, "field 'noticeLayout'", RelativeLayout.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
      target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
      target.llNet = finder.findRequiredViewAsType(source, R.id.ll_net, "field 'llNet'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_dynamic, "field 'tvDynamic' and method 'onViewClicked'");
      target.tvDynamic = finder.castView(view, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
      tvDynamicClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_visitor, "field 'tvVisitor' and method 'onViewClicked'");
      target.tvVisitor = finder.castView(view, R.id.tv_visitor, "field 'tvVisitor'", TextView.class);
      tvVisitorClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_honey, "field 'tvHoney' and method 'onViewClicked'");
      target.tvHoney = finder.castView(view, R.id.tv_honey, "field 'tvHoney'", TextView.class);
      tvHoneyClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
      target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
      tvFollowClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'onViewClicked'");
      target.tvFans = finder.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
      tvFansClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws here, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing every bound field lets the fragment outlive its view hierarchy without keeping
        // the old views alive.
        target.gotoSetting = null;
        target.tvPersionhint = null;
        target.noticeLayout = null;
        target.recyclerView = null;
        target.webview = null;
        target.llNet = null;
        target.tvDynamic = null;
        target.tvVisitor = null;
        target.tvHoney = null;
        target.tvFollow = null;
        target.tvFans = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // the fragment through the captured target.
        gotoSettingClickView.setOnClickListener(null);
        gotoSettingClickView = null;
        tvPersionhintClickView.setOnClickListener(null);
        tvPersionhintClickView = null;
        tvDynamicClickView.setOnClickListener(null);
        tvDynamicClickView = null;
        tvVisitorClickView.setOnClickListener(null);
        tvVisitorClickView = null;
        tvHoneyClickView.setOnClickListener(null);
        tvHoneyClickView = null;
        tvFollowClickView.setOnClickListener(null);
        tvFollowClickView = null;
        tvFansClickView.setOnClickListener(null);
        tvFansClickView = null;

        // Cleared last, so the null check above only trips once all the earlier steps have
        // finished.
        this.target = null;
    }
}
