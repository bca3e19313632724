/*
 * Wraps the item_search_result view tree, rooted in a ConstraintLayout, and exposes nine
 * descendants as typed final fields. Callers either inflate through one of the two inflate methods
 * or call bind on a view they already have. Either way bind does all lookups, searching only under
 * the given root, and each id it resolves becomes one constructor argument. Any missing id stops
 * construction with a NullPointerException, so a returned binding never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView ivSex;

  /**
   * A LinearLayout container found by id; ivSex is looked up separately from the root, so its
   * lookup does not depend on where it sits in the tree.
   */
  @NonNull
  public final LinearLayout sexView;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final TextView tvAge;

  /**
   * The CircleImageView type is enforced by the generic findViewById in bind, which throws
   * ClassCastException if the view at user_head_iv has another type.
   */
  @NonNull
  public final CircleImageView userHeadIv;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final TextView userNickTv;

  private ItemSearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView followTv,
      @NonNull TextView infoTv, @NonNull ImageView ivSex, @NonNull LinearLayout sexView,
      @NonNull TextView signTv, @NonNull TextView tvAge, @NonNull CircleImageView userHeadIv,
      @NonNull TextView userIdTv, @NonNull TextView userNickTv) {
    this.rootView = rootView;
    this.followTv = followTv;
    this.infoTv = infoTv;
    this.ivSex = ivSex;
    this.sexView = sexView;
    this.signTv = signTv;
    this.tvAge = tvAge;
    this.userHeadIv = userHeadIv;
    this.userIdTv = userIdTv;
    this.userNickTv = userNickTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below. A true attachToParent therefore needs a
    // non-null parent, or addView is invoked on null.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Nine lookups run in alphabetical id order, from follow_tv to user_nick_tv. The first null
      // jumps past the return to the error lines after the labeled block.
      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.sex_view;
      LinearLayout sexView = rootView.findViewById(id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.sign_tv;
      TextView signTv = rootView.findViewById(id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      CircleImageView userHeadIv = rootView.findViewById(id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      TextView userIdTv = rootView.findViewById(id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.user_nick_tv;
      TextView userNickTv = rootView.findViewById(id);
      if (userNickTv == null) {
        break missingId;
      }

      // The root cast comes last, so a wrongly typed root surfaces as ClassCastException only when
      // all nine children exist.
      return new ItemSearchResultBinding((ConstraintLayout) rootView, followTv, infoTv, ivSex,
          sexView, signTv, tvAge, userHeadIv, userIdTv, userNickTv);
    }
    // Only the first missing id in lookup order is reported, e.g.
    // "com.zallero.findmee:id/follow_tv" when follow_tv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
