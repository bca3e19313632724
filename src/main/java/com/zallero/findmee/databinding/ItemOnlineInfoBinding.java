/*
 * Binds the item_online_info layout into one holder whose final public fields give typed access to
 * nineteen named descendants of its ConstraintLayout root. The descendants are a RelativeLayout, a
 * nested ConstraintLayout, a CardView, two LinearLayouts, a MaterialRatingBar, two TextViews and
 * eleven ImageViews. Both inflate overloads build the tree from the layout and hand it to bind.
 * bind looks up the ids in a fixed order and throws at the first absent one, so a returned holder
 * has every field set. No field is reassigned, so a holder stays tied to the tree it was bound
 * from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ItemOnlineInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * homeLikeIcon is bound as a RelativeLayout, not an image. If home_like_icon becomes another
   * view class, the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout homeLikeIcon;

  @NonNull
  public final ImageView homeLikeIconIv;

  @NonNull
  public final TextView itemHomeAge;

  /**
   * A ConstraintLayout nested inside the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemHomeConsLayout;

  @NonNull
  public final ImageView itemHomeHead;

  @NonNull
  public final ImageView itemHomeHot;

  /**
   * findViewById searches the whole tree under the root, so this CardView can sit at any depth.
   */
  @NonNull
  public final CardView itemHomeLayout;

  @NonNull
  public final TextView itemHomeName;

  @NonNull
  public final ImageView itemHomeOnlie;

  @NonNull
  public final ImageView itemHomeVoice;

  @NonNull
  public final LinearLayout itemHomeVoiceLayout;

  @NonNull
  public final ImageView ivCarImg;

  @NonNull
  public final ImageView ivMedalImg;

  @NonNull
  public final ImageView leftTopIv;

  @NonNull
  public final ImageView medalIcon;

  @NonNull
  public final ImageView nameTopIv;

  @NonNull
  public final ImageView nameTopTopIv;

  /**
   * MaterialRatingBar comes from the imported materialratingbar library, which must be on the
   * classpath for this class to load.
   */
  @NonNull
  public final MaterialRatingBar ratingbar;

  @NonNull
  public final LinearLayout ratingbarWrap;

  /**
   * The nineteen child parameters follow the same order as the fields and the lookups in bind.
   * Reordering one without the others could pass views into the wrong fields without any error
   * when the types match, as with the eleven ImageViews.
   */
  private ItemOnlineInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout homeLikeIcon, @NonNull ImageView homeLikeIconIv,
      @NonNull TextView itemHomeAge, @NonNull ConstraintLayout itemHomeConsLayout,
      @NonNull ImageView itemHomeHead, @NonNull ImageView itemHomeHot,
      @NonNull CardView itemHomeLayout, @NonNull TextView itemHomeName,
      @NonNull ImageView itemHomeOnlie, @NonNull ImageView itemHomeVoice,
      @NonNull LinearLayout itemHomeVoiceLayout, @NonNull ImageView ivCarImg,
      @NonNull ImageView ivMedalImg, @NonNull ImageView leftTopIv, @NonNull ImageView medalIcon,
      @NonNull ImageView nameTopIv, @NonNull ImageView nameTopTopIv,
      @NonNull MaterialRatingBar ratingbar, @NonNull LinearLayout ratingbarWrap) {
    this.rootView = rootView;
    this.homeLikeIcon = homeLikeIcon;
    this.homeLikeIconIv = homeLikeIconIv;
    this.itemHomeAge = itemHomeAge;
    this.itemHomeConsLayout = itemHomeConsLayout;
    this.itemHomeHead = itemHomeHead;
    this.itemHomeHot = itemHomeHot;
    this.itemHomeLayout = itemHomeLayout;
    this.itemHomeName = itemHomeName;
    this.itemHomeOnlie = itemHomeOnlie;
    this.itemHomeVoice = itemHomeVoice;
    this.itemHomeVoiceLayout = itemHomeVoiceLayout;
    this.ivCarImg = ivCarImg;
    this.ivMedalImg = ivMedalImg;
    this.leftTopIv = leftTopIv;
    this.medalIcon = medalIcon;
    this.nameTopIv = nameTopIv;
    this.nameTopTopIv = nameTopTopIv;
    this.ratingbar = ratingbar;
    this.ratingbarWrap = ratingbarWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ItemOnlineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. The inflater
   * itself is never told to attach.
   */
  @NonNull
  public static ItemOnlineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_online_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup also narrows the found view to its declared local type. A view with the right id
    // but a different class fails with ClassCastException rather than taking the missing-id path.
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

      id = R.id.item_home_age;
      TextView itemHomeAge = rootView.findViewById(id);
      if (itemHomeAge == null) {
        break missingId;
      }

      id = R.id.item_home_cons_layout;
      ConstraintLayout itemHomeConsLayout = rootView.findViewById(id);
      if (itemHomeConsLayout == null) {
        break missingId;
      }

      id = R.id.item_home_head;
      ImageView itemHomeHead = rootView.findViewById(id);
      if (itemHomeHead == null) {
        break missingId;
      }

      id = R.id.item_home_hot;
      ImageView itemHomeHot = rootView.findViewById(id);
      if (itemHomeHot == null) {
        break missingId;
      }

      id = R.id.item_home_layout;
      CardView itemHomeLayout = rootView.findViewById(id);
      if (itemHomeLayout == null) {
        break missingId;
      }

      id = R.id.item_home_name;
      TextView itemHomeName = rootView.findViewById(id);
      if (itemHomeName == null) {
        break missingId;
      }

      id = R.id.item_home_onlie;
      ImageView itemHomeOnlie = rootView.findViewById(id);
      if (itemHomeOnlie == null) {
        break missingId;
      }

      id = R.id.item_home_voice;
      ImageView itemHomeVoice = rootView.findViewById(id);
      if (itemHomeVoice == null) {
        break missingId;
      }

      id = R.id.item_home_voice_layout;
      LinearLayout itemHomeVoiceLayout = rootView.findViewById(id);
      if (itemHomeVoiceLayout == null) {
        break missingId;
      }

      id = R.id.iv_car_img;
      ImageView ivCarImg = rootView.findViewById(id);
      if (ivCarImg == null) {
        break missingId;
      }

      id = R.id.iv_medal_img;
      ImageView ivMedalImg = rootView.findViewById(id);
      if (ivMedalImg == null) {
        break missingId;
      }

      id = R.id.left_top_iv;
      ImageView leftTopIv = rootView.findViewById(id);
      if (leftTopIv == null) {
        break missingId;
      }

      id = R.id.medal_icon;
      ImageView medalIcon = rootView.findViewById(id);
      if (medalIcon == null) {
        break missingId;
      }

      id = R.id.name_top_iv;
      ImageView nameTopIv = rootView.findViewById(id);
      if (nameTopIv == null) {
        break missingId;
      }

      id = R.id.name_top_top_iv;
      ImageView nameTopTopIv = rootView.findViewById(id);
      if (nameTopTopIv == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      MaterialRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.ratingbar_wrap;
      LinearLayout ratingbarWrap = rootView.findViewById(id);
      if (ratingbarWrap == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root cast rejects a bound view that
      // is not itself a ConstraintLayout.
      return new ItemOnlineInfoBinding((ConstraintLayout) rootView, homeLikeIcon, homeLikeIconIv,
          itemHomeAge, itemHomeConsLayout, itemHomeHead, itemHomeHot, itemHomeLayout, itemHomeName,
          itemHomeOnlie, itemHomeVoice, itemHomeVoiceLayout, ivCarImg, ivMedalImg, leftTopIv,
          medalIcon, nameTopIv, nameTopTopIv, ratingbar, ratingbarWrap);
    }
    // Example: if item_home_voice_layout is missing while every earlier id was found, id holds
    // R.id.item_home_voice_layout. The eight ids after it are never looked up, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
