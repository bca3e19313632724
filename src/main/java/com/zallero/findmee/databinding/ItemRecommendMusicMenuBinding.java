/*
 * Binds item_recommend_music_menu, a card whose root is a CardView. The card holds a Banner from
 * the com.youth.banner library, icon and picture images, a name text and a border view. bind
 * treats the root card itself as cvContent and looks up the five other children in a fixed order;
 * inflate only creates the views and then defers to bind. The first missing child aborts binding
 * with a NullPointerException carrying its resource name.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.youth.banner.Banner;

public final class ItemRecommendMusicMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind passes the cast root for both parameters.
   */
  @NonNull
  public final CardView cvContent;

  /**
   * Named like an image but typed as a Banner. If the layout declares a different view type under
   * iv_banner, the assignment in bind throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final Banner ivBanner;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBorder;

  private ItemRecommendMusicMenuBinding(@NonNull CardView rootView, @NonNull CardView cvContent,
      @NonNull Banner ivBanner, @NonNull ImageView ivIcon, @NonNull ImageView ivPic,
      @NonNull TextView tvName, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivBanner = ivBanner;
    this.ivIcon = ivIcon;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendMusicMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendMusicMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below just when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_recommend_music_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendMusicMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // Casting first means a non-CardView root fails with ClassCastException before any child
      // lookup runs.
      CardView cvContent = (CardView) rootView;

      id = R.id.iv_banner;
      Banner ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = rootView.findViewById(id);
      if (viewBorder == null) {
        break missingId;
      }

      return new ItemRecommendMusicMenuBinding((CardView) rootView, cvContent, ivBanner, ivIcon,
          ivPic, tvName, viewBorder);
    }
    // Reached only through a break. If, say, iv_pic is absent, id holds iv_pic, and tv_name and
    // view_border are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
