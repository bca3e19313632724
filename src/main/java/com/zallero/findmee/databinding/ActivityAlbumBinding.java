/*
 * Inflates the activity_album layout, or wraps an existing view of it, into a holder of typed
 * references to a LinearLayout root and ten child views. The child views include a
 * NoScrollGridView, a RecyclerView, a ScrollView and a RoundButton. inflate creates the tree and
 * passes it to bind. bind resolves every id before the private constructor stores the views, so
 * the public fields are final and set once. A view missing from the layout makes bind throw with
 * the name of the first id not found.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.personal.ui.widget.NoScrollGridView;
import com.mm.framework.widget.RoundButton;

@SuppressWarnings("all")
public final class ActivityAlbumBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It holds the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addTrendsRealLayout;

  @NonNull
  public final RoundButton addTrendsVerification;

  @NonNull
  public final NoScrollGridView gridview;

  @NonNull
  public final ImageView ivTopback;

  @NonNull
  public final LinearLayout llFirstType;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCentertitle;

  @NonNull
  public final TextView tvRight;

  private ActivityAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addTrendsRealLayout, @NonNull RoundButton addTrendsVerification,
      @NonNull NoScrollGridView gridview, @NonNull ImageView ivTopback,
      @NonNull LinearLayout llFirstType, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlTitlebar, @NonNull ScrollView scrollView,
      @NonNull TextView tvCentertitle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.addTrendsRealLayout = addTrendsRealLayout;
    this.addTrendsVerification = addTrendsVerification;
    this.gridview = gridview;
    this.ivTopback = ivTopback;
    this.llFirstType = llFirstType;
    this.recyclerview = recyclerview;
    this.rlTitlebar = rlTitlebar;
    this.scrollView = scrollView;
    this.tvCentertitle = tvCentertitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The returned root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but without attaching gives correct layout params while still
    // returning this layout's root. Attaching then happens only through addView when asked. That
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block. Because id is set
    // before each lookup, it names the failing view when the throw below runs.
    missingId: {
      id = R.id.add_trends_real_layout;
      LinearLayout addTrendsRealLayout = rootView.findViewById(id);
      if (addTrendsRealLayout == null) {
        break missingId;
      }

      id = R.id.add_trends_verification;
      RoundButton addTrendsVerification = rootView.findViewById(id);
      if (addTrendsVerification == null) {
        break missingId;
      }

      id = R.id.gridview;
      // The variable's type decides the cast applied to the lookup result. A view under gridview
      // that is not a NoScrollGridView throws ClassCastException here.
      NoScrollGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.iv_topback;
      ImageView ivTopback = rootView.findViewById(id);
      if (ivTopback == null) {
        break missingId;
      }

      id = R.id.ll_first_type;
      LinearLayout llFirstType = rootView.findViewById(id);
      if (llFirstType == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_titlebar;
      RelativeLayout rlTitlebar = rootView.findViewById(id);
      if (rlTitlebar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_centertitle;
      TextView tvCentertitle = rootView.findViewById(id);
      if (tvCentertitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Success path: all ten views were found. The two LinearLayout parameters,
      // addTrendsRealLayout and llFirstType, must stay in this order, or the fields would swap
      // without a compile error.
      return new ActivityAlbumBinding((LinearLayout) rootView, addTrendsRealLayout,
          addTrendsVerification, gridview, ivTopback, llFirstType, recyclerview, rlTitlebar,
          scrollView, tvCentertitle, tvRight);
    }
    // Converts the failed id to its resource name. A layout lacking scroll_view gives a message
    // ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
