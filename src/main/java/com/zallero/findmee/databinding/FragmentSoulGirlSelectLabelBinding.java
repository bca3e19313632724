/*
 * Gives typed access to the fragment_soul_girl_select_label layout: a banner view and four text
 * views under a ConstraintLayout root. inflate builds the tree and passes it to bind, which finds
 * the five views in a fixed order and creates the binding only once all of them are present. A
 * missing view ends bind with a NullPointerException that names that view's id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.stx.xhb.xbanner.XBanner;

public final class FragmentSoulGirlSelectLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as XBanner, so the view with id banner in the layout must be that class for the cast in
   * bind to succeed.
   */
  @NonNull
  public final XBanner banner;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Called only from bind, with every view already checked for null.
   */
  private FragmentSoulGirlSelectLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull XBanner banner, @NonNull TextView selectTv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.banner = banner;
    this.selectTv = selectTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoulGirlSelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoulGirlSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater derive layout parameters from the parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_soul_girl_select_label, parent, false);
    if (attachToParent) {
      // Runs only on request and needs a non-null parent, or it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoulGirlSelectLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups follow the field order banner, select_tv, tv1, tv2, tv3. If tv2 is absent, the
    // block exits with id equal to R.id.tv2 and tv3 is not searched.
    missingId: {
      id = R.id.banner;
      XBanner banner = (XBanner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = (TextView) rootView.findViewById(id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though all five views were found.
      return new FragmentSoulGirlSelectLabelBinding((ConstraintLayout) rootView, banner, selectTv,
          tv1, tv2, tv3);
    }
    // Reached only by a break, so the name always belongs to the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
