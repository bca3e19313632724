/*
 * Collects the views of the fragment_register layout into one object, so callers get each one as a
 * typed field. inflate inflates the layout and passes its root to bind, or a caller hands an
 * existing root to bind. bind resolves fourteen child views by ID in a fixed order and throws a
 * NullPointerException naming the first one that is missing. clLayout is not a child lookup; it is
 * the root itself, cast to ConstraintLayout. So clLayout and getRoot return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Same object as clLayout; both refer to the inflated ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView boyIcon;

  /**
   * Filled from the root by a cast, not by findViewById, so it is never looked up and never null.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView girlIcon;

  @NonNull
  public final TextView headHintTv;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line1;

  @NonNull
  public final EditText nickEdit;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final LinearLayout quickLoginGirl;

  @NonNull
  public final LinearLayout quickLoginMan;

  @NonNull
  public final ImageView randomIv;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind passes the root twice, once as rootView and once as clLayout.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView boyIcon,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView girlIcon,
      @NonNull TextView headHintTv, @NonNull CircleImageView headIv, @NonNull TextView hintTv,
      @NonNull ImageView ivClose, @NonNull View line1, @NonNull EditText nickEdit,
      @NonNull TextView nickTv, @NonNull LinearLayout quickLoginGirl,
      @NonNull LinearLayout quickLoginMan, @NonNull ImageView randomIv, @NonNull TextView registerTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.boyIcon = boyIcon;
    this.clLayout = clLayout;
    this.girlIcon = girlIcon;
    this.headHintTv = headHintTv;
    this.headIv = headIv;
    this.hintTv = hintTv;
    this.ivClose = ivClose;
    this.line1 = line1;
    this.nickEdit = nickEdit;
    this.nickTv = nickTv;
    this.quickLoginGirl = quickLoginGirl;
    this.quickLoginMan = quickLoginMan;
    this.randomIv = randomIv;
    this.registerTv = registerTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params yet returns the
    // ConstraintLayout root instead of parent.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first absent view; for example,
    // with boy_icon and girl_icon present but head_hint_tv absent, the message names head_hint_tv.
    missingId: {
      id = R.id.boy_icon;
      ImageView boyIcon = rootView.findViewById(id);
      if (boyIcon == null) {
        break missingId;
      }

      // This cast runs after the boy_icon check, so a missing boy_icon reports a
      // NullPointerException, while a present boy_icon under a non-ConstraintLayout root fails
      // here with ClassCastException before girl_icon is checked.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.girl_icon;
      ImageView girlIcon = rootView.findViewById(id);
      if (girlIcon == null) {
        break missingId;
      }

      id = R.id.head_hint_tv;
      TextView headHintTv = rootView.findViewById(id);
      if (headHintTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      CircleImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line1;
      // Typed as plain View, so any kind of view carrying the line1 ID satisfies this lookup.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.nick_edit;
      EditText nickEdit = rootView.findViewById(id);
      if (nickEdit == null) {
        break missingId;
      }

      id = R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.quick_login_girl;
      LinearLayout quickLoginGirl = rootView.findViewById(id);
      if (quickLoginGirl == null) {
        break missingId;
      }

      id = R.id.quick_login_man;
      LinearLayout quickLoginMan = rootView.findViewById(id);
      if (quickLoginMan == null) {
        break missingId;
      }

      id = R.id.random_iv;
      ImageView randomIv = rootView.findViewById(id);
      if (randomIv == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = rootView.findViewById(id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting again is safe at this point, because the same cast already succeeded when clLayout
      // was assigned.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, boyIcon, clLayout, girlIcon,
          headHintTv, headIv, hintTv, ivClose, line1, nickEdit, nickTv, quickLoginGirl,
          quickLoginMan, randomIv, registerTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
