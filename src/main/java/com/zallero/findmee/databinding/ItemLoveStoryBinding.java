/*
 * Holds typed references into the love-story item layout: two CardViews, two BoderCircleImageView
 * avatars and one ImageView under a ConstraintLayout root. inflate creates the view tree and
 * defers to bind. bind resolves the five children in a fixed order and only then calls the private
 * constructor. The resulting fields are final and are not reassigned after construction.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.BoderCircleImageView;

public final class ItemLoveStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  /**
   * The avatar fields use the project's BoderCircleImageView class, so the layout must declare
   * that class under iv_avatar_1 and iv_avatar_2 for the typed lookups in bind to succeed.
   */
  @NonNull
  public final BoderCircleImageView ivAvatar1;

  @NonNull
  public final BoderCircleImageView ivAvatar2;

  @NonNull
  public final ImageView ivLoveStory;

  private ItemLoveStoryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv1,
      @NonNull CardView cv2, @NonNull BoderCircleImageView ivAvatar1,
      @NonNull BoderCircleImageView ivAvatar2, @NonNull ImageView ivLoveStory) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivLoveStory = ivLoveStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching, so the caller
    // adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_love_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveStoryBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // The lookup order fixes which id the error names. If both cv_2 and iv_love_story are absent,
    // cv_2 is checked first, so the message names cv_2.
    missingId: {
      id = R.id.cv_1;
      CardView cv1 = rootView.findViewById(id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv_2;
      CardView cv2 = rootView.findViewById(id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_1;
      BoderCircleImageView ivAvatar1 = rootView.findViewById(id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      BoderCircleImageView ivAvatar2 = rootView.findViewById(id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_love_story;
      ImageView ivLoveStory = rootView.findViewById(id);
      if (ivLoveStory == null) {
        break missingId;
      }

      return new ItemLoveStoryBinding((ConstraintLayout) rootView, cv1, cv2, ivAvatar1, ivAvatar2,
          ivLoveStory);
    }
    // getResourceName turns the int id into package:type/entry form, giving a name ending in
    // id/cv_2 for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
