/*
 * Fills the MissCallActivity fields with views looked up by id from source, and clears them again
 * on unbind. Each required lookup throws if its view is missing or has the wrong type, naming the
 * field in the message.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class MissCallActivity_ViewBinding<T extends MissCallActivity> implements Unbinder {
  protected T target;

  public MissCallActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.listview_miss_call = finder.findRequiredViewAsType(source, R.id.listview_miss_call, "field 'listview_miss_call'", ListView.class);
    target.close = finder.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.txt_miss_call_num_tips = finder.findRequiredViewAsType(source, R.id.txt_miss_call_num_tips, "field 'txt_miss_call_num_tips'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was nulled by the first. Clearing the fields drops the
    // activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview_miss_call = null;
    target.close = null;
    target.view = null;
    target.txt_miss_call_num_tips = null;
  }
}
