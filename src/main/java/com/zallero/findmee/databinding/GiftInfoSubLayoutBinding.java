/*
 * Wraps the inflated gift-info layout in one object with a typed field per child view, so callers
 * can reach the gift icon, name, stroked count text, sender text, text background and user icon
 * without looking them up themselves. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up every child once and builds the instance through the private constructor.
 * If any required child is absent, bind throws an exception naming that child's resource.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.animal.giftanimal.StrokeTextView;

public final class GiftInfoSubLayoutBinding implements ViewBinding {
  /**
   * The root stays private and is exposed through getRoot. bind casts the given view to
   * FrameLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout giftBottomLayout;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final StrokeTextView giftNum;

  @NonNull
  public final TextView sendUser;

  @NonNull
  public final LinearLayout textBg;

  @NonNull
  public final ImageView userIcon;

  private GiftInfoSubLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout giftBottomLayout, @NonNull ImageView giftIcon,
      @NonNull TextView giftName, @NonNull StrokeTextView giftNum, @NonNull TextView sendUser,
      @NonNull LinearLayout textBg, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.giftBottomLayout = giftBottomLayout;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.giftNum = giftNum;
    this.sendUser = sendUser;
    this.textBg = textBg;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftInfoSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftInfoSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params here. The addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gift_info_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftInfoSubLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gift_bottom_layout;
      // The lookups run in this fixed order and each one sets id first. When several views are
      // missing, the error names the earliest one in this order.
      RelativeLayout giftBottomLayout = rootView.findViewById(id);
      if (giftBottomLayout == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = rootView.findViewById(id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = rootView.findViewById(id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.giftNum;
      StrokeTextView giftNum = rootView.findViewById(id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.send_user;
      TextView sendUser = rootView.findViewById(id);
      if (sendUser == null) {
        break missingId;
      }

      id = R.id.text_bg;
      LinearLayout textBg = rootView.findViewById(id);
      if (textBg == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      return new GiftInfoSubLayoutBinding((FrameLayout) rootView, giftBottomLayout, giftIcon,
          giftName, giftNum, sendUser, textBg, userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
