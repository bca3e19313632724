/*
 * Binds the item_rankcontent layout: a RelativeLayout root and fourteen child views. The children
 * mix platform widgets with CircleImageView, AutofitTextView and RoundButton from
 * com.mm.framework.widget. inflate creates the tree and passes it to bind, which resolves each
 * child by ID in a fixed order and aborts on the first null with an exception naming that ID. Both
 * the layout_ladyUserInfo and layout_ManUserInfo containers are required, as are all four
 * RoundButtons, so the layout must define every one of them for bind to succeed.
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
import com.mm.framework.widget.AutofitTextView;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

public final class ItemRankcontentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This CircleImageView is the com.mm.framework.widget class, not the chat package's class used
   * by ItemProfileSummaryBinding. The view under R.id.cirheadpho must therefore be of this
   * library's type.
   */
  @NonNull
  public final CircleImageView cirheadpho;

  @NonNull
  public final ImageView ivRankupdown;

  @NonNull
  public final LinearLayout layoutLadyUserInfo;

  @NonNull
  public final LinearLayout layoutManUserInfo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView nickname;

  /**
   * Declared as AutofitTextView even though its name starts with rb, like the RoundButton fields.
   * bind assigns the view under R.id.rb_kaitong to this type.
   */
  @NonNull
  public final AutofitTextView rbKaitong;

  @NonNull
  public final RoundButton rbLadyWc;

  @NonNull
  public final RoundButton rbLadyage;

  @NonNull
  public final RoundButton rbManAge;

  @NonNull
  public final RoundButton rbManaa;

  @NonNull
  public final TextView tvMemotext;

  @NonNull
  public final TextView tvRankcharmtitle;

  @NonNull
  public final TextView tvRankcharmvalue;

  /**
   * Parameters follow field order and bind passes them by position. Several neighbours share a
   * type (four RoundButtons, three LinearLayouts, four TextViews), so swapping two of them would
   * still compile but bind the wrong views.
   */
  private ItemRankcontentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView cirheadpho, @NonNull ImageView ivRankupdown,
      @NonNull LinearLayout layoutLadyUserInfo, @NonNull LinearLayout layoutManUserInfo,
      @NonNull LinearLayout llInfo, @NonNull TextView nickname,
      @NonNull AutofitTextView rbKaitong, @NonNull RoundButton rbLadyWc,
      @NonNull RoundButton rbLadyage, @NonNull RoundButton rbManAge, @NonNull RoundButton rbManaa,
      @NonNull TextView tvMemotext, @NonNull TextView tvRankcharmtitle,
      @NonNull TextView tvRankcharmvalue) {
    this.rootView = rootView;
    this.cirheadpho = cirheadpho;
    this.ivRankupdown = ivRankupdown;
    this.layoutLadyUserInfo = layoutLadyUserInfo;
    this.layoutManUserInfo = layoutManUserInfo;
    this.llInfo = llInfo;
    this.nickname = nickname;
    this.rbKaitong = rbKaitong;
    this.rbLadyWc = rbLadyWc;
    this.rbLadyage = rbLadyage;
    this.rbManAge = rbManAge;
    this.rbManaa = rbManaa;
    this.tvMemotext = tvMemotext;
    this.tvRankcharmtitle = tvRankcharmtitle;
    this.tvRankcharmvalue = tvRankcharmvalue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankcontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent for layout params only, and the root is attached by addView when
   * requested. A true attachToParent requires parent to be non-null.
   */
  @NonNull
  public static ItemRankcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rankcontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankcontentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cirheadpho;
      CircleImageView cirheadpho = rootView.findViewById(id);
      if (cirheadpho == null) {
        break missingId;
      }

      id = R.id.iv_rankupdown;
      ImageView ivRankupdown = rootView.findViewById(id);
      if (ivRankupdown == null) {
        break missingId;
      }

      id = R.id.layout_ladyUserInfo;
      LinearLayout layoutLadyUserInfo = rootView.findViewById(id);
      if (layoutLadyUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_ManUserInfo;
      LinearLayout layoutManUserInfo = rootView.findViewById(id);
      if (layoutManUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.rb_kaitong;
      AutofitTextView rbKaitong = rootView.findViewById(id);
      if (rbKaitong == null) {
        break missingId;
      }

      id = R.id.rb_ladyWc;
      RoundButton rbLadyWc = rootView.findViewById(id);
      if (rbLadyWc == null) {
        break missingId;
      }

      id = R.id.rb_ladyage;
      RoundButton rbLadyage = rootView.findViewById(id);
      if (rbLadyage == null) {
        break missingId;
      }

      id = R.id.rb_manAge;
      RoundButton rbManAge = rootView.findViewById(id);
      if (rbManAge == null) {
        break missingId;
      }

      id = R.id.rb_manaa;
      RoundButton rbManaa = rootView.findViewById(id);
      if (rbManaa == null) {
        break missingId;
      }

      id = R.id.tv_memotext;
      TextView tvMemotext = rootView.findViewById(id);
      if (tvMemotext == null) {
        break missingId;
      }

      id = R.id.tv_rankcharmtitle;
      TextView tvRankcharmtitle = rootView.findViewById(id);
      if (tvRankcharmtitle == null) {
        break missingId;
      }

      id = R.id.tv_rankcharmvalue;
      TextView tvRankcharmvalue = rootView.findViewById(id);
      if (tvRankcharmvalue == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all fourteen lookups succeed, so a root of another
      // type surfaces as ClassCastException, not as the missing-view message.
      return new ItemRankcontentBinding((RelativeLayout) rootView, cirheadpho, ivRankupdown,
          layoutLadyUserInfo, layoutManUserInfo, llInfo, nickname, rbKaitong, rbLadyWc, rbLadyage,
          rbManAge, rbManaa, tvMemotext, tvRankcharmtitle, tvRankcharmvalue);
    }
    // For example, if rb_manAge and tv_memotext are both absent, the first nine checks pass and
    // the break leaves id at R.id.rb_manAge. The message names only rb_manAge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
