/*
 * Inflates the activity_addtrends layout, or wraps an existing view of it, into a holder of typed
 * references to a LinearLayout root and ten child views. The child views include a
 * NoScrollGridView, a RoundButton and two SuperTextViews. Both inflate overloads pass the new tree
 * to bind. bind finds each view by id in a fixed order and calls the private constructor only
 * after all have been found. The first missing id stops binding with an exception that names it.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.personal.ui.widget.NoScrollGridView;
import com.mm.framework.widget.RoundButton;
import com.mm.framework.widget.SuperTextView;

@SuppressWarnings("all")
public final class ActivityAddtrendsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addTrendsRealLayout;

  @NonNull
  public final RoundButton addTrendsVerification;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final NoScrollGridView gridview;

  @NonNull
  public final ImageView ivTopback;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final TextView tvCentertitle;

  @NonNull
  public final SuperTextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final SuperTextView tvVideomode;

  private ActivityAddtrendsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addTrendsRealLayout, @NonNull RoundButton addTrendsVerification,
      @NonNull EditText etTitle, @NonNull NoScrollGridView gridview, @NonNull ImageView ivTopback,
      @NonNull RelativeLayout rlTitlebar, @NonNull TextView tvCentertitle,
      @NonNull SuperTextView tvPrice, @NonNull TextView tvRight,
      @NonNull SuperTextView tvVideomode) {
    this.rootView = rootView;
    this.addTrendsRealLayout = addTrendsRealLayout;
    this.addTrendsVerification = addTrendsVerification;
    this.etTitle = etTitle;
    this.gridview = gridview;
    this.ivTopback = ivTopback;
    this.rlTitlebar = rlTitlebar;
    this.tvCentertitle = tvCentertitle;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvVideomode = tvVideomode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddtrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching. The root is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddtrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. It is never the returned view, so
    // bind always starts from this layout's root. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_addtrends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddtrendsBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id first and then looks it up. A null result breaks out with id naming
    // exactly the view that failed, and no later ids are checked.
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

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.gridview;
      NoScrollGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.iv_topback;
      ImageView ivTopback = rootView.findViewById(id);
      if (ivTopback == null) {
        break missingId;
      }

      id = R.id.rl_titlebar;
      RelativeLayout rlTitlebar = rootView.findViewById(id);
      if (rlTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_centertitle;
      TextView tvCentertitle = rootView.findViewById(id);
      if (tvCentertitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // The lookup result is assigned to a SuperTextView variable. If a view with this id exists
      // but is of another class, the cast fails with ClassCastException rather than the
      // missing-view exception. tvVideomode below has the same rule.
      SuperTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_videomode;
      SuperTextView tvVideomode = rootView.findViewById(id);
      if (tvVideomode == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast throws if the layout's top view
      // is not a LinearLayout.
      return new ActivityAddtrendsBinding((LinearLayout) rootView, addTrendsRealLayout,
          addTrendsVerification, etTitle, gridview, ivTopback, rlTitlebar, tvCentertitle, tvPrice,
          tvRight, tvVideomode);
    }
    // For example, a layout without tv_price leaves id set to that id, and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
