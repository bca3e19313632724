/*
 * Binds the karaoke wait layout. The inflate methods create the view tree and pass its root to
 * bind. bind looks up each required id in turn, throws an exception naming the first one that is
 * missing, and otherwise builds the object whose final fields hold the found views.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.newcall.widget.LevelView;
import com.mm.framework.widget.CircleImageView;

/**
 * Its CircleImageView comes from com.mm.framework.widget, not from the chat widget package the
 * play binding uses, so the head views of the two bindings are distinct types.
 */
public final class LayoutKaraokeWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civKaraokeHead;

  /**
   * Always the same object as rootView, because bind assigns the cast root here instead of looking
   * up an id.
   */
  @NonNull
  public final ConstraintLayout clKaraokeWait;

  @NonNull
  public final ImageView ivKaraokeBig;

  @NonNull
  public final ImageView ivKaraokeClose;

  @NonNull
  public final ImageView ivKaraokeMusic;

  @NonNull
  public final ImageView ivKaraokeReceive;

  @NonNull
  public final ImageView ivKaraokeReply;

  @NonNull
  public final ImageView ivKaraokeSmall;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final TextView tvKaraokeName;

  @NonNull
  public final TextView tvKaraokeTip1;

  @NonNull
  public final TextView tvKaraokeTip2;

  @NonNull
  public final TextView tvKaraokeTip3;

  /**
   * The argument order must match the call at the end of bind, because several adjacent ImageView
   * and TextView arguments would still compile if swapped.
   */
  private LayoutKaraokeWaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civKaraokeHead, @NonNull ConstraintLayout clKaraokeWait,
      @NonNull ImageView ivKaraokeBig, @NonNull ImageView ivKaraokeClose,
      @NonNull ImageView ivKaraokeMusic, @NonNull ImageView ivKaraokeReceive,
      @NonNull ImageView ivKaraokeReply, @NonNull ImageView ivKaraokeSmall,
      @NonNull LevelView levelView, @NonNull TextView tvKaraokeName,
      @NonNull TextView tvKaraokeTip1, @NonNull TextView tvKaraokeTip2,
      @NonNull TextView tvKaraokeTip3) {
    this.rootView = rootView;
    this.civKaraokeHead = civKaraokeHead;
    this.clKaraokeWait = clKaraokeWait;
    this.ivKaraokeBig = ivKaraokeBig;
    this.ivKaraokeClose = ivKaraokeClose;
    this.ivKaraokeMusic = ivKaraokeMusic;
    this.ivKaraokeReceive = ivKaraokeReceive;
    this.ivKaraokeReply = ivKaraokeReply;
    this.ivKaraokeSmall = ivKaraokeSmall;
    this.levelView = levelView;
    this.tvKaraokeName = tvKaraokeName;
    this.tvKaraokeTip1 = tvKaraokeTip1;
    this.tvKaraokeTip2 = tvKaraokeTip2;
    this.tvKaraokeTip3 = tvKaraokeTip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKaraokeWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKaraokeWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams for the root. The explicit addView below does
    // the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_karaoke_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKaraokeWaitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.civ_karaoke_head;
      CircleImageView civKaraokeHead = rootView.findViewById(id);
      if (civKaraokeHead == null) {
        break missingId;
      }

      // Unlike the play binding, the root is cast only after civ_karaoke_head was found. So a root
      // of the wrong type that lacks that id reports the missing id, while one that has it fails
      // here with ClassCastException.
      ConstraintLayout clKaraokeWait = (ConstraintLayout) rootView;

      id = R.id.iv_karaoke_big;
      ImageView ivKaraokeBig = rootView.findViewById(id);
      if (ivKaraokeBig == null) {
        break missingId;
      }

      id = R.id.iv_karaoke_close;
      ImageView ivKaraokeClose = rootView.findViewById(id);
      if (ivKaraokeClose == null) {
        break missingId;
      }

      id = R.id.iv_karaoke_music;
      ImageView ivKaraokeMusic = rootView.findViewById(id);
      if (ivKaraokeMusic == null) {
        break missingId;
      }

      id = R.id.iv_karaoke_receive;
      ImageView ivKaraokeReceive = rootView.findViewById(id);
      if (ivKaraokeReceive == null) {
        break missingId;
      }

      id = R.id.iv_karaoke_reply;
      ImageView ivKaraokeReply = rootView.findViewById(id);
      if (ivKaraokeReply == null) {
        break missingId;
      }

      id = R.id.iv_karaoke_small;
      ImageView ivKaraokeSmall = rootView.findViewById(id);
      if (ivKaraokeSmall == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = rootView.findViewById(id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_name;
      TextView tvKaraokeName = rootView.findViewById(id);
      if (tvKaraokeName == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_tip_1;
      TextView tvKaraokeTip1 = rootView.findViewById(id);
      if (tvKaraokeTip1 == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_tip_2;
      TextView tvKaraokeTip2 = rootView.findViewById(id);
      if (tvKaraokeTip2 == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_tip_3;
      TextView tvKaraokeTip3 = rootView.findViewById(id);
      if (tvKaraokeTip3 == null) {
        break missingId;
      }

      return new LayoutKaraokeWaitBinding((ConstraintLayout) rootView, civKaraokeHead,
          clKaraokeWait, ivKaraokeBig, ivKaraokeClose, ivKaraokeMusic, ivKaraokeReceive,
          ivKaraokeReply, ivKaraokeSmall, levelView, tvKaraokeName, tvKaraokeTip1, tvKaraokeTip2,
          tvKaraokeTip3);
    }
    // If these resources have no name for the id, getResourceName throws
    // Resources.NotFoundException and the exception below is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
