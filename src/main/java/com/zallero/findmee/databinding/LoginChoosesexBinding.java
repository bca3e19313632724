/*
 * Inflates the login_choosesex layout and holds typed references to its root LinearLayout and nine
 * child views, so callers reach them as fields instead of repeated lookups. Both inflate overloads
 * end in bind, which is also the entry point for a view tree inflated elsewhere. bind resolves the
 * children in a fixed order and returns a binding only if all of them are found. Otherwise it
 * throws a NullPointerException naming the first missing id, so a returned binding never holds a
 * null view.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

/**
 * Instances are created only by bind, through the private constructor. The fields are final, so
 * the references stay tied to the view tree they were bound to.
 */
public final class LoginChoosesexBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as chooseLayout, since bind passes the root cast to
   * LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final RoundButton quickLoginComplete;

  @NonNull
  public final RoundButton quickLoginCompleteNo;

  @NonNull
  public final ImageView quickLoginGirl;

  @NonNull
  public final CircleImageView quickLoginHeadImage;

  @NonNull
  public final ImageView quickLoginMan;

  @NonNull
  public final EditText quickLoginNameEdit;

  @NonNull
  public final TextView quickLoginNickname;

  @NonNull
  public final TextView quickLoginTitle;

  @NonNull
  public final TextView quickLoginUserAgreement;

  private LoginChoosesexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chooseLayout,
      @NonNull RoundButton quickLoginComplete, @NonNull RoundButton quickLoginCompleteNo,
      @NonNull ImageView quickLoginGirl, @NonNull CircleImageView quickLoginHeadImage,
      @NonNull ImageView quickLoginMan, @NonNull EditText quickLoginNameEdit,
      @NonNull TextView quickLoginNickname, @NonNull TextView quickLoginTitle,
      @NonNull TextView quickLoginUserAgreement) {
    this.rootView = rootView;
    this.chooseLayout = chooseLayout;
    this.quickLoginComplete = quickLoginComplete;
    this.quickLoginCompleteNo = quickLoginCompleteNo;
    this.quickLoginGirl = quickLoginGirl;
    this.quickLoginHeadImage = quickLoginHeadImage;
    this.quickLoginMan = quickLoginMan;
    this.quickLoginNameEdit = quickLoginNameEdit;
    this.quickLoginNickname = quickLoginNickname;
    this.quickLoginTitle = quickLoginTitle;
    this.quickLoginUserAgreement = quickLoginUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginChoosesexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout parameters for the root, and the view comes
    // back detached, so the caller has to add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginChoosesexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to the addView below, so the root is added at most once. With
    // attachToParent true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.login_choosesex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginChoosesexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as chooseLayout, so no lookup is made for it. A root that is not a
      // LinearLayout fails here with ClassCastException before any id is checked.
      LinearLayout chooseLayout = (LinearLayout) rootView;

      // findViewById searches the root and its descendants, and the checks run in this order. If
      // both quick_login_title and quick_login_man are absent, only quick_login_man is reported,
      // because it is checked first.
      id = R.id.quick_login_complete;
      RoundButton quickLoginComplete = rootView.findViewById(id);
      if (quickLoginComplete == null) {
        break missingId;
      }

      id = R.id.quick_login_complete_no;
      RoundButton quickLoginCompleteNo = rootView.findViewById(id);
      if (quickLoginCompleteNo == null) {
        break missingId;
      }

      id = R.id.quick_login_girl;
      ImageView quickLoginGirl = rootView.findViewById(id);
      if (quickLoginGirl == null) {
        break missingId;
      }

      id = R.id.quick_login_head_image;
      CircleImageView quickLoginHeadImage = rootView.findViewById(id);
      if (quickLoginHeadImage == null) {
        break missingId;
      }

      id = R.id.quick_login_man;
      ImageView quickLoginMan = rootView.findViewById(id);
      if (quickLoginMan == null) {
        break missingId;
      }

      id = R.id.quick_login_name_edit;
      EditText quickLoginNameEdit = rootView.findViewById(id);
      if (quickLoginNameEdit == null) {
        break missingId;
      }

      id = R.id.quick_login_nickname;
      TextView quickLoginNickname = rootView.findViewById(id);
      if (quickLoginNickname == null) {
        break missingId;
      }

      id = R.id.quick_login_title;
      TextView quickLoginTitle = rootView.findViewById(id);
      if (quickLoginTitle == null) {
        break missingId;
      }

      id = R.id.quick_login_user_agreement;
      TextView quickLoginUserAgreement = rootView.findViewById(id);
      if (quickLoginUserAgreement == null) {
        break missingId;
      }

      return new LoginChoosesexBinding((LinearLayout) rootView, chooseLayout, quickLoginComplete,
          quickLoginCompleteNo, quickLoginGirl, quickLoginHeadImage, quickLoginMan,
          quickLoginNameEdit, quickLoginNickname, quickLoginTitle, quickLoginUserAgreement);
    }
    // Reached only through a break, so id still holds the id of the failed lookup. getResourceName
    // turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
