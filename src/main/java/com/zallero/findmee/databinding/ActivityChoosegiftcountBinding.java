/*
 * Gives typed access to the activity_choosegiftcount layout: a LinearLayout root with eight
 * children, including a DropEditText, a RoundButton, a SquareImageView and three TextViews. Both
 * inflate overloads turn the layout resource into a view tree and delegate to bind. bind resolves
 * each child id in declaration order and constructs the binding only once all eight are found.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the first
 * id that was not found.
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
import com.zallero.findmee.home.ui.widget.DropEditText;
import com.mm.framework.widget.RoundButton;
import com.mm.framework.widget.SquareImageView;

public final class ActivityChoosegiftcountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropEditText dropEdit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llBggift;

  @NonNull
  public final RoundButton rbCommitsend;

  @NonNull
  public final SquareImageView sivGiftpic;

  @NonNull
  public final TextView tvGifthint;

  @NonNull
  public final TextView tvGiftname;

  @NonNull
  public final TextView tvGiftprice;

  private ActivityChoosegiftcountBinding(@NonNull LinearLayout rootView,
      @NonNull DropEditText dropEdit, @NonNull ImageView ivClose, @NonNull RelativeLayout llBggift,
      @NonNull RoundButton rbCommitsend, @NonNull SquareImageView sivGiftpic,
      @NonNull TextView tvGifthint, @NonNull TextView tvGiftname, @NonNull TextView tvGiftprice) {
    this.rootView = rootView;
    this.dropEdit = dropEdit;
    this.ivClose = ivClose;
    this.llBggift = llBggift;
    this.rbCommitsend = rbCommitsend;
    this.sivGiftpic = sivGiftpic;
    this.tvGifthint = tvGifthint;
    this.tvGiftname = tvGiftname;
    this.tvGiftprice = tvGiftprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosegiftcountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosegiftcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. When
    // attachToParent is true, the root is added to parent on the next step, which therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_choosegiftcount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosegiftcountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.drop_edit;
      // The first lookup, and a cast to DropEditText. A missing drop_edit ends the search at once,
      // while a view of another class under that id throws ClassCastException.
      DropEditText dropEdit = rootView.findViewById(id);
      if (dropEdit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bggift;
      RelativeLayout llBggift = rootView.findViewById(id);
      if (llBggift == null) {
        break missingId;
      }

      id = R.id.rb_commitsend;
      // The result is cast to RoundButton on assignment, so the layout must use that class or a
      // subclass under rb_commitsend.
      RoundButton rbCommitsend = rootView.findViewById(id);
      if (rbCommitsend == null) {
        break missingId;
      }

      id = R.id.siv_giftpic;
      SquareImageView sivGiftpic = rootView.findViewById(id);
      if (sivGiftpic == null) {
        break missingId;
      }

      id = R.id.tv_gifthint;
      TextView tvGifthint = rootView.findViewById(id);
      if (tvGifthint == null) {
        break missingId;
      }

      id = R.id.tv_giftname;
      TextView tvGiftname = rootView.findViewById(id);
      if (tvGiftname == null) {
        break missingId;
      }

      id = R.id.tv_giftprice;
      TextView tvGiftprice = rootView.findViewById(id);
      if (tvGiftprice == null) {
        break missingId;
      }

      // All eight views were found. The cast still requires the inflated or supplied root to be a
      // LinearLayout.
      return new ActivityChoosegiftcountBinding((LinearLayout) rootView, dropEdit, ivClose,
          llBggift, rbCommitsend, sivGiftpic, tvGifthint, tvGiftname, tvGiftprice);
    }
    // Example: if siv_giftpic is absent, id is R.id.siv_giftpic when the block exits. The message
    // names it, and the three TextView ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
