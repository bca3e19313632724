/*
 * Holds typed references into the item_recommend_music_button layout, a ConstraintLayout row. The
 * row has play, add, added, next-play and to-top icons, a divider view, an inner LinearLayout, and
 * song-name and singer texts; the name uses the app's FocusedTextView. inflate builds the views,
 * and bind resolves nine children by id in a fixed order. clContent is not searched for: it is the
 * root itself. A failed lookup ends binding with a NullPointerException naming that id, so a
 * holder with an unset field is never returned.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.kalaoke.FocusedTextView;

public final class ItemRecommendMusicButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both. Changes
   * made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAdded;

  @NonNull
  public final ImageView ivNextPlayIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivToTop;

  /**
   * Typed as a plain View, so only View methods are available without a further cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FocusedTextView tvMusicName;

  @NonNull
  public final TextView tvMusicSinger;

  private ItemRecommendMusicButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivAdd, @NonNull ImageView ivAdded,
      @NonNull ImageView ivNextPlayIcon, @NonNull ImageView ivPlay, @NonNull ImageView ivToTop,
      @NonNull View line, @NonNull LinearLayout llContent, @NonNull FocusedTextView tvMusicName,
      @NonNull TextView tvMusicSinger) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAdd = ivAdd;
    this.ivAdded = ivAdded;
    this.ivNextPlayIcon = ivNextPlayIcon;
    this.ivPlay = ivPlay;
    this.ivToTop = ivToTop;
    this.line = line;
    this.llContent = llContent;
    this.tvMusicName = tvMusicName;
    this.tvMusicSinger = tvMusicSinger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendMusicButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendMusicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params, while false keeps the inflater
    // from attaching it. The optional addView below does the attaching instead.
    View root = inflater.inflate(R.layout.item_recommend_music_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendMusicButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout therefore raises
      // ClassCastException before any missing child could be reported.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_added;
      ImageView ivAdded = rootView.findViewById(id);
      if (ivAdded == null) {
        break missingId;
      }

      id = R.id.iv_next_play_icon;
      ImageView ivNextPlayIcon = rootView.findViewById(id);
      if (ivNextPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      // The generic findViewById result is assigned to FocusedTextView. If the layout puts another
      // view type under tv_music_name, this throws ClassCastException instead of reaching the
      // missing-id path.
      FocusedTextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_singer;
      TextView tvMusicSinger = rootView.findViewById(id);
      if (tvMusicSinger == null) {
        break missingId;
      }

      // rootView and clContent receive the same reference here.
      return new ItemRecommendMusicButtonBinding((ConstraintLayout) rootView, clContent, ivAdd,
          ivAdded, ivNextPlayIcon, ivPlay, ivToTop, line, llContent, tvMusicName, tvMusicSinger);
    }
    // id names the last lookup attempted, which is the one that failed. For example, if all five
    // icons and the divider resolve but ll_content does not, the message names ll_content, and the
    // two text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
