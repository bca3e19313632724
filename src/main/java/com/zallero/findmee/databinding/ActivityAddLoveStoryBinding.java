/*
 * Binds the activity_add_love_story layout: an EditText, a NoScrollGridView from the app's
 * personal widgets, an ImageView, a RelativeLayout and a TextView. inflate creates the view tree
 * and delegates to bind. bind finds the five ids in a fixed order under a LinearLayout root, and
 * throws a NullPointerException naming the first id it cannot find.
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

@SuppressWarnings("unchecked")
public final class ActivityAddLoveStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  /**
   * Typed as the app's own NoScrollGridView, so the layout must declare that class or a subclass
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NoScrollGridView gridview;

  @NonNull
  public final ImageView ivTopback;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final TextView tvRight;

  /**
   * Private; only bind creates instances, after every lookup has returned a view.
   */
  private ActivityAddLoveStoryBinding(@NonNull LinearLayout rootView, @NonNull EditText etTitle,
      @NonNull NoScrollGridView gridview, @NonNull ImageView ivTopback,
      @NonNull RelativeLayout rlTitlebar, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.gridview = gridview;
    this.ivTopback = ivTopback;
    this.rlTitlebar = rlTitlebar;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLoveStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLoveStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, when asked, added to parent by hand, so bind always
    // receives the layout root; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_add_love_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLoveStoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Only the first failure is reported: with et_title and gridview both missing, the break
      // happens at et_title and gridview is never looked up.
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

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException instead
      // of the missing-view exception.
      return new ActivityAddLoveStoryBinding((LinearLayout) rootView, etTitle, gridview, ivTopback,
          rlTitlebar, tvRight);
    }
    // id still holds the value set before the failed lookup, so this names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
