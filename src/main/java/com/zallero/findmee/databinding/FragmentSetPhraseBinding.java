/*
 * Binds the fragment_set_phrase layout, a ConstraintLayout root with nineteen required children:
 * two nested ConstraintLayouts, an EditText, two constraint Groups, image and text views, and a
 * RecyclerView with id rv_phrase. Both inflate overloads build the tree and hand it to bind, the
 * single place that resolves ids. bind returns a holder only if all nineteen exist, and otherwise
 * throws a NullPointerException naming the first absent one. Because the fields are final and set
 * only in the private constructor, every instance is complete from the moment it is returned.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class FragmentSetPhraseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clSound and clText are child views inside the root, distinct from rootView even though all
   * three are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clSound;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final EditText etText;

  @NonNull
  public final Group gResult;

  @NonNull
  public final Group gText;

  @NonNull
  public final ImageView ivRecording;

  @NonNull
  public final ImageView ivRecordingBg;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView playText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RecyclerView rvPhrase;

  @NonNull
  public final TextView tvCommitText;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The private constructor is only called from bind, after every argument has been checked for
   * null; the parameter order follows the field order.
   */
  private FragmentSetPhraseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSound, @NonNull ConstraintLayout clText, @NonNull EditText etText,
      @NonNull Group gResult, @NonNull Group gText, @NonNull ImageView ivRecording,
      @NonNull ImageView ivRecordingBg, @NonNull ImageView leftIcon, @NonNull TextView leftText,
      @NonNull ImageView playIcon, @NonNull TextView playText, @NonNull ImageView rightIcon,
      @NonNull TextView rightText, @NonNull RecyclerView rvPhrase, @NonNull TextView tvCommitText,
      @NonNull TextView tvStatus, @NonNull TextView tvText, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSound = clSound;
    this.clText = clText;
    this.etText = etText;
    this.gResult = gResult;
    this.gText = gText;
    this.ivRecording = ivRecording;
    this.ivRecordingBg = ivRecordingBg;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.playIcon = playIcon;
    this.playText = playText;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.rvPhrase = rvPhrase;
    this.tvCommitText = tvCommitText;
    this.tvStatus = tvStatus;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflated root, not the parent, comes back for bind. The
    // attach is done by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPhraseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    @SuppressWarnings("UnnecessaryLocalVariable")
    int id;
    // Lookups run in field order, from cl_sound to tv_title, and the first null stops the search.
    // So with g_text and tv_time both missing, the error names g_text and tv_time is never looked
    // up.
    missingId: {
      id = R.id.cl_sound;
      ConstraintLayout clSound = rootView.findViewById(id);
      if (clSound == null) {
        break missingId;
      }

      id = R.id.cl_text;
      ConstraintLayout clText = rootView.findViewById(id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.g_result;
      // findViewById finds the Group helper too, since a constraint Group is itself a View inside
      // the layout tree.
      Group gResult = rootView.findViewById(id);
      if (gResult == null) {
        break missingId;
      }

      id = R.id.g_text;
      Group gText = rootView.findViewById(id);
      if (gText == null) {
        break missingId;
      }

      id = R.id.iv_recording;
      ImageView ivRecording = rootView.findViewById(id);
      if (ivRecording == null) {
        break missingId;
      }

      id = R.id.iv_recording_bg;
      ImageView ivRecordingBg = rootView.findViewById(id);
      if (ivRecordingBg == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.play_text;
      TextView playText = rootView.findViewById(id);
      if (playText == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rv_phrase;
      RecyclerView rvPhrase = rootView.findViewById(id);
      if (rvPhrase == null) {
        break missingId;
      }

      id = R.id.tv_commit_text;
      TextView tvCommitText = rootView.findViewById(id);
      if (tvCommitText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nineteen locals are non-null here. The cast demands a ConstraintLayout root and throws
      // ClassCastException for any other view type passed to bind.
      return new FragmentSetPhraseBinding((ConstraintLayout) rootView, clSound, clText, etText,
          gResult, gText, ivRecording, ivRecordingBg, leftIcon, leftText, playIcon, playText,
          rightIcon, rightText, rvPhrase, tvCommitText, tvStatus, tvText, tvTime, tvTitle);
    }
    // Only reached after a break, when id holds the missing view's id; its full resource name, for
    // example ending in id/g_text, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
