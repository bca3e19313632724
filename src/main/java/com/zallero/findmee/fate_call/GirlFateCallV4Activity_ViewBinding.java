/*
 * Looks up each view that GirlFateCallV4Activity uses by its layout id, stores it in the
 * activity's fields, and wires the accept row to AcceptTv and the close icon to Close. unbind
 * reverses this by nulling those fields and removing both listeners. A second unbind fails because
 * target is already null by then.
 */
package com.zallero.findmee.fate_call;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class GirlFateCallV4Activity_ViewBinding<T extends GirlFateCallV4Activity> implements Unbinder {
  protected T target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View rlAcceptView;

  private View ivCloseView;

  public GirlFateCallV4Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the layout lacks the id or the view has
    // another type, so the layout and these fields must stay in step.
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.vvAvatar = finder.findRequiredViewAsType(source, R.id.vv_avatar, "field 'vvAvatar'", VideoView.class);
    target.cvContent = finder.findRequiredViewAsType(source, R.id.cv_content, "field 'cvContent'", CardView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivRealStatus = finder.findRequiredViewAsType(source, R.id.iv_real_status, "field 'ivRealStatus'", ImageView.class);
    target.tvInfo = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ratingBar = finder.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", MaterialRatingBar.class);
    target.charmValueTv = finder.findRequiredViewAsType(source, R.id.charm_value_tv, "field 'charmValueTv'", TextView.class);
    target.connectionRateTv = finder.findRequiredViewAsType(source, R.id.connection_rate_tv, "field 'connectionRateTv'", TextView.class);
    target.tvAccept = finder.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.ivGift = finder.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvFirstCharge = finder.findRequiredViewAsType(source, R.id.tv_first_charge, "field 'tvFirstCharge'", TextView.class);
    // rl_accept is both stored in a field and clickable. The debouncing listener ignores rapid
    // repeat taps, so one quick double tap does not run AcceptTv twice.
    view = finder.findRequiredView(source, R.id.rl_accept, "field 'rlAccept' and method 'AcceptTv'");
    target.rlAccept = finder.castView(view, R.id.rl_accept, "field 'rlAccept'", RelativeLayout.class);
    rlAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AcceptTv();
      }
    });
    // iv_close has no field in the activity; only its click handler is bound.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'Close'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Close();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivAvatar = null;
    target.vvAvatar = null;
    target.cvContent = null;
    target.tvName = null;
    target.ivRealStatus = null;
    target.tvInfo = null;
    target.ratingBar = null;
    target.charmValueTv = null;
    target.connectionRateTv = null;
    target.tvAccept = null;
    target.ivGift = null;
    target.tvFirstCharge = null;
    target.rlAccept = null;

    // The listeners are removed as well, so the views no longer keep a reference to the activity.
    rlAcceptView.setOnClickListener(null);
    rlAcceptView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
