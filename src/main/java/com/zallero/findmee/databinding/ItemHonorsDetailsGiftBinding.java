/*
 * Gives typed access to the item_honors_details_gift layout, whose root must be a LinearLayout.
 * inflate builds the tree and calls bind. bind looks up a RoundButton, an ImageView and two
 * TextViews in that order and throws a NullPointerException naming the first one that is absent.
 * Only when all four are found does the private constructor store them as final fields.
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

public final class ItemHonorsDetailsGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton itemHonorsDetailBtn;

  @NonNull
  public final ImageView itemHonorsDetailImage;

  @NonNull
  public final TextView itemHonorsDetailText;

  @NonNull
  public final TextView medalNumTv;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private ItemHonorsDetailsGiftBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton itemHonorsDetailBtn, @NonNull ImageView itemHonorsDetailImage,
      @NonNull TextView itemHonorsDetailText, @NonNull TextView medalNumTv) {
    this.rootView = rootView;
    this.itemHonorsDetailBtn = itemHonorsDetailBtn;
    this.itemHonorsDetailImage = itemHonorsDetailImage;
    this.itemHonorsDetailText = itemHonorsDetailText;
    this.medalNumTv = medalNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHonorsDetailsGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHonorsDetailsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so that root is the layout itself. When the flag is
    // true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_honors_details_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHonorsDetailsGiftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A null from any lookup breaks out of this block, skipping the constructor, and leads to the
    // error below.
    missingId: {
      id = R.id.item_honors_detail_btn;
      // The cast assumes the view with this id is a RoundButton. Any other class throws
      // ClassCastException instead of the missing-view error.
      RoundButton itemHonorsDetailBtn = (RoundButton) rootView.findViewById(id);
      if (itemHonorsDetailBtn == null) {
        break missingId;
      }

      id = R.id.item_honors_detail_image;
      ImageView itemHonorsDetailImage = (ImageView) rootView.findViewById(id);
      if (itemHonorsDetailImage == null) {
        break missingId;
      }

      id = R.id.item_honors_detail_text;
      TextView itemHonorsDetailText = (TextView) rootView.findViewById(id);
      if (itemHonorsDetailText == null) {
        break missingId;
      }

      id = R.id.medal_num_tv;
      TextView medalNumTv = (TextView) rootView.findViewById(id);
      if (medalNumTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ItemHonorsDetailsGiftBinding((LinearLayout) rootView, itemHonorsDetailBtn,
          itemHonorsDetailImage, itemHonorsDetailText, medalNumTv);
    }
    // id holds the id of the lookup that failed. For example, it is medal_num_tv when that is the
    // only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
