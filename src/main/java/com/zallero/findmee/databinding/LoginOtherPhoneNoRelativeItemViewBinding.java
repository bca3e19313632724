/*
 * Binds the login_other_phone_no_relative_item_view layout: a RelativeLayout root plus a TextView
 * and a nested RelativeLayout found by id. inflate builds the view tree and hands it to bind. bind
 * returns a binding only when both children are present and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class LoginOtherPhoneNoRelativeItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changePhoneNo;

  /**
   * Found by the id relative, so unlike the root it is looked up with findViewById. If the root
   * itself carried that id, findViewById would return the root.
   */
  @NonNull
  public final RelativeLayout relative;

  private LoginOtherPhoneNoRelativeItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changePhoneNo, @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.changePhoneNo = changePhoneNo;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOtherPhoneNoRelativeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOtherPhoneNoRelativeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout parameters suited to the
    // parent, while the addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.login_other_phone_no_relative_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOtherPhoneNoRelativeItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.change_phone_no;
      TextView changePhoneNo = rootView.findViewById(id);
      if (changePhoneNo == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      return new LoginOtherPhoneNoRelativeItemViewBinding((RelativeLayout) rootView, changePhoneNo,
          relative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
