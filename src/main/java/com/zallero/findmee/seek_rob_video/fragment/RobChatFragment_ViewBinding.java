/*
 * Looks up nine views of RobChatFragment in the given source by resource id, checks each one's
 * type and assigns it to the matching field; unbind sets those fields back to null.
 */
package com.zallero.findmee.seek_rob_video.fragment;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public class RobChatFragment_ViewBinding<T extends RobChatFragment> implements Unbinder {
  /**
   * Kept only until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  public RobChatFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the given field, when an id is absent or the view has
    // another type, so the layout must contain all nine ids with these types.
    target.btnSwitch = finder.findRequiredViewAsType(source, R.id.btnSwitch, "field 'btnSwitch'", CheckBox.class);
    target.ivTopBg = finder.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.civOne = finder.findRequiredViewAsType(source, R.id.civ_one, "field 'civOne'", CircleImageView.class);
    target.civTwo = finder.findRequiredViewAsType(source, R.id.civ_two, "field 'civTwo'", CircleImageView.class);
    target.civThree = finder.findRequiredViewAsType(source, R.id.civ_three, "field 'civThree'", CircleImageView.class);
    target.civFour = finder.findRequiredViewAsType(source, R.id.civ_four, "field 'civFour'", CircleImageView.class);
    target.civFive = finder.findRequiredViewAsType(source, R.id.civ_five, "field 'civFive'", CircleImageView.class);
    target.tvSet = finder.findRequiredViewAsType(source, R.id.tv_set, "field 'tvSet'", TextView.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSwitch = null;
    target.ivTopBg = null;
    target.civOne = null;
    target.civTwo = null;
    target.civThree = null;
    target.civFour = null;
    target.civFive = null;
    target.tvSet = null;
    target.rvList = null;

    this.target = null;
  }
}
