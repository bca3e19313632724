/*
 * Binds the activity_setuserinfo2 layout to typed fields: the inflate methods build the view tree
 * from R.layout.activity_setuserinfo2, and bind looks up 58 child views by id and hands them, with
 * the root, to a private constructor. Control always runs inflate, then bind, then the
 * constructor, so an instance exists only when every lookup has succeeded. The object has no
 * mutable state: all fields are final view references into one tree, and getRoot returns that
 * tree's top view. Callers must supply a root that is a ScrollView and contains every listed id,
 * or bind throws instead of returning a partial binding.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.RoundImageView;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;

/**
 * Holds final references to the views of one inflated layout; instances come only from bind,
 * because the constructor is private.
 */
public final class ActivitySetuserinfo2Binding implements ViewBinding {
  /**
   * Top view of the bound tree, typed as ScrollView because bind casts its argument to that class
   * before construction; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton addcheckheadpho;

  /**
   * Declared as CircleImageView, so the view with id avatar in the layout must be that class or a
   * subclass, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView divider02;

  @NonNull
  public final RelativeLayout faceAuthLayout;

  @NonNull
  public final ImageButton ibHowtomakemoney;

  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final ImageButton ibReplace;

  @NonNull
  public final ImageButton ibTranscribe;

  @NonNull
  public final ImageView imgIcon;

  /**
   * RoundImageView comes from this app's own home.ui.widget package; the layout must declare that
   * class for the id iv_checkheadpho.
   */
  @NonNull
  public final RoundImageView ivCheckheadpho;

  @NonNull
  public final RelativeLayout layoutArea;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final RelativeLayout layoutBirthday;

  @NonNull
  public final RelativeLayout layoutCheck;

  @NonNull
  public final RelativeLayout layoutHasmemovoice;

  @NonNull
  public final RelativeLayout layoutHeight;

  @NonNull
  public final RelativeLayout layoutInterest;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutMakemoney;

  @NonNull
  public final RelativeLayout layoutMemotext;

  @NonNull
  public final RelativeLayout layoutNickname;

  @NonNull
  public final RelativeLayout layoutNomemovoice;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final RelativeLayout layoutWc;

  @NonNull
  public final RelativeLayout layoutWork;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout llMarried;

  @NonNull
  public final LinearLayout llXxoo;

  /**
   * The three RadioButton fields and rgMarried are bound independently by id; this class does not
   * link them or read their checked state.
   */
  @NonNull
  public final RadioButton rbDivorced;

  @NonNull
  public final RadioButton rbMarried;

  @NonNull
  public final RadioButton rbSpinsterhood;

  @NonNull
  public final RadioGroup rgMarried;

  /**
   * SwitchButton, like SuperTextView and CircleImageView, is imported from
   * com.mm.framework.widget; bind only locates these views and configures none of them.
   */
  @NonNull
  public final SwitchButton sbCanxxoo;

  @NonNull
  public final SwitchButton sbSoundpricecid;

  @NonNull
  public final SwitchButton sbVideopricecid;

  /**
   * Seek bar from AndroidX AppCompat, located by the id seekbar_time; range and progress come from
   * the layout or from callers, not from this class.
   */
  @NonNull
  public final AppCompatSeekBar seekbarTime;

  /**
   * Bound like every other view, so the layout must always contain setuserinfo_debug_layout even
   * if callers hide it; without it bind throws.
   */
  @NonNull
  public final LinearLayout setuserinfoDebugLayout;

  @NonNull
  public final Button setuserinfoQqBtn;

  @NonNull
  public final Button setuserinfoWxBtn;

  /**
   * soundpricecid and videopricecid are SuperTextView rows, kept separate from the SwitchButton
   * fields sbSoundpricecid and sbVideopricecid, which have their own ids.
   */
  @NonNull
  public final SuperTextView soundpricecid;

  @NonNull
  public final TextView stvArea;

  @NonNull
  public final SuperTextView stvBindqq;

  @NonNull
  public final SuperTextView stvBindweixin;

  @NonNull
  public final TextView stvBirthday;

  @NonNull
  public final TextView stvHeight;

  @NonNull
  public final TextView stvInterest;

  @NonNull
  public final TextView stvMemotext;

  @NonNull
  public final TextView stvNickname;

  @NonNull
  public final TextView stvWc;

  @NonNull
  public final TextView stvWork;

