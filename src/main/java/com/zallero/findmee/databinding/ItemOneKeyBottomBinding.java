/*
 * Gathers the thirteen child views of the item_one_key_bottom layout into one object with final
 * public fields, under a ConstraintLayout root. They are a CheckBox, six TextViews, two
 * ImageViews, two LinearLayouts and two plain Views. inflate creates the views and bind resolves
 * them, and bind can also be called directly on a view tree built elsewhere. bind walks the ids in
 * a fixed order and throws at the first one it cannot find, so a returned instance always has
 * every field set.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemOneKeyBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView otherLoginTv;

  @NonNull
  public final ImageView qqLogin;

  @NonNull
  public final TextView quickLoginUserAgreement;

  @NonNull
  public final TextView quickLoginUserPrivacy;

  @NonNull
  public final TextView toCodeLogin;

  /**
   * Also held as a plain View, so bind accepts any view class under uncheck_view.
   */
  @NonNull
  public final View uncheckView;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final ImageView wxLogin;

  @NonNull
  public final TextView xieyiTv;

  @NonNull
  public final LinearLayout xieyiView;

  @NonNull
  public final TextView yinsiTv;

  /**
   * The parameters follow the same order as the fields and the lookups in bind, which is
   * alphabetical by id. A new view has to be added in all three places.
   */
  private ItemOneKeyBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull View line, @NonNull TextView otherLoginTv,
      @NonNull ImageView qqLogin, @NonNull TextView quickLoginUserAgreement,
      @NonNull TextView quickLoginUserPrivacy, @NonNull TextView toCodeLogin,
      @NonNull View uncheckView, @NonNull LinearLayout view1, @NonNull ImageView wxLogin,
      @NonNull TextView xieyiTv, @NonNull LinearLayout xieyiView, @NonNull TextView yinsiTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.line = line;
    this.otherLoginTv = otherLoginTv;
    this.qqLogin = qqLogin;
    this.quickLoginUserAgreement = quickLoginUserAgreement;
    this.quickLoginUserPrivacy = quickLoginUserPrivacy;
    this.toCodeLogin = toCodeLogin;
    this.uncheckView = uncheckView;
    this.view1 = view1;
    this.wxLogin = wxLogin;
    this.xieyiTv = xieyiTv;
    this.xieyiView = xieyiView;
    this.yinsiTv = yinsiTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are generated for the root and it is not
   * attached.
   */
  @NonNull
  public static ItemOneKeyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneKeyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the addView below is the only place the root
    // joins parent.
    View root = inflater.inflate(R.layout.item_one_key_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneKeyBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With thirteen lookups, a layout that lacks any one id fails here. The error names only the
    // first missing id in this order, so fixing it may expose the next missing one on the
    // following run.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.other_login_tv;
      TextView otherLoginTv = rootView.findViewById(id);
      if (otherLoginTv == null) {
        break missingId;
      }

      id = R.id.qq_login;
      ImageView qqLogin = rootView.findViewById(id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.quick_login_user_agreement;
      TextView quickLoginUserAgreement = rootView.findViewById(id);
      if (quickLoginUserAgreement == null) {
        break missingId;
      }

      id = R.id.quick_login_user_privacy;
      TextView quickLoginUserPrivacy = rootView.findViewById(id);
      if (quickLoginUserPrivacy == null) {
        break missingId;
      }

      id = R.id.to_code_login;
      TextView toCodeLogin = rootView.findViewById(id);
      if (toCodeLogin == null) {
        break missingId;
      }

      id = R.id.uncheck_view;
      View uncheckView = rootView.findViewById(id);
      if (uncheckView == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.wx_login;
      ImageView wxLogin = rootView.findViewById(id);
      if (wxLogin == null) {
        break missingId;
      }

      id = R.id.xieyi_tv;
      TextView xieyiTv = rootView.findViewById(id);
      if (xieyiTv == null) {
        break missingId;
      }

      id = R.id.xieyi_view;
      LinearLayout xieyiView = rootView.findViewById(id);
      if (xieyiView == null) {
        break missingId;
      }

      id = R.id.yinsi_tv;
      TextView yinsiTv = rootView.findViewById(id);
      if (yinsiTv == null) {
        break missingId;
      }

      // Construction happens only after all thirteen lookups pass. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemOneKeyBottomBinding((ConstraintLayout) rootView, checkbox, line, otherLoginTv,
          qqLogin, quickLoginUserAgreement, quickLoginUserPrivacy, toCodeLogin, uncheckView, view1,
          wxLogin, xieyiTv, xieyiView, yinsiTv);
    }
    // Example: if checkbox through qq_login are present but quick_login_user_agreement is absent,
    // id holds R.id.quick_login_user_agreement. The remaining eight ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
