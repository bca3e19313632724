/*
 * Binds a call record row: an avatar, three text views and an online status view under a
 * ConstraintLayout root. inflate creates the tree and bind turns it into a binding. bind fails
 * fast with NullPointerException on the first required child it cannot find.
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

public final class ItemOverseasCallRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvMemoText;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so the layout may use any view class for view_online_status without
   * affecting the lookup.
   */
  @NonNull
  public final View viewOnlineStatus;

  private ItemOverseasCallRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull TextView tvMemoText, @NonNull TextView tvNickName,
      @NonNull TextView tvTime, @NonNull View viewOnlineStatus) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvMemoText = tvMemoText;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
    this.viewOnlineStatus = viewOnlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverseasCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverseasCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent false yields a detached view with no layout params from a
    // parent, which suits callers that add the view themselves.
    View root = inflater.inflate(R.layout.item_overseas_call_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverseasCallRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups follow the order iv_head, tv_memo_text, tv_nick_name, tv_time, view_online_status,
    // and that order decides which id is reported when several are missing.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_online_status;
      View viewOnlineStatus = rootView.findViewById(id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Only after every child has
      // been found is the binding created.
      return new ItemOverseasCallRecordBinding((ConstraintLayout) rootView, ivHead, tvMemoText,
          tvNickName, tvTime, viewOnlineStatus);
    }
    // getResourceName turns the int id back into its resource name, so the message carries a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
