/*
 * Holds typed references to the views of the fragment_personalv2 layout, so callers look each view
 * up only once. A caller either inflates the layout through one of the inflate overloads, which
 * pass the new root to bind, or passes an already inflated root straight to bind. bind looks up
 * seven child views by ID and throws a NullPointerException naming the first ID it cannot find.
 * Otherwise it builds an instance whose fields are final and never change. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.RevampSwitchButton;

public final class FragmentPersonalv2Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView editInfoView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final RecyclerView personalRecycler;

  @NonNull
  public final RevampSwitchButton sbSpeed;

  @NonNull
  public final RevampSwitchButton sbSpeedAudio;

  @NonNull
  public final TextView toEditUserInfoTv;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentPersonalv2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView editInfoView, @NonNull ImageView iconIv,
      @NonNull RecyclerView personalRecycler, @NonNull RevampSwitchButton sbSpeed,
      @NonNull RevampSwitchButton sbSpeedAudio, @NonNull TextView toEditUserInfoTv,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.editInfoView = editInfoView;
    this.iconIv = iconIv;
    this.personalRecycler = personalRecycler;
    this.sbSpeed = sbSpeed;
    this.sbSpeedAudio = sbSpeedAudio;
    this.toEditUserInfoTv = toEditUserInfoTv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the inflated view rather than the parent; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_personalv2, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalv2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the first missing
    // view in this order. For example, if edit_info_view is found but icon_iv is not, the message
    // names icon_iv and the five later IDs are never checked.
    missingId: {
      id = R.id.edit_info_view;
      CardView editInfoView = rootView.findViewById(id);
      if (editInfoView == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.personal_recycler;
      RecyclerView personalRecycler = rootView.findViewById(id);
      if (personalRecycler == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      RevampSwitchButton sbSpeed = rootView.findViewById(id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.sb_speed_audio;
      RevampSwitchButton sbSpeedAudio = rootView.findViewById(id);
      if (sbSpeedAudio == null) {
        break missingId;
      }

      id = R.id.to_edit_user_info_tv;
      TextView toEditUserInfoTv = rootView.findViewById(id);
      if (toEditUserInfoTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // seven children were found.
      return new FragmentPersonalv2Binding((ConstraintLayout) rootView, editInfoView, iconIv,
          personalRecycler, sbSpeed, sbSpeedAudio, toEditUserInfoTv, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
