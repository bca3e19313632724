/*
 * Binds the item_barrage layout, holding its LinearLayout root, the contentTv text view, the
 * giftIv image and the headIv circle image as final fields. Either inflate overload inflates the
 * layout, attaches it only when asked, and calls bind. bind finds the three children in a fixed
 * order and throws a NullPointerException that names the first one missing.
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
import com.mm.framework.widget.CircleImageView;

public final class ItemBarrageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final CircleImageView headIv;

  private ItemBarrageBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView giftIv, @NonNull CircleImageView headIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.giftIv = giftIv;
    this.headIv = headIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the layout's own root for bind to search. When a parent is
    // given, it still provides layout params.
    View root = inflater.inflate(R.layout.item_barrage, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarrageBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks here with id set to its ID. For example, if content_tv and gift_iv
    // are found but head_iv is not, id is R.id.head_iv and that name is reported.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.gift_iv;
      ImageView giftIv = rootView.findViewById(id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      // headIv must be the com.mm.framework.widget CircleImageView type. A view of another type
      // with this ID throws ClassCastException.
      CircleImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      // All three children are non-null at this point. The root cast to LinearLayout throws
      // ClassCastException if the root is another type.
      return new ItemBarrageBinding((LinearLayout) rootView, contentTv, giftIv, headIv);
    }
    // getResourceName renders the stored ID as its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