  @NonNull
  public final TextView tvMarried;

  @NonNull
  public final TextView tvMemomemotime;

  @NonNull
  public final TextView tvMemotime;

  @NonNull
  public final TextView tvXxoo;

  /**
   * The three userBind fields are bound with the same required-view rule as the rest; a layout
   * variant without them makes bind throw.
   */
  @NonNull
  public final SuperTextView userBindFacebook;

  @NonNull
  public final SuperTextView userBindGoogle;

  @NonNull
  public final SuperTextView userBindTwitter;

  @NonNull
  public final SuperTextView videopricecid;

  /**
   * Private so that bind is the single entry point; it receives views already checked for null and
   * stores them without further checks.
   */
  private ActivitySetuserinfo2Binding(@NonNull ScrollView rootView,
      @NonNull ImageButton addcheckheadpho, @NonNull CircleImageView avatar,
      @NonNull ImageView divider02, @NonNull RelativeLayout faceAuthLayout,
      @NonNull ImageButton ibHowtomakemoney, @NonNull ImageButton ibPlay,
      @NonNull ImageButton ibReplace, @NonNull ImageButton ibTranscribe, @NonNull ImageView imgIcon,
      @NonNull RoundImageView ivCheckheadpho, @NonNull RelativeLayout layoutArea,
      @NonNull RelativeLayout layoutAvatar, @NonNull RelativeLayout layoutBirthday,
      @NonNull RelativeLayout layoutCheck, @NonNull RelativeLayout layoutHasmemovoice,
      @NonNull RelativeLayout layoutHeight, @NonNull RelativeLayout layoutInterest,
      @NonNull LinearLayout layoutLeft, @NonNull RelativeLayout layoutMakemoney,
      @NonNull RelativeLayout layoutMemotext, @NonNull RelativeLayout layoutNickname,
      @NonNull RelativeLayout layoutNomemovoice, @NonNull LinearLayout layoutPrice,
      @NonNull RelativeLayout layoutWc, @NonNull RelativeLayout layoutWork,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout llMarried,
      @NonNull LinearLayout llXxoo, @NonNull RadioButton rbDivorced,
      @NonNull RadioButton rbMarried, @NonNull RadioButton rbSpinsterhood,
      @NonNull RadioGroup rgMarried, @NonNull SwitchButton sbCanxxoo,
      @NonNull SwitchButton sbSoundpricecid, @NonNull SwitchButton sbVideopricecid,
      @NonNull AppCompatSeekBar seekbarTime, @NonNull LinearLayout setuserinfoDebugLayout,
      @NonNull Button setuserinfoQqBtn, @NonNull Button setuserinfoWxBtn,
      @NonNull SuperTextView soundpricecid, @NonNull TextView stvArea,
      @NonNull SuperTextView stvBindqq, @NonNull SuperTextView stvBindweixin,
      @NonNull TextView stvBirthday, @NonNull TextView stvHeight, @NonNull TextView stvInterest,
      @NonNull TextView stvMemotext, @NonNull TextView stvNickname, @NonNull TextView stvWc,
      @NonNull TextView stvWork, @NonNull TextView tvMarried, @NonNull TextView tvMemomemotime,
      @NonNull TextView tvMemotime, @NonNull TextView tvXxoo,
      @NonNull SuperTextView userBindFacebook, @NonNull SuperTextView userBindGoogle,
      @NonNull SuperTextView userBindTwitter, @NonNull SuperTextView videopricecid) {
    // Plain field assignment in parameter order; the argument order at the call in bind must match
    // this parameter list exactly, since many parameters share a type and a swap would compile.
    this.rootView = rootView;
    this.addcheckheadpho = addcheckheadpho;
    this.avatar = avatar;
    this.divider02 = divider02;
    this.faceAuthLayout = faceAuthLayout;
    this.ibHowtomakemoney = ibHowtomakemoney;
    this.ibPlay = ibPlay;
    this.ibReplace = ibReplace;
    this.ibTranscribe = ibTranscribe;
    this.imgIcon = imgIcon;
    this.ivCheckheadpho = ivCheckheadpho;
    this.layoutArea = layoutArea;
    this.layoutAvatar = layoutAvatar;
    this.layoutBirthday = layoutBirthday;
    this.layoutCheck = layoutCheck;
    this.layoutHasmemovoice = layoutHasmemovoice;
    this.layoutHeight = layoutHeight;
    this.layoutInterest = layoutInterest;
    this.layoutLeft = layoutLeft;
    this.layoutMakemoney = layoutMakemoney;
    this.layoutMemotext = layoutMemotext;
    this.layoutNickname = layoutNickname;
    this.layoutNomemovoice = layoutNomemovoice;
    this.layoutPrice = layoutPrice;
    this.layoutWc = layoutWc;
    this.layoutWork = layoutWork;
    this.linearLayout = linearLayout;
    this.llMarried = llMarried;
    this.llXxoo = llXxoo;
    this.rbDivorced = rbDivorced;
    this.rbMarried = rbMarried;
    this.rbSpinsterhood = rbSpinsterhood;
    this.rgMarried = rgMarried;
    this.sbCanxxoo = sbCanxxoo;
    this.sbSoundpricecid = sbSoundpricecid;
    this.sbVideopricecid = sbVideopricecid;
    this.seekbarTime = seekbarTime;
    this.setuserinfoDebugLayout = setuserinfoDebugLayout;
    this.setuserinfoQqBtn = setuserinfoQqBtn;
    this.setuserinfoWxBtn = setuserinfoWxBtn;
    this.soundpricecid = soundpricecid;
    this.stvArea = stvArea;
    this.stvBindqq = stvBindqq;
    this.stvBindweixin = stvBindweixin;
    this.stvBirthday = stvBirthday;
    this.stvHeight = stvHeight;
    this.stvInterest = stvInterest;
    this.stvMemotext = stvMemotext;
    this.stvNickname = stvNickname;
    this.stvWc = stvWc;
    this.stvWork = stvWork;
    this.tvMarried = tvMarried;
    this.tvMemomemotime = tvMemomemotime;
    this.tvMemotime = tvMemotime;
    this.tvXxoo = tvXxoo;
    this.userBindFacebook = userBindFacebook;
    this.userBindGoogle = userBindGoogle;
    this.userBindTwitter = userBindTwitter;
    this.videopricecid = videopricecid;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetuserinfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetuserinfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root itself; with true it would
    // return parent, and bind would then search from the wrong view and cast it to ScrollView.
    View root = inflater.inflate(R.layout.activity_setuserinfo2, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the new root to bind, so inflation and lookup share the same checks and the same
    // exception on a missing id.
    return bind(root);
  }

  @NonNull
  public static ActivitySetuserinfo2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block has two exits: the return at its end when all lookups succeed, or a break
    // that jumps past it to the exception code with id still set to the failed lookup.
    missingId: {
      // findViewById searches rootView and its descendants and returns null when none has this id;
      // the generic result is cast implicitly to the declared local type.
      id = R.id.addcheckheadpho;
      ImageButton addcheckheadpho = rootView.findViewById(id);
      if (addcheckheadpho == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so the exception names only the
      // earliest missing id even when several are absent.
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.divider02;
      ImageView divider02 = rootView.findViewById(id);
      if (divider02 == null) {
        break missingId;
      }

      id = R.id.face_auth_layout;
      RelativeLayout faceAuthLayout = rootView.findViewById(id);
      if (faceAuthLayout == null) {
        break missingId;
      }

      id = R.id.ib_howtomakemoney;
      ImageButton ibHowtomakemoney = rootView.findViewById(id);
      if (ibHowtomakemoney == null) {
        break missingId;
      }

      id = R.id.ib_play;
      ImageButton ibPlay = rootView.findViewById(id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.ib_replace;
      ImageButton ibReplace = rootView.findViewById(id);
      if (ibReplace == null) {
        break missingId;
      }

      id = R.id.ib_transcribe;
      ImageButton ibTranscribe = rootView.findViewById(id);
      if (ibTranscribe == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // The assignment to RoundImageView throws ClassCastException if the view with this id exists
      // but has another class; the null check only covers a missing id.
      id = R.id.iv_checkheadpho;
      RoundImageView ivCheckheadpho = rootView.findViewById(id);
      if (ivCheckheadpho == null) {
        break missingId;
      }

      id = R.id.layout_area;
      RelativeLayout layoutArea = rootView.findViewById(id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      RelativeLayout layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_birthday;
      RelativeLayout layoutBirthday = rootView.findViewById(id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layout_check;
      RelativeLayout layoutCheck = rootView.findViewById(id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.layout_hasmemovoice;
      RelativeLayout layoutHasmemovoice = rootView.findViewById(id);
      if (layoutHasmemovoice == null) {
        break missingId;
      }

      id = R.id.layout_height;
      RelativeLayout layoutHeight = rootView.findViewById(id);
      if (layoutHeight == null) {
        break missingId;
      }

      id = R.id.layout_interest;
      RelativeLayout layoutInterest = rootView.findViewById(id);
      if (layoutInterest == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_makemoney;
      RelativeLayout layoutMakemoney = rootView.findViewById(id);
      if (layoutMakemoney == null) {
        break missingId;
      }

      id = R.id.layout_memotext;
      RelativeLayout layoutMemotext = rootView.findViewById(id);
      if (layoutMemotext == null) {
        break missingId;
      }

      id = R.id.layout_nickname;
      RelativeLayout layoutNickname = rootView.findViewById(id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.layout_nomemovoice;
      RelativeLayout layoutNomemovoice = rootView.findViewById(id);
      if (layoutNomemovoice == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_wc;
      RelativeLayout layoutWc = rootView.findViewById(id);
      if (layoutWc == null) {
        break missingId;
      }

      id = R.id.layout_work;
      RelativeLayout layoutWork = rootView.findViewById(id);
      if (layoutWork == null) {
        break missingId;
      }

      // Here the resource name is linearLayout in camel case, unlike the snake_case ids around it,
      // so the generated R field keeps that spelling.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_married;
      RelativeLayout llMarried = rootView.findViewById(id);
      if (llMarried == null) {
        break missingId;
      }

      id = R.id.ll_xxoo;
      LinearLayout llXxoo = rootView.findViewById(id);
      if (llXxoo == null) {
        break missingId;
      }

      // The radio buttons are found anywhere under rootView; lookup does not require them to be
      // direct children of rg_married.
      id = R.id.rb_divorced;
      RadioButton rbDivorced = rootView.findViewById(id);
      if (rbDivorced == null) {
        break missingId;
      }

      id = R.id.rb_married;
      RadioButton rbMarried = rootView.findViewById(id);
      if (rbMarried == null) {
        break missingId;
      }

      id = R.id.rb_spinsterhood;
      RadioButton rbSpinsterhood = rootView.findViewById(id);
      if (rbSpinsterhood == null) {
        break missingId;
      }

      id = R.id.rg_married;
      RadioGroup rgMarried = rootView.findViewById(id);
      if (rgMarried == null) {
        break missingId;
      }

      id = R.id.sb_canxxoo;
      SwitchButton sbCanxxoo = rootView.findViewById(id);
      if (sbCanxxoo == null) {
        break missingId;
      }

      id = R.id.sb_soundpricecid;
      SwitchButton sbSoundpricecid = rootView.findViewById(id);
      if (sbSoundpricecid == null) {
        break missingId;
      }

      id = R.id.sb_videopricecid;
      SwitchButton sbVideopricecid = rootView.findViewById(id);
      if (sbVideopricecid == null) {
        break missingId;
      }

      id = R.id.seekbar_time;
      AppCompatSeekBar seekbarTime = rootView.findViewById(id);
      if (seekbarTime == null) {
        break missingId;
      }

      // If the layout defines this id more than once, findViewById returns whichever match it
      // reaches first, and bind gives no warning.
      id = R.id.setuserinfo_debug_layout;
      LinearLayout setuserinfoDebugLayout = rootView.findViewById(id);
      if (setuserinfoDebugLayout == null) {
        break missingId;
      }

      id = R.id.setuserinfo_qq_btn;
      Button setuserinfoQqBtn = rootView.findViewById(id);
      if (setuserinfoQqBtn == null) {
        break missingId;
      }

      id = R.id.setuserinfo_wx_btn;
      Button setuserinfoWxBtn = rootView.findViewById(id);
      if (setuserinfoWxBtn == null) {
        break missingId;
      }

      // SuperTextView lookups follow the same pattern; the local variable names match the public
      // fields so the constructor call can pass them by name.
      id = R.id.soundpricecid;
      SuperTextView soundpricecid = rootView.findViewById(id);
      if (soundpricecid == null) {
        break missingId;
      }

      id = R.id.stv_area;
      TextView stvArea = rootView.findViewById(id);
      if (stvArea == null) {
        break missingId;
      }

      id = R.id.stv_bindqq;
      SuperTextView stvBindqq = rootView.findViewById(id);
      if (stvBindqq == null) {
        break missingId;
      }

      id = R.id.stv_bindweixin;
      SuperTextView stvBindweixin = rootView.findViewById(id);
      if (stvBindweixin == null) {
        break missingId;
      }

      id = R.id.stv_birthday;
      TextView stvBirthday = rootView.findViewById(id);
      if (stvBirthday == null) {
        break missingId;
      }

      id = R.id.stv_height;
      TextView stvHeight = rootView.findViewById(id);
      if (stvHeight == null) {
        break missingId;
      }

      id = R.id.stv_interest;
      TextView stvInterest = rootView.findViewById(id);
      if (stvInterest == null) {
        break missingId;
      }

      id = R.id.stv_memotext;
      TextView stvMemotext = rootView.findViewById(id);
      if (stvMemotext == null) {
        break missingId;
      }

      id = R.id.stv_nickname;
      TextView stvNickname = rootView.findViewById(id);
      if (stvNickname == null) {
        break missingId;
      }

      id = R.id.stv_wc;
      TextView stvWc = rootView.findViewById(id);
      if (stvWc == null) {
        break missingId;
      }

      id = R.id.stv_work;
      TextView stvWork = rootView.findViewById(id);
      if (stvWork == null) {
        break missingId;
      }

      id = R.id.tv_married;
      TextView tvMarried = rootView.findViewById(id);
      if (tvMarried == null) {
        break missingId;
      }

      id = R.id.tv_memomemotime;
      TextView tvMemomemotime = rootView.findViewById(id);
      if (tvMemomemotime == null) {
        break missingId;
      }

      id = R.id.tv_memotime;
      TextView tvMemotime = rootView.findViewById(id);
      if (tvMemotime == null) {
        break missingId;
      }

      id = R.id.tv_xxoo;
      TextView tvXxoo = rootView.findViewById(id);
      if (tvXxoo == null) {
        break missingId;
      }

      id = R.id.user_bind_facebook;
      SuperTextView userBindFacebook = rootView.findViewById(id);
      if (userBindFacebook == null) {
        break missingId;
      }

      id = R.id.user_bind_google;
      SuperTextView userBindGoogle = rootView.findViewById(id);
      if (userBindGoogle == null) {
        break missingId;
      }

      id = R.id.user_bind_twitter;
      SuperTextView userBindTwitter = rootView.findViewById(id);
      if (userBindTwitter == null) {
        break missingId;
      }

      // Final lookup; passing its check means all 58 views were found and control reaches the
      // return below.
      id = R.id.videopricecid;
      SuperTextView videopricecid = rootView.findViewById(id);
      if (videopricecid == null) {
        break missingId;
      }

      // Reached only when no lookup failed; the cast to ScrollView throws ClassCastException if
      // the caller passed a view of another type, even though all children were found.
      return new ActivitySetuserinfo2Binding((ScrollView) rootView, addcheckheadpho, avatar,
          divider02, faceAuthLayout, ibHowtomakemoney, ibPlay, ibReplace, ibTranscribe, imgIcon,
          ivCheckheadpho, layoutArea, layoutAvatar, layoutBirthday, layoutCheck, layoutHasmemovoice,
          layoutHeight, layoutInterest, layoutLeft, layoutMakemoney, layoutMemotext, layoutNickname,
          layoutNomemovoice, layoutPrice, layoutWc, layoutWork, linearLayout, llMarried, llXxoo,
          rbDivorced, rbMarried, rbSpinsterhood, rgMarried, sbCanxxoo, sbSoundpricecid,
          sbVideopricecid, seekbarTime, setuserinfoDebugLayout, setuserinfoQqBtn,
          setuserinfoWxBtn, soundpricecid, stvArea, stvBindqq, stvBindweixin, stvBirthday,
          stvHeight, stvInterest, stvMemotext, stvNickname, stvWc, stvWork, tvMarried,
          tvMemomemotime, tvMemotime, tvXxoo, userBindFacebook, userBindGoogle, userBindTwitter,
          videopricecid);
    }
    // Reached only through a break, so id is the id that failed. Example: if the avatar lookup
    // returned null, id is R.id.avatar and getResourceName yields a string in package:type/entry
    // form, such as com.zallero.findmee:id/avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException instead of returning null, so callers never receive a
    // binding with a missing view; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
