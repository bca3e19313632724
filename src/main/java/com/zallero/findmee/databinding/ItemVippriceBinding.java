/*
 * Binds the item_vipprice layout to an ImageView, two RoundButtons and a TextView, with a
 * LinearLayout root returned by getRoot. Both inflate overloads end in bind, which looks up the
 * four ids in a fixed order and throws on the first one absent. Otherwise it casts the root and
 * hands all views to the private constructor. Callers use the public final fields directly after
 * binding.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public final class ItemVippriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final RoundButton rbTimekaitong;

  @NonNull
  public final RoundButton rbTimexufei;

  @NonNull
  public final TextView tvTitle;

  private ItemVippriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPrice,
      @NonNull RoundButton rbTimekaitong, @NonNull RoundButton rbTimexufei,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPrice = ivPrice;
    this.rbTimekaitong = rbTimekaitong;
    this.rbTimexufei = rbTimexufei;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVippriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVippriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params but adds the root to it only when
    // attachToParent is true; the one-argument overload passes no parent and leaves the root
    // detached.
    View root = inflater.inflate(R.layout.item_vipprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVippriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: a root lacking both iv_price and tv_title is reported as
      // missing iv_price.
      id = R.id.iv_price;
      ImageView ivPrice = rootView.findViewById(id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.rb_timekaitong;
      RoundButton rbTimekaitong = rootView.findViewById(id);
      if (rbTimekaitong == null) {
        break missingId;
      }

      id = R.id.rb_timexufei;
      RoundButton rbTimexufei = rootView.findViewById(id);
      if (rbTimexufei == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new ItemVippriceBinding((LinearLayout) rootView, ivPrice, rbTimekaitong, rbTimexufei,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
