/*
 * Maps the fragment_one_key_login layout onto eleven public final fields plus the private
 * ConstraintLayout root: a CheckBox, six TextViews, three ImageViews and one plain View. inflate
 * builds the tree, adds it to the parent only when asked, and passes the root to bind. bind finds
 * each child by ID in a fixed order and stops at the first missing one. After construction the
 * fields never change.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class FragmentOneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView helloTv;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so bind accepts any view class under the line ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView otherLoginTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView qqLogin;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toCodeLogin;

  @NonNull
  public final ImageView wxLogin;

  private FragmentOneKeyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView helloTv, @NonNull ImageView ivClose,
      @NonNull View line, @NonNull TextView loginTv, @NonNull TextView otherLoginTv,
      @NonNull TextView phoneTv, @NonNull ImageView qqLogin, @NonNull TextView titleTv,
      @NonNull TextView toCodeLogin, @NonNull ImageView wxLogin) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.helloTv = helloTv;
    this.ivClose = ivClose;
    this.line = line;
    this.loginTv = loginTv;
    this.otherLoginTv = otherLoginTv;
    this.phoneTv = phoneTv;
    this.qqLogin = qqLogin;
    this.titleTv = titleTv;
    this.toCodeLogin = toCodeLogin;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attach false. The root's XML
    // layout_ attributes are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_one_key_login, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneKeyLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds all eleven lookups, and any null breaks to the throw. Since id is
    // written before each findViewById, the reported name always matches the failing lookup.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.hello_tv;
      TextView helloTv = rootView.findViewById(id);
      if (helloTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.other_login_tv;
      TextView otherLoginTv = rootView.findViewById(id);
      if (otherLoginTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.qq_login;
      ImageView qqLogin = rootView.findViewById(id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.to_code_login;
      TextView toCodeLogin = rootView.findViewById(id);
      if (toCodeLogin == null) {
        break missingId;
      }

      id = R.id.wx_login;
      ImageView wxLogin = rootView.findViewById(id);
      if (wxLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentOneKeyLoginBinding((ConstraintLayout) rootView, checkbox, helloTv, ivClose,
          line, loginTv, otherLoginTv, phoneTv, qqLogin, titleTv, toCodeLogin, wxLogin);
    }
    // For a layout lacking to_code_login, nine lookups succeed and the tenth breaks out. This line
    // then resolves that ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
