/*
 * Holds direct references to the child views of the item_receive_custom layout, so callers can
 * fill a received-message row without searching the view tree again. Either inflate overload
 * builds the layout and passes its root to bind. bind looks up each required ID in a fixed
 * sequence and then calls the private constructor, or throws if any lookup fails. The instance
 * keeps no other state, and its fields never change after construction. The root of the layout
 * must be a LinearLayout, because bind casts to that type and getRoot returns it.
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
import com.zallero.findmee.chat.ui.widget.BubbleImageView;
import com.zallero.findmee.common.widget.AlxUrlTextView;
import com.mm.framework.widget.CircleImageView;

/**
 * Each public field is non-null and final, so a caller may use any of them straight after bind
 * without checks. Views that a row does not use still have to exist in the layout.
 */
public final class ItemReceiveCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardMessageLayout;

  @NonNull
  public final ConstraintLayout clCustomCar;

  /**
   * This is the CircleImageView from the imported widget package. michatIvMsgitemAvatar below uses
   * a different class of the same simple name.
   */
  @NonNull
  public final CircleImageView giftImage;

  @NonNull
  public final LinearLayout giftMessageLayout;

  @NonNull
  public final TextView giftNum;

  /**
   * Declared as a plain View, so any widget type at this ID is accepted.
   */
  @NonNull
  public final View giftView1;

  /**
   * Typed as TextView despite its name. Whatever the layout places at this ID must be a TextView,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView guideline;

  @NonNull
  public final ImageView hotheartImg;

  @NonNull
  public final TextView hotheartTitle;

  @NonNull
  public final ImageView imgCardIcon;

  @NonNull
  public final ImageView ivCar;

  /**
   * Also typed as TextView despite its prefix. The same ClassCastException rule as for guideline
   * applies if the layout uses an image widget here.
   */
  @NonNull
  public final TextView ivCarBg;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMichatSystemMsg;

  @NonNull
  public final BubbleImageView ivReceiveDemandphoResult;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final LinearLayout llHotheart;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMichatSystemMsg;

  @NonNull
  public final LinearLayout llReceiveDemandpho;

  @NonNull
  public final LinearLayout llReceiveDemandphoResult;

  @NonNull
  public final com.zallero.findmee.chat.ui.widget.CircleImageView michatIvMsgitemAvatar;

  @NonNull
  public final TextView michatTvGiftMessage;

  @NonNull
  public final TextView michatTvMsgitemDate;

  @NonNull
  public final TextView michatTvMsgitemDisplayName;

  @NonNull
  public final AlxUrlTextView michatTvMsgitemMessage;

  @NonNull
  public final LinearLayout receiveCustomUserHeadLl;

  @NonNull
  public final TextView sendBt;

  @NonNull
  public final TextView tvCustomCar;

  @NonNull
  public final TextView tvCustomConcubine;

  @NonNull
  public final TextView tvMichatSystemMsg;

  @NonNull
  public final TextView tvReceiveDemandTitle;

  @NonNull
  public final TextView tvReceiveDemandphoCancle;

  @NonNull
  public final TextView tvReceiveDemandphoCommit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCardAge;

  @NonNull
  public final TextView txtCardBhw;

  @NonNull
  public final TextView txtCardDesrc;

  @NonNull
  public final TextView txtCardHeight;

  @NonNull
  public final TextView txtCardTitle;

  @NonNull
  public final TextView txtCharge;

  @NonNull
  public final TextView txtIsread;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has already
   * passed a null check. The parameter order must match the call in bind exactly, since most
   * arguments share the type TextView or LinearLayout and a swap would still compile.
   */
  private ItemReceiveCustomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardMessageLayout, @NonNull ConstraintLayout clCustomCar,
      @NonNull CircleImageView giftImage, @NonNull LinearLayout giftMessageLayout,
      @NonNull TextView giftNum, @NonNull View giftView1, @NonNull TextView guideline,
      @NonNull ImageView hotheartImg, @NonNull TextView hotheartTitle,
      @NonNull ImageView imgCardIcon, @NonNull ImageView ivCar, @NonNull TextView ivCarBg,
      @NonNull ImageView ivGame, @NonNull ImageView ivLocation,
      @NonNull ImageView ivMichatSystemMsg, @NonNull BubbleImageView ivReceiveDemandphoResult,
      @NonNull LinearLayout llGame, @NonNull LinearLayout llHotheart, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llMichatSystemMsg, @NonNull LinearLayout llReceiveDemandpho,
      @NonNull LinearLayout llReceiveDemandphoResult,
      @NonNull com.zallero.findmee.chat.ui.widget.CircleImageView michatIvMsgitemAvatar,
      @NonNull TextView michatTvGiftMessage, @NonNull TextView michatTvMsgitemDate,
      @NonNull TextView michatTvMsgitemDisplayName,
      @NonNull AlxUrlTextView michatTvMsgitemMessage,
      @NonNull LinearLayout receiveCustomUserHeadLl, @NonNull TextView sendBt,
      @NonNull TextView tvCustomCar, @NonNull TextView tvCustomConcubine,
      @NonNull TextView tvMichatSystemMsg, @NonNull TextView tvReceiveDemandTitle,
      @NonNull TextView tvReceiveDemandphoCancle, @NonNull TextView tvReceiveDemandphoCommit,
      @NonNull TextView tvTitle, @NonNull TextView txtCardAge, @NonNull TextView txtCardBhw,
      @NonNull TextView txtCardDesrc, @NonNull TextView txtCardHeight,
      @NonNull TextView txtCardTitle, @NonNull TextView txtCharge, @NonNull TextView txtIsread) {
    // References are stored as given. The binding and the view hierarchy share the same objects,
    // so changes made through a field show on screen.
    this.rootView = rootView;
    this.cardMessageLayout = cardMessageLayout;
    this.clCustomCar = clCustomCar;
    this.giftImage = giftImage;
    this.giftMessageLayout = giftMessageLayout;
    this.giftNum = giftNum;
    this.giftView1 = giftView1;
    this.guideline = guideline;
    this.hotheartImg = hotheartImg;
    this.hotheartTitle = hotheartTitle;
    this.imgCardIcon = imgCardIcon;
    this.ivCar = ivCar;
    this.ivCarBg = ivCarBg;
    this.ivGame = ivGame;
    this.ivLocation = ivLocation;
    this.ivMichatSystemMsg = ivMichatSystemMsg;
    this.ivReceiveDemandphoResult = ivReceiveDemandphoResult;
    this.llGame = llGame;
    this.llHotheart = llHotheart;
    this.llLocation = llLocation;
    this.llMichatSystemMsg = llMichatSystemMsg;
    this.llReceiveDemandpho = llReceiveDemandpho;
    this.llReceiveDemandphoResult = llReceiveDemandphoResult;
    this.michatIvMsgitemAvatar = michatIvMsgitemAvatar;
    this.michatTvGiftMessage = michatTvGiftMessage;
    this.michatTvMsgitemDate = michatTvMsgitemDate;
    this.michatTvMsgitemDisplayName = michatTvMsgitemDisplayName;
    this.michatTvMsgitemMessage = michatTvMsgitemMessage;
    this.receiveCustomUserHeadLl = receiveCustomUserHeadLl;
    this.sendBt = sendBt;
    this.tvCustomCar = tvCustomCar;
    this.tvCustomConcubine = tvCustomConcubine;
    this.tvMichatSystemMsg = tvMichatSystemMsg;
    this.tvReceiveDemandTitle = tvReceiveDemandTitle;
    this.tvReceiveDemandphoCancle = tvReceiveDemandphoCancle;
    this.tvReceiveDemandphoCommit = tvReceiveDemandphoCommit;
    this.tvTitle = tvTitle;
    this.txtCardAge = txtCardAge;
    this.txtCardBhw = txtCardBhw;
    this.txtCardDesrc = txtCardDesrc;
    this.txtCardHeight = txtCardHeight;
    this.txtCardTitle = txtCardTitle;
    this.txtCharge = txtCharge;
    this.txtIsread = txtIsread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ItemReceiveCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params generated from a parent. Use the
    // three-argument form when the row goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting LayoutParams for the root.
    // Attaching is left to the next step, so bind always receives the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.item_receive_custom, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The null parent used by the one-argument overload is only safe because
    // it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveCustomBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a failed lookup it still names the view
    // that was missing when the error message is built.
    int id;
    // The labeled block lets any failed lookup skip the return with a single break and fall
    // through to the throw. Only the complete set of views reaches the constructor.
    missingId: {
      // Lookups run in this fixed sequence, and only the first missing ID is reported. If both
      // gift_image and send_bt are absent, the exception names gift_image, because gift_image is
      // checked first.
      id = R.id.card_message_layout;
      LinearLayout cardMessageLayout = rootView.findViewById(id);
      if (cardMessageLayout == null) {
        break missingId;
      }

      id = R.id.cl_custom_car;
      ConstraintLayout clCustomCar = rootView.findViewById(id);
      if (clCustomCar == null) {
        break missingId;
      }

      id = R.id.gift_image;
      CircleImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.gift_message_layout;
      LinearLayout giftMessageLayout = rootView.findViewById(id);
      if (giftMessageLayout == null) {
        break missingId;
      }

      id = R.id.gift_num;
      TextView giftNum = rootView.findViewById(id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.gift_view1;
      View giftView1 = rootView.findViewById(id);
      if (giftView1 == null) {
        break missingId;
      }

      id = R.id.guideline;
      // findViewById is generic, so the cast to TextView happens at this assignment. A view of
      // another type fails here with ClassCastException and not through the missing-ID path.
      TextView guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hotheart_img;
      ImageView hotheartImg = rootView.findViewById(id);
      if (hotheartImg == null) {
        break missingId;
      }

      id = R.id.hotheart_title;
      TextView hotheartTitle = rootView.findViewById(id);
      if (hotheartTitle == null) {
        break missingId;
      }

      id = R.id.img_card_icon;
      ImageView imgCardIcon = rootView.findViewById(id);
      if (imgCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_car_bg;
      // Same cast as for guideline. A widget of another type at iv_car_bg throws
      // ClassCastException, not the missing-view NullPointerException.
      TextView ivCarBg = rootView.findViewById(id);
      if (ivCarBg == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = rootView.findViewById(id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_michat_system_msg;
      ImageView ivMichatSystemMsg = rootView.findViewById(id);
      if (ivMichatSystemMsg == null) {
        break missingId;
      }

      id = R.id.iv_receive_demandpho_result;
      BubbleImageView ivReceiveDemandphoResult = rootView.findViewById(id);
      if (ivReceiveDemandphoResult == null) {
        break missingId;
      }

      id = R.id.ll_game;
      LinearLayout llGame = rootView.findViewById(id);
      if (llGame == null) {
        break missingId;
      }

      id = R.id.ll_hotheart;
      LinearLayout llHotheart = rootView.findViewById(id);
      if (llHotheart == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_michat_system_msg;
      LinearLayout llMichatSystemMsg = rootView.findViewById(id);
      if (llMichatSystemMsg == null) {
        break missingId;
      }

      id = R.id.ll_receive_demandpho;
      LinearLayout llReceiveDemandpho = rootView.findViewById(id);
      if (llReceiveDemandpho == null) {
        break missingId;
      }

      id = R.id.ll_receive_demandpho_result;
      LinearLayout llReceiveDemandphoResult = rootView.findViewById(id);
      if (llReceiveDemandphoResult == null) {
        break missingId;
      }

      id = R.id.michat_iv_msgitem_avatar;
      // Resolved against the chat widget class. A layout that declares the framework
      // CircleImageView at this ID fails the cast here.
      com.zallero.findmee.chat.ui.widget.CircleImageView michatIvMsgitemAvatar = rootView.findViewById(id);
      if (michatIvMsgitemAvatar == null) {
        break missingId;
      }

      id = R.id.michat_tv_gift_message;
      TextView michatTvGiftMessage = rootView.findViewById(id);
      if (michatTvGiftMessage == null) {
        break missingId;
      }

      id = R.id.michat_tv_msgitem_date;
      TextView michatTvMsgitemDate = rootView.findViewById(id);
      if (michatTvMsgitemDate == null) {
        break missingId;
      }

      id = R.id.michat_tv_msgitem_display_name;
      TextView michatTvMsgitemDisplayName = rootView.findViewById(id);
      if (michatTvMsgitemDisplayName == null) {
        break missingId;
      }

      id = R.id.michat_tv_msgitem_message;
      AlxUrlTextView michatTvMsgitemMessage = rootView.findViewById(id);
      if (michatTvMsgitemMessage == null) {
        break missingId;
      }

      id = R.id.receive_custom_user_head_ll;
      LinearLayout receiveCustomUserHeadLl = rootView.findViewById(id);
      if (receiveCustomUserHeadLl == null) {
        break missingId;
      }

      id = R.id.send_bt;
      // Example of a missing view: if the layout lacks send_bt, every lookup through
      // receive_custom_user_head_ll succeeds. id then becomes R.id.send_bt, the result is null,
      // and control jumps to the throw, which names send_bt.
      TextView sendBt = rootView.findViewById(id);
      if (sendBt == null) {
        break missingId;
      }

      id = R.id.tv_custom_car;
      TextView tvCustomCar = rootView.findViewById(id);
      if (tvCustomCar == null) {
        break missingId;
      }

      id = R.id.tv_custom_concubine;
      TextView tvCustomConcubine = rootView.findViewById(id);
      if (tvCustomConcubine == null) {
        break missingId;
      }

      id = R.id.tv_michat_system_msg;
      TextView tvMichatSystemMsg = rootView.findViewById(id);
      if (tvMichatSystemMsg == null) {
        break missingId;
      }

      id = R.id.tv_receive_demand_title;
      TextView tvReceiveDemandTitle = rootView.findViewById(id);
      if (tvReceiveDemandTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive_demandpho_cancle;
      TextView tvReceiveDemandphoCancle = rootView.findViewById(id);
      if (tvReceiveDemandphoCancle == null) {
        break missingId;
      }

      id = R.id.tv_receive_demandpho_commit;
      TextView tvReceiveDemandphoCommit = rootView.findViewById(id);
      if (tvReceiveDemandphoCommit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_card_age;
      TextView txtCardAge = rootView.findViewById(id);
      if (txtCardAge == null) {
        break missingId;
      }

      id = R.id.txt_card_bhw;
      TextView txtCardBhw = rootView.findViewById(id);
      if (txtCardBhw == null) {
        break missingId;
      }

      id = R.id.txt_card_desrc;
      TextView txtCardDesrc = rootView.findViewById(id);
      if (txtCardDesrc == null) {
        break missingId;
      }

      id = R.id.txt_card_height;
      TextView txtCardHeight = rootView.findViewById(id);
      if (txtCardHeight == null) {
        break missingId;
      }

      id = R.id.txt_card_title;
      TextView txtCardTitle = rootView.findViewById(id);
      if (txtCardTitle == null) {
        break missingId;
      }

      id = R.id.txt_charge;
      TextView txtCharge = rootView.findViewById(id);
      if (txtCharge == null) {
        break missingId;
      }

      id = R.id.txt_isread;
      TextView txtIsread = rootView.findViewById(id);
      if (txtIsread == null) {
        break missingId;
      }

      // Reached only after all the lookups have returned non-null. The cast of rootView to
      // LinearLayout can still fail with ClassCastException if the layout's root is another type.
      return new ItemReceiveCustomBinding((LinearLayout) rootView, cardMessageLayout, clCustomCar,
          giftImage, giftMessageLayout, giftNum, giftView1, guideline, hotheartImg, hotheartTitle,
          imgCardIcon, ivCar, ivCarBg, ivGame, ivLocation, ivMichatSystemMsg,
          ivReceiveDemandphoResult, llGame, llHotheart, llLocation, llMichatSystemMsg,
          llReceiveDemandpho, llReceiveDemandphoResult, michatIvMsgitemAvatar, michatTvGiftMessage,
          michatTvMsgitemDate, michatTvMsgitemDisplayName, michatTvMsgitemMessage,
          receiveCustomUserHeadLl, sendBt, tvCustomCar, tvCustomConcubine, tvMichatSystemMsg,
          tvReceiveDemandTitle, tvReceiveDemandphoCancle, tvReceiveDemandphoCommit, tvTitle,
          txtCardAge, txtCardBhw, txtCardDesrc, txtCardHeight, txtCardTitle, txtCharge, txtIsread);
    }
    // Converts the numeric ID into its full resource name, in the form package:type/entry, so the
    // message is readable. For the send_bt example it would end in id/send_bt.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a broken layout shows up when the row is bound, instead of as a null
    // field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
