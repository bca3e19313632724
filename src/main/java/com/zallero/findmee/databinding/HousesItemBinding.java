/*
 * Binds the houses_item layout, a CardView root holding nine required children. These are the bgIv
 * image, the civMy and civOther circle images, the cl ConstraintLayout, and the tvContent,
 * tvMyName, tvName, tvOtherName and tvTime text views. inflate creates the view unattached,
 * optionally adds it to a parent, and hands it to bind. bind looks up the children in a fixed
 * order and stops at the first missing one with a NullPointerException that names it. The
 * constructor is private, so instances come only from these static methods.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class HousesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final CircleImageView civMy;

  @NonNull
  public final CircleImageView civOther;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvTime;

  private HousesItemBinding(@NonNull CardView rootView, @NonNull ImageView bgIv,
      @NonNull CircleImageView civMy, @NonNull CircleImageView civOther,
      @NonNull ConstraintLayout cl, @NonNull TextView tvContent, @NonNull TextView tvMyName,
      @NonNull TextView tvName, @NonNull TextView tvOtherName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.civMy = civMy;
    this.civOther = civOther;
    this.cl = cl;
    this.tvContent = tvContent;
    this.tvMyName = tvMyName;
    this.tvName = tvName;
    this.tvOtherName = tvOtherName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HousesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller receives a detached CardView root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the CardView from the layout, not the parent.
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.houses_item, parent, false);
    // Manual attachment happens after inflation, so the parent has already generated layout params
    // for the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousesItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that fails breaks here, leaving id set to its ID. For example, if tv_content
    // and tv_time are both missing, the first four lookups succeed, the fifth breaks with id equal
    // to R.id.tv_content, and only tv_content is reported.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = rootView.findViewById(id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.civ_my;
      // The assignment expects the CircleImageView type from com.mm.framework.widget. A view with
      // this ID of any other type throws ClassCastException before the null check.
      CircleImageView civMy = rootView.findViewById(id);
      if (civMy == null) {
        break missingId;
      }

      id = R.id.civ_other;
      CircleImageView civOther = rootView.findViewById(id);
      if (civOther == null) {
        break missingId;
      }

      // cl is a child looked up by ID like the others, not the root, so it must exist somewhere
      // under the CardView.
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = rootView.findViewById(id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast to CardView runs only after all nine children are found. A root of another
      // type throws ClassCastException at this point.
      return new HousesItemBinding((CardView) rootView, bgIv, civMy, civOther, cl, tvContent,
          tvMyName, tvName, tvOtherName, tvTime);
    }
    // Reached only through a break. getResourceName converts the stored ID into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
