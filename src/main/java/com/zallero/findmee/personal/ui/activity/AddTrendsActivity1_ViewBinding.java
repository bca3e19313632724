/*
 * Binds thirteen views of an AddTrendsActivity1 layout into the target's fields by ID, among them
 * the title field, photo grid, two RecyclerViews and the toggle views. Three of them, the
 * verification button, back arrow and right-hand title button, also get debounced click listeners
 * that all call target.onViewClicked. unbind undoes this in three steps: it nulls the target's
 * fields, detaches and forgets the three listeners, then drops the target, after which a further
 * call throws.
 */
package com.zallero.findmee.personal.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class AddTrendsActivity1_ViewBinding<T extends AddTrendsActivity1> implements Unbinder {
  protected T target;

  /**
   * These three references exist only so unbind can detach the listeners from the same views the
   * constructor wired.
   */
  private View addTrendsVerificationView;

  private View ivTopbackView;

  private View tvRightView;

  /**
   * Lookups run in a fixed order and each is required, so the first missing or mistyped ID throws
   * and leaves the fields later in the list unset.
   */
  public AddTrendsActivity1_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etTitle = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    // findRequiredView fetches the view once, so the same instance is both cast into
    // mVerificationBtn and given the listener.
    view = finder.findRequiredView(source, R.id.add_trends_verification, "field 'mVerificationBtn' and method 'onViewClicked'");
    target.mVerificationBtn = finder.castView(view, R.id.add_trends_verification, "field 'mVerificationBtn'", TextView.class);
    addTrendsVerificationView = view;
    // The listener passes the clicked view to onViewClicked, so the activity tells the three
    // buttons apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCentertitle = finder.findRequiredViewAsType(source, R.id.tv_centertitle, "field 'tvCentertitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_topback, "field 'ivTopback' and method 'onViewClicked'");
    target.ivTopback = finder.castView(view, R.id.iv_topback, "field 'ivTopback'", ImageView.class);
    ivTopbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which looks up and casts in one
    // step.
    target.mRealLayout = finder.findRequiredViewAsType(source, R.id.add_trends_real_layout, "field 'mRealLayout'", LinearLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llFirstType = finder.findRequiredViewAsType(source, R.id.ll_first_type, "field 'llFirstType'", LinearLayout.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.llToggle = finder.findRequiredViewAsType(source, R.id.ll_toggle, "field 'llToggle'", LinearLayout.class);
    target.recyclerviewTag = finder.findRequiredViewAsType(source, R.id.recyclerview_tag, "field 'recyclerviewTag'", RecyclerView.class);
    target.tvToggle = finder.findRequiredViewAsType(source, R.id.tv_toggle, "field 'tvToggle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since this.target becomes null only at the very end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etTitle = null;
    target.gridview = null;
    target.mVerificationBtn = null;
    target.tvCentertitle = null;
    target.ivTopback = null;
    target.tvRight = null;
    target.mRealLayout = null;
    target.recyclerview = null;
    target.llFirstType = null;
    target.scrollView = null;
    target.llToggle = null;
    target.recyclerviewTag = null;
    target.tvToggle = null;

    // Listeners are removed before the stored views are dropped, so afterwards these views no
    // longer call into the target.
    addTrendsVerificationView.setOnClickListener(null);
    addTrendsVerificationView = null;
    ivTopbackView.setOnClickListener(null);
    ivTopbackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    this.target = null;
  }
}
