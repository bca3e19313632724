/*
 * Binds the fifteen required child views of the activity_personaltailor layout, whose root must be
 * a LinearLayout, into public final fields. The inflate overloads create the tree and always end
 * in bind, which fetches each id in the order the fields are declared and builds the binding only
 * after all fifteen are found. The first id that is not found is reported in a
 * NullPointerException, and no binding object is returned. Callers then reach the list view, the
 * check box and the title and delete controls through the fields, and reach the whole tree through
 * getRoot.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;

public final class ActivityPersonaltailorBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; getRoot hands back this same
   * reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectcount;

  /**
   * Typed as EasyRecyclerView, so bind needs the view with id giftrecycleyview to be of that type
   * for the assignment to succeed.
   */
  @NonNull
  public final EasyRecyclerView giftrecycleyview;

  @NonNull
  public final ImageView ivGiftexplain;

  @NonNull
  public final ImageView ivIconAddgift;

  @NonNull
  public final ImageView ivTopback;

  @NonNull
  public final LinearLayout llGiftlist;

  @NonNull
  public final RelativeLayout rlAddgift;

  @NonNull
  public final RelativeLayout rlAddtailorgift;

  @NonNull
  public final RelativeLayout rlDeletestate;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCentertitle;

  @NonNull
  public final TextView tvCommitdelete;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectcount;

  /**
   * Takes all sixteen views in field order and stores them without checks; only bind calls it,
   * after its null checks.
   */
  private ActivityPersonaltailorBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectcount, @NonNull EasyRecyclerView giftrecycleyview,
      @NonNull ImageView ivGiftexplain, @NonNull ImageView ivIconAddgift,
      @NonNull ImageView ivTopback, @NonNull LinearLayout llGiftlist,
      @NonNull RelativeLayout rlAddgift, @NonNull RelativeLayout rlAddtailorgift,
      @NonNull RelativeLayout rlDeletestate, @NonNull RelativeLayout rlTitlebar,
      @NonNull TextView tvCancle, @NonNull TextView tvCentertitle, @NonNull TextView tvCommitdelete,
      @NonNull TextView tvDelete, @NonNull TextView tvSelectcount) {
    this.rootView = rootView;
    this.cbSelectcount = cbSelectcount;
    this.giftrecycleyview = giftrecycleyview;
    this.ivGiftexplain = ivGiftexplain;
    this.ivIconAddgift = ivIconAddgift;
    this.ivTopback = ivTopback;
    this.llGiftlist = llGiftlist;
    this.rlAddgift = rlAddgift;
    this.rlAddtailorgift = rlAddtailorgift;
    this.rlDeletestate = rlDeletestate;
    this.rlTitlebar = rlTitlebar;
    this.tvCancle = tvCancle;
    this.tvCentertitle = tvCentertitle;
    this.tvCommitdelete = tvCommitdelete;
    this.tvDelete = tvDelete;
    this.tvSelectcount = tvSelectcount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonaltailorBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree that stays detached; the caller is responsible for attaching getRoot, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonaltailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can produce matching layout params; attaching is done by
    // the addView that follows. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_personaltailor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the root is added before bind checks the ids, a failed bind leaves that root inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonaltailorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Lookups stop at the first failure, so when several ids are missing, only the earliest in
    // this order is named. Example: if both cb_selectcount and tv_delete are absent, the error
    // names cb_selectcount.
    missingId: {
      id = R.id.cb_selectcount;
      CheckBox cbSelectcount = rootView.findViewById(id);
      if (cbSelectcount == null) {
        break missingId;
      }

      id = R.id.giftrecycleyview;
      EasyRecyclerView giftrecycleyview = rootView.findViewById(id);
      if (giftrecycleyview == null) {
        break missingId;
      }

      id = R.id.iv_giftexplain;
      ImageView ivGiftexplain = rootView.findViewById(id);
      if (ivGiftexplain == null) {
        break missingId;
      }

      id = R.id.iv_icon_addgift;
      ImageView ivIconAddgift = rootView.findViewById(id);
      if (ivIconAddgift == null) {
        break missingId;
      }

      id = R.id.iv_topback;
      ImageView ivTopback = rootView.findViewById(id);
      if (ivTopback == null) {
        break missingId;
      }

      id = R.id.ll_giftlist;
      LinearLayout llGiftlist = rootView.findViewById(id);
      if (llGiftlist == null) {
        break missingId;
      }

      id = R.id.rl_addgift;
      RelativeLayout rlAddgift = rootView.findViewById(id);
      if (rlAddgift == null) {
        break missingId;
      }

      id = R.id.rl_addtailorgift;
      RelativeLayout rlAddtailorgift = rootView.findViewById(id);
      if (rlAddtailorgift == null) {
        break missingId;
      }

      id = R.id.rl_deletestate;
      RelativeLayout rlDeletestate = rootView.findViewById(id);
      if (rlDeletestate == null) {
        break missingId;
      }

      id = R.id.rl_titlebar;
      RelativeLayout rlTitlebar = rootView.findViewById(id);
      if (rlTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_centertitle;
      TextView tvCentertitle = rootView.findViewById(id);
      if (tvCentertitle == null) {
        break missingId;
      }

      id = R.id.tv_commitdelete;
      TextView tvCommitdelete = rootView.findViewById(id);
      if (tvCommitdelete == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_selectcount;
      TextView tvSelectcount = rootView.findViewById(id);
      if (tvSelectcount == null) {
        break missingId;
      }

      // Only reached when none of the fifteen lookups was null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityPersonaltailorBinding((LinearLayout) rootView, cbSelectcount,
          giftrecycleyview, ivGiftexplain, ivIconAddgift, ivTopback, llGiftlist, rlAddgift,
          rlAddtailorgift, rlDeletestate, rlTitlebar, tvCancle, tvCentertitle, tvCommitdelete,
          tvDelete, tvSelectcount);
    }
    // The id left over from the break is turned into its resource name, such as
    // com.zallero.findmee:id/tv_selectcount, and added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
