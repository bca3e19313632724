/*
 * Binds the dialog_replace_head_hint layout to typed fields: a CheckBox, two ImageViews and a
 * title TextView under a LinearLayout root. inflate creates the tree and delegates to bind, which
 * also serves views inflated elsewhere. A binding exists only once all four children are found.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class DialogReplaceHeadHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final ImageView imageIKnow;

  @NonNull
  public final TextView titleTv;

  private DialogReplaceHeadHintBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView hintImage, @NonNull ImageView imageIKnow, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.hintImage = hintImage;
    this.imageIKnow = imageIKnow;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplaceHeadHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplaceHeadHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_replace_head_hint, parent, false);
    // A true attachToParent needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplaceHeadHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The four lookups run in field order, and the first null one is the one reported. If the
    // checkbox is present but hint_image is missing, id is left at R.id.hint_image, and the
    // exception names that view.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.hint_image;
      ImageView hintImage = (ImageView) rootView.findViewById(id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.image_i_know;
      ImageView imageIKnow = (ImageView) rootView.findViewById(id);
      if (imageIKnow == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Any other root type throws ClassCastException
      // here, even after every child was found.
      return new DialogReplaceHeadHintBinding((LinearLayout) rootView, checkbox, hintImage,
          imageIKnow, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
