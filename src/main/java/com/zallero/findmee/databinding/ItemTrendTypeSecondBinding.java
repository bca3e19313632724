/*
 * Holds typed references to the views of the item_trend_type_second layout, whose root is a
 * RelativeLayout. Either inflate overload inflates that layout and passes the root to bind. bind
 * looks up the icon, remarks and title views by id, and throws with the resource name of the first
 * one it cannot find. The root itself is stored twice, as rootView and as rlSecond.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemTrendTypeSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSecondIcon;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final TextView tvSecondRemarks;

  @NonNull
  public final TextView tvSecondTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every referenced
   * view exists.
   */
  private ItemTrendTypeSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSecondIcon, @NonNull RelativeLayout rlSecond,
      @NonNull TextView tvSecondRemarks, @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.ivSecondIcon = ivSecondIcon;
    this.rlSecond = rlSecond;
    this.tvSecondRemarks = tvSecondRemarks;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendTypeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendTypeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root; attaching is done separately below. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_trend_type_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendTypeSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // so control falls through to the exception below.
    missingId: {
      id = R.id.iv_second_icon;
      ImageView ivSecondIcon = rootView.findViewById(id);
      if (ivSecondIcon == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast, so rlSecond and getRoot() return the same
      // object. A root that is not a RelativeLayout throws ClassCastException at this point.
      RelativeLayout rlSecond = (RelativeLayout) rootView;

      id = R.id.tv_second_remarks;
      TextView tvSecondRemarks = rootView.findViewById(id);
      if (tvSecondRemarks == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      return new ItemTrendTypeSecondBinding((RelativeLayout) rootView, ivSecondIcon, rlSecond,
          tvSecondRemarks, tvSecondTitle);
    }
    // Reached only through a break; getResourceName turns the missing id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
