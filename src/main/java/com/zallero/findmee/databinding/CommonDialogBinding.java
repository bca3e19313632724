/*
 * Binds the common dialog layout, a RelativeLayout root with two RoundButtons, a close ImageView,
 * a CircleImageView, an inner LinearLayout and two TextViews, to final fields. The two inflate
 * overloads and bind form one path: inflate builds the view tree, and bind looks up all seven
 * children by id in a fixed order. The private constructor stores them only once every lookup has
 * succeeded, so a binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton btn1;

  @NonNull
  public final RoundButton btn2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivHeadpho;

  @NonNull
  public final LinearLayout layoutCommon;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtNikename;

  private CommonDialogBinding(@NonNull RelativeLayout rootView, @NonNull RoundButton btn1,
      @NonNull RoundButton btn2, @NonNull ImageView ivClose, @NonNull CircleImageView ivHeadpho,
      @NonNull LinearLayout layoutCommon, @NonNull TextView txtContent,
      @NonNull TextView txtNikename) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.ivClose = ivClose;
    this.ivHeadpho = ivHeadpho;
    this.layoutCommon = layoutCommon;
    this.txtContent = txtContent;
    this.txtNikename = txtNikename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so it returns the dialog root instead of the
    // parent; the optional addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run btn_1, btn_2, iv_close, iv_headpho, layout_common, txt_content,
    // txt_nikename, so only the first missing id is reported: if both iv_close and txt_content are
    // absent, the message names iv_close.
    missingId: {
      id = R.id.btn_1;
      RoundButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      RoundButton btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_headpho;
      CircleImageView ivHeadpho = rootView.findViewById(id);
      if (ivHeadpho == null) {
        break missingId;
      }

      id = R.id.layout_common;
      LinearLayout layoutCommon = rootView.findViewById(id);
      if (layoutCommon == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_nikename;
      TextView txtNikename = rootView.findViewById(id);
      if (txtNikename == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views; the cast requires the root passed to
      // bind to be a RelativeLayout.
      return new CommonDialogBinding((RelativeLayout) rootView, btn1, btn2, ivClose, ivHeadpho,
          layoutCommon, txtContent, txtNikename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
