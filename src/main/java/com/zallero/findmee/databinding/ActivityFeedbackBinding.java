/*
 * Maps R.layout.activity_feedback, rooted at a LinearLayout, onto eight final fields: two
 * EditTexts, a RecyclerView, two ImageViews and three TextViews. inflate creates the tree, and
 * bind resolves each field by id in declaration order; any missing id stops construction with a
 * NullPointerException, so a returned binding has no null fields. Text input, list adapters and
 * click handling are left to the caller.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id, R.id.clearNumberImageView, is camel-case, unlike the snake_case ids of the other
   * fields.
   */
  @NonNull
  public final ImageView clearNumberImageView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView feedbackRecycler;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMaxLength;

  /**
   * Only bind calls this constructor; etContact and etContent share a type, so swapping their
   * argument order would compile and bind each field to the wrong EditText.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearNumberImageView, @NonNull EditText etContact,
      @NonNull EditText etContent, @NonNull RecyclerView feedbackRecycler,
      @NonNull TextView hintText, @NonNull ImageView ivHelp, @NonNull TextView tvCommit,
      @NonNull TextView tvMaxLength) {
    this.rootView = rootView;
    this.clearNumberImageView = clearNumberImageView;
    this.etContact = etContact;
    this.etContent = etContent;
    this.feedbackRecycler = feedbackRecycler;
    this.hintText = hintText;
    this.ivHelp = ivHelp;
    this.tvCommit = tvCommit;
    this.tvMaxLength = tvMaxLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; with it true and parent null, parent.addView throws
    // NullPointerException after inflation.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clearNumberImageView;
      ImageView clearNumberImageView = rootView.findViewById(id);
      if (clearNumberImageView == null) {
        break missingId;
      }

      // Ids are assigned before each lookup so that a break leaves the failing id behind; e.g.
      // with et_contact absent, the message names et_contact and et_content is never searched.
      id = R.id.et_contact;
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.feedback_recycler;
      RecyclerView feedbackRecycler = rootView.findViewById(id);
      if (feedbackRecycler == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_maxLength;
      TextView tvMaxLength = rootView.findViewById(id);
      if (tvMaxLength == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, clearNumberImageView, etContact,
          etContent, feedbackRecycler, hintText, ivHelp, tvCommit, tvMaxLength);
    }
    // The message carries the full resource name, e.g. package:id/tv_commit, built from the id
    // left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
