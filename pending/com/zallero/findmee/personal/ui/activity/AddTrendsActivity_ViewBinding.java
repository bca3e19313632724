/*
 * Fills the add-trends screen's view fields on the activity and sends clicks on five of those
 * views to one handler, `onViewClicked`. The constructor looks up each required view in `source`
 * by its resource id through `Finder` and checks its type before storing it. For the clickable
 * views it also keeps the view in a private field and attaches a `DebouncingOnClickListener`.
 * `unbind` undoes all of this and may run only once after construction. It clears the target's
 * fields, detaches the listeners through the kept views and drops `target`, so a second call
 * throws `IllegalStateException`.
 */
package com.zallero.findmee.personal.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.SuperTextView;

public class AddTrendsActivity_ViewBinding<T extends AddTrendsActivity> implements Unbinder {
  /**
   * Activity whose fields this binding fills. It stays set until `unbind`, and `unbind` uses its
   * null state to detect a repeated call.
   */
  protected T target;

  /**
   * Each private `View` field holds one clickable view so `unbind` can remove its listener after
   * the target's typed field has already been nulled.
   */
  private View view2131299510;

  private View view2131299360;

  private View view2131296388;

  private View view2131297684;

  private View view2131299398;

  public AddTrendsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` fails if the id is absent from `source` or the view has another
    // type. The description string names the field in that error.
    target.etTitle = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    // A clickable view is fetched once as a plain `View` and then narrowed by `castView`, so the
    // field, the kept reference and the listener all share one instance.
    view = finder.findRequiredView(source, R.id.tv_videomode, "field 'tvVideomode' and method 'onViewClicked'");
    target.tvVideomode = finder.castView(view, R.id.tv_videomode, "field 'tvVideomode'", SuperTextView.class);
    view2131299510 = view;
    // All five listeners forward to the same `onViewClicked`, so the activity must tell them apart
    // by the passed view. Debouncing ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'", SuperTextView.class);
    view2131299360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_trends_verification, "field 'mVerificationBtn' and method 'onViewClicked'");
    target.mVerificationBtn = finder.castView(view, R.id.add_trends_verification, "field 'mVerificationBtn'", TextView.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only; no click listener is attached.
    target.tvCentertitle = finder.findRequiredViewAsType(source, R.id.tv_centertitle, "field 'tvCentertitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_topback, "field 'ivTopback' and method 'onViewClicked'");
    target.ivTopback = finder.castView(view, R.id.iv_topback, "field 'ivTopback'", ImageView.class);
    view2131297684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131299398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last and without a listener.
    target.mRealLayout = finder.findRequiredViewAsType(source, R.id.add_trends_real_layout, "field 'mRealLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second `unbind`, since `target` is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etTitle = null;
    target.gridview = null;
    target.tvVideomode = null;
    target.tvPrice = null;
    target.mVerificationBtn = null;
    target.tvCentertitle = null;
    target.ivTopback = null;
    target.tvRight = null;
    target.mRealLayout = null;

    // Listeners are removed through the kept references because the target's fields were already
    // cleared above.
    view2131299510.setOnClickListener(null);
    view2131299510 = null;
    view2131299360.setOnClickListener(null);
    view2131299360 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131297684.setOnClickListener(null);
    view2131297684 = null;
    view2131299398.setOnClickListener(null);
    view2131299398 = null;

    // Marks this binding as spent.
    this.target = null;
  }
}
