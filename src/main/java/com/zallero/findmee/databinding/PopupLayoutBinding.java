/*
 * Wraps the popup_layout view tree so callers reach its two WheelView pickers, the popupOutView
 * view and the two TextViews through typed fields instead of repeated lookups. Either inflate
 * overload creates the tree from the layout resource and hands the root to bind. bind finds every
 * child by id, fails on the first missing one, and only then builds the binding. The private
 * constructor is reached only through bind, so each field is set once and is non-null whenever an
 * instance exists.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.wx.wheelview.widget.WheelView;

public final class PopupLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it as a LinearLayout because
   * bind casts the inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView dialogOutTimeDate;

  @NonNull
  public final WheelView dialogOutTimeHour;

  @NonNull
  public final View popupOutView;

  @NonNull
  public final TextView popupSelectNo;

  @NonNull
  public final TextView popupSelectYes;

  private PopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull WheelView dialogOutTimeDate,
      @NonNull WheelView dialogOutTimeHour, @NonNull View popupOutView,
      @NonNull TextView popupSelectNo, @NonNull TextView popupSelectYes) {
    this.rootView = rootView;
    this.dialogOutTimeDate = dialogOutTimeDate;
    this.dialogOutTimeHour = dialogOutTimeHour;
    this.popupOutView = popupOutView;
    this.popupSelectNo = popupSelectNo;
    this.popupSelectYes = popupSelectYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching
    // stays false here and is done by the next step, so bind receives the layout's own root rather
    // than the parent. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.dialog_out_time_date;
      WheelView dialogOutTimeDate = rootView.findViewById(R.id.dialog_out_time_date);
      if (dialogOutTimeDate == null) {
        break missingId;
      }

      id = R.id.dialog_out_time_hour;
      WheelView dialogOutTimeHour = rootView.findViewById(R.id.dialog_out_time_hour);
      if (dialogOutTimeHour == null) {
        break missingId;
      }

      id = R.id.popup_out_view;
      View popupOutView = rootView.findViewById(R.id.popup_out_view);
      if (popupOutView == null) {
        break missingId;
      }

      id = R.id.popup_select_no;
      TextView popupSelectNo = rootView.findViewById(R.id.popup_select_no);
      if (popupSelectNo == null) {
        break missingId;
      }

      id = R.id.popup_select_yes;
      TextView popupSelectYes = rootView.findViewById(R.id.popup_select_yes);
      if (popupSelectYes == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new PopupLayoutBinding((LinearLayout) rootView, dialogOutTimeDate, dialogOutTimeHour,
          popupOutView, popupSelectNo, popupSelectYes);
    }
    // Example: if the date wheel is found but the hour wheel is not, id still holds
    // R.id.dialog_out_time_hour at the break. getResourceName then yields that view's resource
    // name for the message. Only the first missing view is reported, and the later ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
