/*
 * Binds the views of the activity_setmanuserinfo layout to typed, final fields so callers reach
 * each child without doing their own lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up 54 child IDs in a fixed order and passes them all to the private
 * constructor. If any lookup returns null, bind stops at that ID and throws, so a binding object
 * exists only when every listed view was found. The object holds no state beyond these references,
 * and getRoot returns the outer LinearLayout.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
 * Every field is final and assigned once, and the constructor is private, so instances come only
 * from the static inflate and bind methods. Those methods make sure no field is null.
 */
public final class ActivitySetmanuserinfoBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout before it is stored here. A layout whose root
   * is another class therefore fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addcheckheadpho;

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

  @NonNull
  public final RoundImageView ivCheckheadpho;

  @NonNull
  public final CircleImageView ivHeadpho;

  @NonNull
  public final RelativeLayout layoutArea;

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

  /**
   * Typed RelativeLayout, while llXxoo below is a LinearLayout; code that casts this view's layout
   * params must use the class that matches its field type.
   */
  @NonNull
  public final RelativeLayout llMarried;

  @NonNull
  public final LinearLayout llXxoo;

  @NonNull
  public final RadioButton rbDivorced;

  @NonNull
  public final RadioButton rbMarried;

  @NonNull
  public final RadioButton rbSpinsterhood;

  /**
   * Bound as its own field next to the three RadioButton fields; the binding does not link them,
   * so which buttons belong to this group is decided only by the layout.
   */
  @NonNull
  public final RadioGroup rgMarried;

  @NonNull
  public final SwitchButton sbCanxxoo;

  @NonNull
  public final SwitchButton sbSoundpricecid;

  @NonNull
  public final SwitchButton sbVideopricecid;

  /**
   * The layout must declare an AppCompatSeekBar, or a subclass, at seekbar_time for bind to
   * succeed.
   */
  @NonNull
  public final AppCompatSeekBar seekbarTime;

  @NonNull
  public final ImageView setuserBigHead;

  /**
   * soundpricecid and videopricecid are SuperTextView fields whose IDs match the sb_ switch IDs
   * without the prefix; the binding keeps each pair as two independent references.
   */
  @NonNull
  public final SuperTextView soundpricecid;

  /**
   * The stv-prefixed fields differ in type: stvArea, stvBirthday and the other profile fields are
   * plain TextView, while stvBindqq and stvBindweixin are SuperTextView, so only those two expose
   * SuperTextView methods.
   */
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

  @NonNull
  public final SuperTextView userBindFacebook;

  @NonNull
  public final SuperTextView userBindGoogle;

  @NonNull
  public final SuperTextView userBindTwitter;

  @NonNull
  public final SuperTextView videopricecid;

  /**
   * Parameters follow the same order as the fields, and bind passes them by position. Adding or
   * reordering a view means keeping this list, the assignments below and the call in bind in step.
   * Many neighbouring parameters share a type, so a swap would still compile.
   */
  private ActivitySetmanuserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addcheckheadpho, @NonNull ImageView divider02,
      @NonNull RelativeLayout faceAuthLayout, @NonNull ImageButton ibHowtomakemoney,
      @NonNull ImageButton ibPlay, @NonNull ImageButton ibReplace,
      @NonNull ImageButton ibTranscribe, @NonNull ImageView imgIcon,
      @NonNull RoundImageView ivCheckheadpho, @NonNull CircleImageView ivHeadpho,
      @NonNull RelativeLayout layoutArea, @NonNull RelativeLayout layoutBirthday,
      @NonNull RelativeLayout layoutCheck, @NonNull RelativeLayout layoutHasmemovoice,
      @NonNull RelativeLayout layoutHeight, @NonNull RelativeLayout layoutInterest,
      @NonNull RelativeLayout layoutMakemoney, @NonNull RelativeLayout layoutMemotext,
      @NonNull RelativeLayout layoutNickname, @NonNull RelativeLayout layoutNomemovoice,
      @NonNull LinearLayout layoutPrice, @NonNull RelativeLayout layoutWc,
      @NonNull RelativeLayout layoutWork, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout llMarried, @NonNull LinearLayout llXxoo,
      @NonNull RadioButton rbDivorced, @NonNull RadioButton rbMarried,
      @NonNull RadioButton rbSpinsterhood, @NonNull RadioGroup rgMarried,
      @NonNull SwitchButton sbCanxxoo, @NonNull SwitchButton sbSoundpricecid,
      @NonNull SwitchButton sbVideopricecid, @NonNull AppCompatSeekBar seekbarTime,
      @NonNull ImageView setuserBigHead, @NonNull SuperTextView soundpricecid,
      @NonNull TextView stvArea, @NonNull SuperTextView stvBindqq,
      @NonNull SuperTextView stvBindweixin, @NonNull TextView stvBirthday,
      @NonNull TextView stvHeight, @NonNull TextView stvInterest, @NonNull TextView stvMemotext,
      @NonNull TextView stvNickname, @NonNull TextView stvWc, @NonNull TextView stvWork,
      @NonNull TextView tvMarried, @NonNull TextView tvMemomemotime, @NonNull TextView tvMemotime,
      @NonNull TextView tvXxoo, @NonNull SuperTextView userBindFacebook,
      @NonNull SuperTextView userBindGoogle, @NonNull SuperTextView userBindTwitter,
      @NonNull SuperTextView videopricecid) {
    // No null checks are needed here, because bind has already checked every lookup before calling
    // this constructor.
    this.rootView = rootView;
    this.addcheckheadpho = addcheckheadpho;
    this.divider02 = divider02;
    this.faceAuthLayout = faceAuthLayout;
    this.ibHowtomakemoney = ibHowtomakemoney;
    this.ibPlay = ibPlay;
    this.ibReplace = ibReplace;
    this.ibTranscribe = ibTranscribe;
    this.imgIcon = imgIcon;
    this.ivCheckheadpho = ivCheckheadpho;
    this.ivHeadpho = ivHeadpho;
    this.layoutArea = layoutArea;
    this.layoutBirthday = layoutBirthday;
    this.layoutCheck = layoutCheck;
    this.layoutHasmemovoice = layoutHasmemovoice;
    this.layoutHeight = layoutHeight;
    this.layoutInterest = layoutInterest;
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
    this.setuserBigHead = setuserBigHead;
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

  /**
   * Meets ViewBinding with a covariant LinearLayout return type, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is
   * attached nowhere; the caller must add it to a window or view itself.
   */
  @NonNull
  public static ActivitySetmanuserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetmanuserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, so parent is used only to build the root's layout
    // params. Attaching is done by hand below, which keeps the returned View the layout root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_setmanuserinfo, parent, false);
    // With attachToParent true the root is added as the last child of parent; a null parent in
    // that case makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a lookup failure in bind throws while the root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Works on any inflated copy of this layout, as long as rootView is its outermost LinearLayout.
   * findViewById searches rootView and its descendants, and the first ID that yields no view
   * aborts the whole bind.
   */
  @NonNull
  public static ActivitySetmanuserinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as a forward jump. Each failed lookup breaks out with id still
    // holding the ID that failed, and the code after the block reports it. The return inside the
    // block is the only exit without an exception.
    missingId: {
      // Each lookup first stores its resource ID in the shared id variable so the error path can
      // name the missing view. Lookups run in this fixed order, so when several views are absent
      // only the first is reported: if ib_play and tv_xxoo were both missing, the message would
      // name ib_play.
      id = R.id.addcheckheadpho;
      // findViewById is generic, so the declared local type performs an unchecked cast; a view of
      // an incompatible class at this ID throws ClassCastException here instead of breaking out.
      ImageButton addcheckheadpho = rootView.findViewById(id);
      if (addcheckheadpho == null) {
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

      id = R.id.iv_checkheadpho;
      // This assignment succeeds only if the layout places a RoundImageView, or a subclass, at
      // iv_checkheadpho.
      RoundImageView ivCheckheadpho = rootView.findViewById(id);
      if (ivCheckheadpho == null) {
        break missingId;
      }

      id = R.id.iv_headpho;
      CircleImageView ivHeadpho = rootView.findViewById(id);
      if (ivHeadpho == null) {
        break missingId;
      }

      id = R.id.layout_area;
      RelativeLayout layoutArea = rootView.findViewById(id);
      if (layoutArea == null) {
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
      // Unlike its layout_ neighbours this view is looked up as a LinearLayout, so the layout must
      // use that class or a subclass at layout_price.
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

      id = R.id.setuser_big_head;
      ImageView setuserBigHead = rootView.findViewById(id);
      if (setuserBigHead == null) {
        break missingId;
      }

      id = R.id.soundpricecid;
      // The ID soundpricecid has no sb_ prefix and resolves to a SuperTextView, a different view
      // from the sb_soundpricecid switch looked up earlier.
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

      id = R.id.videopricecid;
      SuperTextView videopricecid = rootView.findViewById(id);
      if (videopricecid == null) {
        break missingId;
      }

      // The cast of the root is not covered by the null tests above; a root of another class
      // throws ClassCastException here. Arguments must stay in constructor order.
      return new ActivitySetmanuserinfoBinding((LinearLayout) rootView, addcheckheadpho, divider02,
          faceAuthLayout, ibHowtomakemoney, ibPlay, ibReplace, ibTranscribe, imgIcon,
          ivCheckheadpho, ivHeadpho, layoutArea, layoutBirthday, layoutCheck, layoutHasmemovoice,
          layoutHeight, layoutInterest, layoutMakemoney, layoutMemotext, layoutNickname,
          layoutNomemovoice, layoutPrice, layoutWc, layoutWork, linearLayout, llMarried, llXxoo,
          rbDivorced, rbMarried, rbSpinsterhood, rgMarried, sbCanxxoo, sbSoundpricecid,
          sbVideopricecid, seekbarTime, setuserBigHead, soundpricecid, stvArea, stvBindqq,
          stvBindweixin, stvBirthday, stvHeight, stvInterest, stvMemotext, stvNickname, stvWc,
          stvWork, tvMarried, tvMemomemotime, tvMemotime, tvXxoo, userBindFacebook, userBindGoogle,
          userBindTwitter, videopricecid);
    }
    // Reached only through a break, so id is the first ID that was not found; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; the
    // message carries only the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
