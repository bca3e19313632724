/*
 * Binds the item_through_train_home_user layout, whose root is a CardView holding seven required
 * views. These are a like-icon RelativeLayout and its ImageView, three TextViews, a LinearLayout
 * and a CircleImageView. inflate creates the tree and bind looks up the seven ids one after
 * another, stopping at the first missing one. The holder keeps the root private behind getRoot and
 * exposes the seven views as public final fields.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ItemThroughTrainHomeUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout homeLikeIcon;

  @NonNull
  public final ImageView homeLikeIconIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView onlineStatusTv;

  @NonNull
  public final LinearLayout toVideo;

  @NonNull
  public final CircleImageView userHeadCv;

  @NonNull
  public final TextView userIdTv;

  private ItemThroughTrainHomeUserBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout homeLikeIcon, @NonNull ImageView homeLikeIconIv,
      @NonNull TextView nameTv, @NonNull TextView onlineStatusTv, @NonNull LinearLayout toVideo,
      @NonNull CircleImageView userHeadCv, @NonNull TextView userIdTv) {
    this.rootView = rootView;
    this.homeLikeIcon = homeLikeIcon;
    this.homeLikeIconIv = homeLikeIconIv;
    this.nameTv = nameTv;
    this.onlineStatusTv = onlineStatusTv;
    this.toVideo = toVideo;
    this.userHeadCv = userHeadCv;
    this.userIdTv = userIdTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThroughTrainHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThroughTrainHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so a given parent only supplies layout parameters. The
    // explicit addView on the next lines runs only when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_through_train_home_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThroughTrainHomeUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup first stores its id, so the break target can report exactly which view was
    // absent. The order is home_like_icon, home_like_icon_iv, name_tv, online_status_tv, to_video,
    // user_head_cv, user_id_tv.
    missingId: {
      id = R.id.home_like_icon;
      RelativeLayout homeLikeIcon = rootView.findViewById(id);
      if (homeLikeIcon == null) {
        break missingId;
      }

      id = R.id.home_like_icon_iv;
      ImageView homeLikeIconIv = rootView.findViewById(id);
      if (homeLikeIconIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.online_status_tv;
      TextView onlineStatusTv = rootView.findViewById(id);
      if (onlineStatusTv == null) {
        break missingId;
      }

      // For example, if the first four views exist but to_video is missing, control breaks here
      // with id set to R.id.to_video. user_head_cv and user_id_tv are then never searched, and the
      // message names to_video only.
      id = R.id.to_video;
      LinearLayout toVideo = rootView.findViewById(id);
      if (toVideo == null) {
        break missingId;
      }

      id = R.id.user_head_cv;
      CircleImageView userHeadCv = rootView.findViewById(id);
      if (userHeadCv == null) {
        break missingId;
      }

      // This is the last lookup, so an error naming user_id_tv means the other six views were all
      // found.
      id = R.id.user_id_tv;
      TextView userIdTv = rootView.findViewById(id);
      if (userIdTv == null) {
        break missingId;
      }

      // This line runs only when all seven lookups return views. The cast needs the layout's root
      // to be a CardView, or ClassCastException is thrown after the lookups.
      return new ItemThroughTrainHomeUserBinding((CardView) rootView, homeLikeIcon, homeLikeIconIv,
          nameTv, onlineStatusTv, toVideo, userHeadCv, userIdTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
