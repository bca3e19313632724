/*
 * Holds references to the views of fragment_new_session_list_v1: a ConstraintLayout root
 * containing a FrameLayout, a LinearLayout, a RadioGroup and two RadioButtons. inflate creates the
 * tree, optionally adds it to a parent, and passes it to bind. bind checks each required ID in
 * turn and either returns a filled instance or throws. Fields are assigned once in the private
 * constructor, so only bind creates instances.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class FragmentNewSessionListV1Binding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind casts the view it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout matchingView;

  @NonNull
  public final RadioButton tabRadioButton1;

  @NonNull
  public final RadioButton tabRadioButton2;

  @NonNull
  public final RadioGroup tabRadioGroup;

  private FragmentNewSessionListV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout matchingView,
      @NonNull RadioButton tabRadioButton1, @NonNull RadioButton tabRadioButton2,
      @NonNull RadioGroup tabRadioGroup) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.matchingView = matchingView;
    this.tabRadioButton1 = tabRadioButton1;
    this.tabRadioButton2 = tabRadioButton2;
    this.tabRadioGroup = tabRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSessionListV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSessionListV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_session_list_v1, parent, false);
    if (attachToParent) {
      // Adding by hand after inflating with attach set to false gives the same tree as letting the
      // inflater attach. It also returns the layout's own root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSessionListV1Binding bind(@NonNull View rootView) {
    int id;
    // Every required view must be present. A null from any lookup leaves the block with id still
    // set to that view's ID; for example, a layout missing tab_radio_button2 passes the first
    // three checks and stops there.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.matching_view;
      LinearLayout matchingView = rootView.findViewById(id);
      if (matchingView == null) {
        break missingId;
      }

      id = R.id.tab_radio_button1;
      RadioButton tabRadioButton1 = rootView.findViewById(id);
      if (tabRadioButton1 == null) {
        break missingId;
      }

      id = R.id.tab_radio_button2;
      RadioButton tabRadioButton2 = rootView.findViewById(id);
      if (tabRadioButton2 == null) {
        break missingId;
      }

      id = R.id.tab_radio_group;
      RadioGroup tabRadioGroup = rootView.findViewById(id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      return new FragmentNewSessionListV1Binding((ConstraintLayout) rootView, frameLayout,
          matchingView, tabRadioButton1, tabRadioButton2, tabRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
