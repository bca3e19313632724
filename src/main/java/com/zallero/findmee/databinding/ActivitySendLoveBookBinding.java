/*
 * Binds the activity_send_love_book layout, a LinearLayout root holding a title bar, an EditText
 * and a NoScrollGridView, to typed fields. The two inflate overloads create the view tree and pass
 * its root to bind. bind finds each of six children by ID in field order, throws on the first one
 * that is absent, and otherwise returns a binding that holds them.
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

/**
 * Each public field is final and non-null once the object exists, so callers need no null checks.
 */
public final class ActivitySendLoveBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvRight;

  /**
   * Private, so a binding can only come from bind with views it has already verified.
   */
  private ActivitySendLoveBookBinding(@NonNull LinearLayout rootView, @NonNull EditText etTitle,
      @NonNull NoScrollGridView gridview, @NonNull ImageView ivTopback,
      @NonNull RelativeLayout rlTitlebar, @NonNull TextView tvCentertitle,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.gridview = gridview;
    this.ivTopback = ivTopback;
    this.rlTitlebar = rlTitlebar;
    this.tvCentertitle = tvCentertitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendLoveBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendLoveBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the parent only supplies layout params
    // and the return value stays the layout root.
    View root = inflater.inflate(R.layout.activity_send_love_book, parent, false);
    // A null parent with this flag set fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendLoveBookBinding bind(@NonNull View rootView) {
    int id;
    // Every missing lookup breaks out of this block to the throw below; a complete set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.et_title;
      EditText etTitle = (EditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.gridview;
      NoScrollGridView gridview = (NoScrollGridView) rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.iv_topback;
      ImageView ivTopback = (ImageView) rootView.findViewById(id);
      if (ivTopback == null) {
        break missingId;
      }

      id = R.id.rl_titlebar;
      RelativeLayout rlTitlebar = (RelativeLayout) rootView.findViewById(id);
      if (rlTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_centertitle;
      TextView tvCentertitle = (TextView) rootView.findViewById(id);
      if (tvCentertitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all child lookups have passed.
      return new ActivitySendLoveBookBinding((LinearLayout) rootView, etTitle, gridview, ivTopback,
          rlTitlebar, tvCentertitle, tvRight);
    }
    // Turns the failed numeric ID into its resource name so the message identifies the view, for
    // example the tv_right entry if that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
