/*
 * Inflates the activity_addtrends1 layout, or wraps an existing view of it, into a holder of typed
 * references to a LinearLayout root and fourteen child views. The child views include two
 * RecyclerViews, a NoScrollGridView and a RoundButton. The path is inflate, then bind, then the
 * private constructor. bind checks every id in order and only builds the object once all fourteen
 * are found. Because of this, callers can use any public field without null checks. A missing view
 * makes bind throw an exception carrying the name of the first id it could not find. A root of any
 * type other than LinearLayout fails at the final cast.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
public final class ActivityAddtrends1Binding implements ViewBinding {
  /**
   * The LinearLayout that getRoot returns. It is the top of the tree that every other field lives
   * in.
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
  public final LinearLayout llFirstType;

  @NonNull
  public final LinearLayout llToggle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewTag;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCentertitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvToggle;

  private ActivityAddtrends1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addTrendsRealLayout, @NonNull RoundButton addTrendsVerification,
      @NonNull EditText etTitle, @NonNull NoScrollGridView gridview, @NonNull ImageView ivTopback,
      @NonNull LinearLayout llFirstType, @NonNull LinearLayout llToggle,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerviewTag,
      @NonNull RelativeLayout rlTitlebar, @NonNull ScrollView scrollView,
      @NonNull TextView tvCentertitle, @NonNull TextView tvRight, @NonNull TextView tvToggle) {
    this.rootView = rootView;
    this.addTrendsRealLayout = addTrendsRealLayout;
    this.addTrendsVerification = addTrendsVerification;
    this.etTitle = etTitle;
    this.gridview = gridview;
    this.ivTopback = ivTopback;
    this.llFirstType = llFirstType;
    this.llToggle = llToggle;
    this.recyclerview = recyclerview;
    this.recyclerviewTag = recyclerviewTag;
    this.rlTitlebar = rlTitlebar;
    this.scrollView = scrollView;
    this.tvCentertitle = tvCentertitle;
    this.tvRight = tvRight;
    this.tvToggle = tvToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddtrends1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The inflated root then gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddtrends1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params. The manual addView below
    // keeps root pointing at this layout's own top view. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_addtrends1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddtrends1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error code, with id
    // left holding the id of the failed lookup. Adding a view means adding one more set-id,
    // look-up, break-on-null step inside the block.
    missingId: {
      id = R.id.add_trends_real_layout;
      LinearLayout addTrendsRealLayout = rootView.findViewById(id);
      if (addTrendsRealLayout == null) {
        break missingId;
      }

      id = R.id.add_trends_verification;
      // findViewById infers its return type from the variable. If the view under this id is not a
      // RoundButton, assignment throws ClassCastException instead of reaching the missing-view
      // message. The same holds for the NoScrollGridView, RecyclerView and ScrollView lookups.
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
      // Views are matched only by id. Views of the layout that have no id, or ids not listed here,
      // get no field.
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

      id = R.id.ll_toggle;
      LinearLayout llToggle = rootView.findViewById(id);
      if (llToggle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_tag;
      RecyclerView recyclerviewTag = rootView.findViewById(id);
      if (recyclerviewTag == null) {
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

      id = R.id.tv_toggle;
      TextView tvToggle = rootView.findViewById(id);
      if (tvToggle == null) {
        break missingId;
      }

      // The fourteen views are passed in constructor parameter order. The three LinearLayouts and
      // the two RecyclerViews share types, so an order mistake among them would compile silently.
      return new ActivityAddtrends1Binding((LinearLayout) rootView, addTrendsRealLayout,
          addTrendsVerification, etTitle, gridview, ivTopback, llFirstType, llToggle, recyclerview,
          recyclerviewTag, rlTitlebar, scrollView, tvCentertitle, tvRight, tvToggle);
    }
    // getResourceName gives the full name of the failed id. If tv_toggle is absent, the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
