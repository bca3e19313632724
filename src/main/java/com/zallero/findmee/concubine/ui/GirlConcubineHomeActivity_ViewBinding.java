/*
 * Assigns four view fields of GirlConcubineHomeActivity and gives the man and lady views click
 * listeners that forward to target.onClick. Those two views are kept in view2131296809 and
 * view2131296808 so that unbind can detach their listeners; unbind also nulls every bound field
 * and can run only once.
 */
package com.zallero.findmee.concubine.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.titlebar.TitleBarView;

@SuppressWarnings("ALL")
public class GirlConcubineHomeActivity_ViewBinding<T extends GirlConcubineHomeActivity> implements Unbinder {
  protected T target;

  private View view2131296809;

  private View view2131296808;

  public GirlConcubineHomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.concubine_girl_recycle, "field 'recyclerView'", GridView.class);
    // findRequiredView throws if the id is absent. castView then checks the view against TextView
    // before it is stored in the field.
    view = finder.findRequiredView(source, R.id.concubine_test_man, "field 'man' and method 'onClick'");
    target.man = finder.castView(view, R.id.concubine_test_man, "field 'man'", TextView.class);
    view2131296809 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.concubine_test_lady, "field 'lady' and method 'onClick'");
    target.lady = finder.castView(view, R.id.concubine_test_lady, "field 'lady'", TextView.class);
    view2131296808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarView = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.man = null;
    target.lady = null;
    target.titleBarView = null;

    // Detaching the listeners stops the views from calling back into the unbound activity.
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296808.setOnClickListener(null);
    view2131296808 = null;

    this.target = null;
  }
}
