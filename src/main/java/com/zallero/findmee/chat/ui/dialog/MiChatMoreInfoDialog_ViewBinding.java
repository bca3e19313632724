/*
 * Binds MiChatMoreInfoDialog's views and clicks. The constructor finds each required view in
 * source, casts it to the expected type, and stores it in the target's package-private fields. It
 * attaches a DebouncingOnClickListener to ten clickable views, and every listener calls
 * target.onViewClicked, which switches on the view ID. The clickable views are also kept in
 * private fields so unbind can detach their listeners. unbind must be called once: it nulls the
 * target's view fields, removes every listener and clears target.
 */
package com.zallero.findmee.chat.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public class MiChatMoreInfoDialog_ViewBinding<T extends MiChatMoreInfoDialog> implements Unbinder {
  /**
   * This is set at construction and nulled at the end of unbind; a null value marks the bindings
   * as already cleared.
   */
  protected T target;

  /**
   * These references exist only so unbind can remove each click listener.
   */
  private View item4Click;
  private View followIvClick;
  private View closeIvClick;
  private View userInfoViewClick;
  private View item1Click;
  private View item2Click;
  private View item3Click;
  private View item5Click;

  private View  autumnBgClick;
  private View autumnQpClick;

  public MiChatMoreInfoDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView fails with the quoted description if the layout lacks this ID, so a missing
    // view is reported at bind time rather than later as a null field.
    target.statusView = finder.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.userHead = finder.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", CircleImageView.class);
    target.userNick = finder.findRequiredViewAsType(source, R.id.user_nick, "field 'userNick'", TextView.class);
    target.userInfo = finder.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", TextView.class);
    View view;
    // item4 is both a field and a click target: the view is found once, castView checks its type,
    // and the same instance gets the listener.
    view = finder.findRequiredView(source, R.id.item4, "field 'item4' and method 'onViewClicked'");
    target.item4 = finder.castView(view, R.id.item4, "field 'item4'", TextView.class);
    item4Click = view;
    // A debouncing listener ignores further clicks until the main thread re-enables it, so a quick
    // double tap sends only one follow or block request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.follow_iv, "field 'followIv' and method 'onViewClicked'");
    target.followIv = finder.castView(view, R.id.follow_iv, "field 'followIv'", ImageView.class);
    followIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The medal container has no click listener; setMedal adds its children at runtime.
    target.vipLayout =  finder.findRequiredViewAsType(source, R.id.otheruerifo_vip_layout, "field 'vipLayout'", LinearLayout.class);



    // The remaining views are click-only: the dialog gets no field for them, only a listener
    // routed to onViewClicked.
    view = finder.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    closeIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_info_view, "method 'onViewClicked'");
    userInfoViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item1, "method 'onViewClicked'");
    item1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item2, "method 'onViewClicked'");
    item2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item3, "method 'onViewClicked'");
    item3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item5, "method 'onViewClicked'");
    item5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });




    // Both autumn views route to onViewClicked, which opens AutumnDialog with a different type for
    // each.
    view = finder.findRequiredView(source, R.id.autumn_bg, "method 'onViewClicked'");
    autumnBgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.autumn_qp, "method 'onViewClicked'");
    autumnQpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target is cleared only at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's view fields are nulled so the dialog no longer holds views from a destroyed
    // layout.
    target.statusView = null;
    target.userHead = null;
    target.userNick = null;
    target.userInfo = null;
    target.item4 = null;
    target.followIv = null;

    target.vipLayout= null;

    // Each listener's anonymous class captures target, so removing the listeners stops the views
    // from keeping the dialog reachable.
    item4Click.setOnClickListener(null);
    item4Click = null;
    followIvClick.setOnClickListener(null);
    followIvClick = null;
    closeIvClick.setOnClickListener(null);
    closeIvClick = null;
    userInfoViewClick.setOnClickListener(null);
    userInfoViewClick = null;
    item1Click.setOnClickListener(null);
    item1Click = null;
    item2Click.setOnClickListener(null);
    item2Click = null;
    item3Click.setOnClickListener(null);
    item3Click = null;
    item5Click.setOnClickListener(null);
    item5Click = null;

    autumnBgClick.setOnClickListener(null);
    autumnBgClick = null;

    autumnQpClick.setOnClickListener(null);
    autumnQpClick = null;

    // This is cleared last so that the check at the top of the method catches any repeat call.
    this.target = null;
  }
}
