/*
 * Wraps the view tree of the activity_feedback_debug layout, a LinearLayout root with eight
 * required child views, and exposes each child as a typed public field. Both inflate overloads
 * build the tree without attaching it and hand it to bind. bind finds every child by id and calls
 * the private constructor only when all eight were found, so an instance never holds a null view;
 * otherwise it throws and names the first id that is missing.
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
import com.mm.framework.widget.RoundButton;

public final class ActivityFeedbackDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final RoundButton rvCommit;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMaxLength;

  private ActivityFeedbackDebugBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearNumberImageView, @NonNull EditText etContact,
      @NonNull EditText etContent, @NonNull RecyclerView feedbackRecycler,
      @NonNull TextView hintText, @NonNull RoundButton rvCommit, @NonNull TextView tvConfirm,
      @NonNull TextView tvMaxLength) {
    this.rootView = rootView;
    this.clearNumberImageView = clearNumberImageView;
    this.etContact = etContact;
    this.etContent = etContent;
    this.feedbackRecycler = feedbackRecycler;
    this.hintText = hintText;
    this.rvCommit = rvCommit;
    this.tvConfirm = tvConfirm;
    this.tvMaxLength = tvMaxLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so those attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout root itself rather than
    // the parent. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_feedback_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDebugBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Lookup order decides which id is reported: if et_contact and hint_text are both absent, the
    // exception names et_contact because its check runs first.
    missingId: {
      id = R.id.clearNumberImageView;
      ImageView clearNumberImageView = rootView.findViewById(id);
      if (clearNumberImageView == null) {
        break missingId;
      }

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

      id = R.id.rv_commit;
      RoundButton rvCommit = rootView.findViewById(id);
      if (rvCommit == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_maxLength;
      TextView tvMaxLength = rootView.findViewById(id);
      if (tvMaxLength == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, so any other root type throws ClassCastException here,
      // after all lookups have succeeded.
      return new ActivityFeedbackDebugBinding((LinearLayout) rootView, clearNumberImageView,
          etContact, etContent, feedbackRecycler, hintText, rvCommit, tvConfirm, tvMaxLength);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
