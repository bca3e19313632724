/*
 * Exposes the views of fragment_new_session_list_v2 through final fields: a CoordinatorLayout
 * root, a FrameLayout, a RadioGroup with two RadioButtons, and a RecyclerView. The static inflate
 * methods build the tree and forward it to bind. bind looks up the five children, stops at the
 * first one missing, and otherwise passes them all to the private constructor. Each call yields a
 * new binding object.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class FragmentNewSessionListV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RadioButton tabRadioButton1;

  @NonNull
  public final RadioButton tabRadioButton2;

  @NonNull
  public final RadioGroup tabRadioGroup;

  @NonNull
  public final RecyclerView topMenuRecyclerView;

  private FragmentNewSessionListV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RadioButton tabRadioButton1,
      @NonNull RadioButton tabRadioButton2, @NonNull RadioGroup tabRadioGroup,
      @NonNull RecyclerView topMenuRecyclerView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.tabRadioButton1 = tabRadioButton1;
    this.tabRadioButton2 = tabRadioButton2;
    this.tabRadioGroup = tabRadioGroup;
    this.topMenuRecyclerView = topMenuRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSessionListV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSessionListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_session_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSessionListV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope on the error path after a break.
    int id;
    // Lookups run in the order listed. With frame_layout and tab_radio_button1 present but
    // tab_radio_button2 absent, the third check breaks out and tab_radio_button2 is reported, even
    // if later IDs are missing too.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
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

      id = R.id.top_menu_recycler_view;
      RecyclerView topMenuRecyclerView = rootView.findViewById(id);
      if (topMenuRecyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a
      // CoordinatorLayout.
      return new FragmentNewSessionListV2Binding((CoordinatorLayout) rootView, frameLayout,
          tabRadioButton1, tabRadioButton2, tabRadioGroup, topMenuRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
