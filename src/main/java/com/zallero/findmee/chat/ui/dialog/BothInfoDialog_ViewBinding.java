/*
 * Looks up BothInfoDialog's list, text, header and two round avatar views in the source and
 * assigns them to its fields. No click listeners are attached. unbind nulls all seven fields and
 * forgets the dialog.
 */
package com.zallero.findmee.chat.ui.dialog;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class BothInfoDialog_ViewBinding implements Unbinder {
  private BothInfoDialog target;

  public BothInfoDialog_ViewBinding(BothInfoDialog target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so binding stops at
    // the first mismatch.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvCheckInfo = finder.findRequiredViewAsType(source, R.id.tv_check_info, "field 'tvCheckInfo'", TextView.class);
    target.llHead = finder.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.circleIv1 = finder.findRequiredViewAsType(source, R.id.circle_iv_1, "field 'circleIv1'", CircleImageView.class);
    target.circleIv2 = finder.findRequiredViewAsType(source, R.id.circle_iv_2, "field 'circleIv2'", CircleImageView.class);
    target.tvDay = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvIntimate = finder.findRequiredViewAsType(source, R.id.tv_intimate, "field 'tvIntimate'", TextView.class);
  }

  @Override
  public void unbind() {
    BothInfoDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.tvCheckInfo = null;
    target.llHead = null;
    target.circleIv1 = null;
    target.circleIv2 = null;
    target.tvDay = null;
    target.tvIntimate = null;

    this.target = null;
  }
}
