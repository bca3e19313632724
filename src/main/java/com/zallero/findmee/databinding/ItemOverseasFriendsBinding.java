/*
 * Binds a friends list row: an avatar, three text views and an online status view under a
 * ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind. bind
 * checks each child in a fixed order and builds the binding only when every one exists, otherwise
 * it throws NullPointerException naming the first missing id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ItemOverseasFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * It is looked up by tv_intimacy and must be a TextView or a subclass, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final TextView tvMemoText;

  @NonNull
  public final TextView tvNickName;

  /**
   * Kept as a plain View, so any view class with id view_online_status satisfies the binding.
   */
  @NonNull
  public final View viewOnlineStatus;

  private ItemOverseasFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull TextView tvIntimacy, @NonNull TextView tvMemoText,
      @NonNull TextView tvNickName, @NonNull View viewOnlineStatus) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvIntimacy = tvIntimacy;
    this.tvMemoText = tvMemoText;
    this.tvNickName = tvNickName;
    this.viewOnlineStatus = viewOnlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverseasFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverseasFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the code below, so a view is never added to parent twice.
    View root = inflater.inflate(R.layout.item_overseas_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverseasFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Order is iv_head, tv_intimacy, tv_memo_text, tv_nick_name, view_online_status. A missing
    // avatar is reported even if later views are also absent.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_intimacy;
      TextView tvIntimacy = rootView.findViewById(id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.tv_memo_text;
      TextView tvMemoText = rootView.findViewById(id);
      if (tvMemoText == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.view_online_status;
      View viewOnlineStatus = rootView.findViewById(id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      // Every local is non-null here, matching the @NonNull fields; the root must be a
      // ConstraintLayout for the cast.
      return new ItemOverseasFriendsBinding((ConstraintLayout) rootView, ivHead, tvIntimacy,
          tvMemoText, tvNickName, viewOnlineStatus);
    }
    // For example, a layout lacking only view_online_status passes four lookups and reaches here
    // with id set to R.id.view_online_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
