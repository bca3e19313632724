/*
 * Binds a ConstraintLayout-rooted layout holding three views, one of them a RoundButton, to final
 * fields. inflate produces the tree and defers to bind. bind checks the three IDs in declaration
 * order and either returns a fully populated instance or throws a NullPointerException naming the
 * first missing ID.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public final class ActivityHelpAndFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton helpFeedBtn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rc;

  private ActivityHelpAndFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton helpFeedBtn, @NonNull ImageView iv, @NonNull RecyclerView rc) {
    this.rootView = rootView;
    this.helpFeedBtn = helpFeedBtn;
    this.iv = iv;
    this.rc = rc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but attaching is left to the explicit addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_and_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndFeedBinding bind(@NonNull View rootView) {
    int id;
    // For example, a tree that contains help_feed_btn but not iv breaks out after the second
    // lookup. id then holds R.id.iv, and R.id.rc is never searched.
    missingId: {
      id = R.id.help_feed_btn;
      RoundButton helpFeedBtn = rootView.findViewById(id);
      if (helpFeedBtn == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      return new ActivityHelpAndFeedBinding((ConstraintLayout) rootView, helpFeedBtn, iv, rc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
