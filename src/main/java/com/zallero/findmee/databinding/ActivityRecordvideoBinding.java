/*
 * Wraps the activity_recordvideo layout, whose root is a LinearLayout, and exposes three Button
 * fields and one TextureView as final fields. The inflate overloads inflate the layout and hand it
 * to bind. bind looks up each id in turn and either builds the binding or throws, naming the first
 * id it could not find.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityRecordvideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancle;

  @NonNull
  public final Button record;

  @NonNull
  public final Button takepicture;

  @NonNull
  public final TextureView tvRecord;

  /**
   * cancle, record and takepicture all share the Button type, so this argument order must match
   * the call in bind; a swap would compile and bind the wrong buttons.
   */
  private ActivityRecordvideoBinding(@NonNull LinearLayout rootView, @NonNull Button cancle,
      @NonNull Button record, @NonNull Button takepicture, @NonNull TextureView tvRecord) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.record = record;
    this.takepicture = takepicture;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the returned view is the layout's own LinearLayout
    // root and not the parent; a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recordvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordvideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order cancle, record, takepicture, tv_record, and only the first
      // missing id reaches the message.
      id = R.id.cancle;
      Button cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.record;
      Button record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.takepicture;
      Button takepicture = rootView.findViewById(id);
      if (takepicture == null) {
        break missingId;
      }

      id = R.id.tv_record;
      // The assignment casts to TextureView, so a different view class using tv_record throws
      // ClassCastException instead of the missing-view exception.
      TextureView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException if the layout's
      // root element is another type.
      return new ActivityRecordvideoBinding((LinearLayout) rootView, cancle, record, takepicture,
          tvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure always ends in NullPointerException, so bind returns either a complete binding or
    // nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
