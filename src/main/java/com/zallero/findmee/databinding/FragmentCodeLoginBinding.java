/*
 * Binds a login form of nineteen views under a ConstraintLayout root: two EditTexts, a CheckBox,
 * seven TextViews, four ImageViews, a LinearLayout and four views kept as plain View. Callers
 * inflate through either overload or call bind on an existing tree. bind resolves all nineteen ids
 * in alphabetical order and builds the holder only after every one is found. All references are
 * final and non-null, so code using an existing binding can read any field without null checks.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class FragmentCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView countNumTv;

  @NonNull
  public final TextView helloTv;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so a widget of any type with this id satisfies the lookup; callers see
   * only View methods unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView otherLoginTv;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView pwdIconIv;

  @NonNull
  public final ImageView qqLogin;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View uncheckView;

  @NonNull
  public final ImageView wxLogin;

  @NonNull
  public final TextView xieTv;

  @NonNull
  public final LinearLayout xieyiView;

  /**
   * The constructor takes the root and the nineteen children in the same order bind finds them; it
   * is private, so only bind can call it.
   */
  private FragmentCodeLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText codeEdit, @NonNull TextView countNumTv, @NonNull TextView helloTv,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull View line1, @NonNull View line2,
      @NonNull TextView loginTv, @NonNull TextView otherLoginTv, @NonNull EditText phoneEdit,
      @NonNull ImageView pwdIconIv, @NonNull ImageView qqLogin, @NonNull TextView sendTv,
      @NonNull TextView titleTv, @NonNull View uncheckView, @NonNull ImageView wxLogin,
      @NonNull TextView xieTv, @NonNull LinearLayout xieyiView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.codeEdit = codeEdit;
    this.countNumTv = countNumTv;
    this.helloTv = helloTv;
    this.ivClose = ivClose;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.loginTv = loginTv;
    this.otherLoginTv = otherLoginTv;
    this.phoneEdit = phoneEdit;
    this.pwdIconIv = pwdIconIv;
    this.qqLogin = qqLogin;
    this.sendTv = sendTv;
    this.titleTv = titleTv;
    this.uncheckView = uncheckView;
    this.wxLogin = wxLogin;
    this.xieTv = xieTv;
    this.xieyiView = xieyiView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but not attached by the inflater.
    // Attaching happens through addView only when attachToParent is true, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a shared exit: any of the nineteen checks jumps past the return to the
    // code below. Because id is assigned before each findViewById, it always names the view whose
    // lookup failed.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.count_num_tv;
      TextView countNumTv = rootView.findViewById(id);
      if (countNumTv == null) {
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

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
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

      // For example, in a layout without phone_edit the first ten lookups succeed and this one
      // returns null. The message becomes the prefix followed by the package:id/entry name of
      // R.id.phone_edit, and pwd_icon_iv and the later ids are never checked.
      id = R.id.phone_edit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.pwd_icon_iv;
      ImageView pwdIconIv = rootView.findViewById(id);
      if (pwdIconIv == null) {
        break missingId;
      }

      id = R.id.qq_login;
      ImageView qqLogin = rootView.findViewById(id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = rootView.findViewById(id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.uncheck_view;
      View uncheckView = rootView.findViewById(id);
      if (uncheckView == null) {
        break missingId;
      }

      id = R.id.wx_login;
      ImageView wxLogin = rootView.findViewById(id);
      if (wxLogin == null) {
        break missingId;
      }

      // xie_tv and xieyi_view are separate ids checked one after the other, so the layout must
      // declare both.
      id = R.id.xie_tv;
      TextView xieTv = rootView.findViewById(id);
      if (xieTv == null) {
        break missingId;
      }

      id = R.id.xieyi_view;
      LinearLayout xieyiView = rootView.findViewById(id);
      if (xieyiView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout means a layout with any other outermost element throws
      // ClassCastException here, even after all nineteen lookups succeed.
      return new FragmentCodeLoginBinding((ConstraintLayout) rootView, checkbox, codeEdit,
          countNumTv, helloTv, ivClose, line, line1, line2, loginTv, otherLoginTv, phoneEdit,
          pwdIconIv, qqLogin, sendTv, titleTv, uncheckView, wxLogin, xieTv, xieyiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
