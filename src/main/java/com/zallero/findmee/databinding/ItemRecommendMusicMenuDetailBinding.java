/*
 * Binds item_recommend_music_menu_detail, a ConstraintLayout row with an avatar card and image,
 * add and added icons, and music, singer and type texts. bind reuses the root as clContent and
 * resolves seven children by id in a fixed order. The holder's fields are therefore either all
 * set, or the holder is never built. inflate routes through bind, and a missing id surfaces as a
 * NullPointerException that names it.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemRecommendMusicMenuDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind assigns the same cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAdded;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvType;

  private ItemRecommendMusicMenuDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull CardView cvAvatar, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAdded, @NonNull ImageView ivAvatar, @NonNull TextView tvMusic,
      @NonNull TextView tvSinger, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cvAvatar = cvAvatar;
    this.ivAdd = ivAdd;
    this.ivAdded = ivAdded;
    this.ivAvatar = ivAvatar;
    this.tvMusic = tvMusic;
    this.tvSinger = tvSinger;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendMusicMenuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendMusicMenuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while attachment is done only by the addView below, so
    // the returned root is the inflated view itself.
    View root = inflater.inflate(R.layout.item_recommend_music_menu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendMusicMenuDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than a missing-id message.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cv_avatar;
      CardView cvAvatar = rootView.findViewById(id);
      if (cvAvatar == null) {
        break missingId;
      }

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

      // Searched from the root rather than inside cvAvatar. findViewById walks the whole subtree,
      // so nesting the image within the card does not affect this lookup.
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = rootView.findViewById(id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      TextView tvSinger = rootView.findViewById(id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // rootView and clContent are given the same reference.
      return new ItemRecommendMusicMenuDetailBinding((ConstraintLayout) rootView, clContent,
          cvAvatar, ivAdd, ivAdded, ivAvatar, tvMusic, tvSinger, tvType);
    }
    // id still holds the lookup that returned null. For example, if tv_music is absent, the error
    // names tv_music, and tv_singer and tv_type are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
