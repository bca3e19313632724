/*
 * Holds references to the views of the item_send_custom layout, whose root is a LinearLayout, so
 * callers reach each view through a final field instead of looking it up. Instances are created
 * only by bind. Callers use bind directly on an inflated view, or reach it through the two inflate
 * overloads, which first inflate R.layout.item_send_custom. bind looks up every id in a fixed
 * order, stops at the first one it cannot find and throws a NullPointerException naming it. When
 * all are found it passes them to the private constructor, and getRoot then hands back the root
 * given to bind.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * 发送自定义消息
 * 卡片
 * 礼物
 */
public final class ItemSendCustomBinding implements ViewBinding {
  /**
   * The root passed to bind after being cast to LinearLayout. It is kept private and exposed only
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardMessageLayout;

  /**
   * The only ConstraintLayout among the bound views, so the layout must declare cl_custom_car with
   * that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout clCustomCar;

  /**
   * Uses the CircleImageView imported from com.mm.framework.widget. michatIvMsgitemAvatar uses the
   * chat widget class of the same simple name, which is why that field is written with its full
   * package.
   */
  @NonNull
  public final CircleImageView giftImage;

  @NonNull
  public final LinearLayout giftMessageLayout;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final ImageView hotheartImg;

  @NonNull
  public final TextView hotheartTitle;

  @NonNull
  public final ImageView imgCardIcon;

  @NonNull
  public final ImageView ivCar;

  /**
   * Declared as a TextView, so the cast in bind succeeds only if the layout defines iv_car_bg as a
   * TextView or a subclass. Otherwise bind throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final TextView ivCarBg;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMichatSystemMsg;

  /**
   * Typed as the chat BubbleImageView. The layout must use that class for
   * iv_send_demandpho_result, or the cast in bind fails.
   */
  @NonNull
  public final BubbleImageView ivSendDemandphoResult;

  @NonNull
  public final ImageButton ivSendDemandphoRevocation;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final LinearLayout llHotheart;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMichatSystemMsg;

  @NonNull
  public final LinearLayout llSendDemandpho;

  @NonNull
  public final LinearLayout llSendDemandphoResult;

  @NonNull
  public final ImageButton michatIbMsgitemResend;

  /**
   * Fully qualified to tell it apart from the imported framework CircleImageView used by
   * giftImage. The photo and text bindings use this same chat class for the same id.
   */
  @NonNull
  public final com.zallero.findmee.chat.ui.widget.CircleImageView michatIvMsgitemAvatar;

  @NonNull
  public final ProgressBar michatPbMsgitemSending;

  @NonNull
  public final TextView michatTvGiftMessage;

  @NonNull
  public final TextView michatTvMsgitemDate;

  /**
   * The same AlxUrlTextView type is bound for michat_tv_msgitem_message in the text-message
   * binding, so code shared between the two sees one type.
   */
  @NonNull
  public final AlxUrlTextView michatTvMsgitemMessage;

  @NonNull
  public final TextView tvCustomCar;

  @NonNull
  public final TextView tvCustomConcubine;

  @NonNull
  public final TextView tvMichatSystemMsg;

  @NonNull
  public final TextView tvSendDemandphostute;

  @NonNull
  public final TextView tvSendDemandphotitle;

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
   * Private, so an instance can be obtained only from bind, which has already checked every
   * argument for null. Arguments follow the field order. Many are TextView, so reordering them
   * here without changing the call in bind would still compile but would silently swap views.
   */
  private ItemSendCustomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardMessageLayout, @NonNull ConstraintLayout clCustomCar,
      @NonNull CircleImageView giftImage, @NonNull LinearLayout giftMessageLayout,
      @NonNull TextView giftNum, @NonNull ImageView hotheartImg, @NonNull TextView hotheartTitle,
      @NonNull ImageView imgCardIcon, @NonNull ImageView ivCar, @NonNull TextView ivCarBg,
      @NonNull ImageView ivGame, @NonNull ImageView ivLocation, @NonNull ImageView ivMichatSystemMsg,
      @NonNull BubbleImageView ivSendDemandphoResult,
      @NonNull ImageButton ivSendDemandphoRevocation, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llGame, @NonNull LinearLayout llHotheart,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llMichatSystemMsg,
      @NonNull LinearLayout llSendDemandpho, @NonNull LinearLayout llSendDemandphoResult,
      @NonNull ImageButton michatIbMsgitemResend,
      @NonNull com.zallero.findmee.chat.ui.widget.CircleImageView michatIvMsgitemAvatar,
      @NonNull ProgressBar michatPbMsgitemSending, @NonNull TextView michatTvGiftMessage,
      @NonNull TextView michatTvMsgitemDate, @NonNull AlxUrlTextView michatTvMsgitemMessage,
      @NonNull TextView tvCustomCar, @NonNull TextView tvCustomConcubine,
      @NonNull TextView tvMichatSystemMsg, @NonNull TextView tvSendDemandphostute,
      @NonNull TextView tvSendDemandphotitle, @NonNull TextView tvTitle, @NonNull TextView txtCardAge,
      @NonNull TextView txtCardBhw, @NonNull TextView txtCardDesrc, @NonNull TextView txtCardHeight,
      @NonNull TextView txtCardTitle, @NonNull TextView txtCharge, @NonNull TextView txtIsread) {
    this.rootView = rootView;
    this.cardMessageLayout = cardMessageLayout;
    this.clCustomCar = clCustomCar;
    this.giftImage = giftImage;
    this.giftMessageLayout = giftMessageLayout;
    this.giftNum = giftNum;
    this.hotheartImg = hotheartImg;
    this.hotheartTitle = hotheartTitle;
    this.imgCardIcon = imgCardIcon;
    this.ivCar = ivCar;
    this.ivCarBg = ivCarBg;
    this.ivGame = ivGame;
    this.ivLocation = ivLocation;
    this.ivMichatSystemMsg = ivMichatSystemMsg;
    this.ivSendDemandphoResult = ivSendDemandphoResult;
    this.ivSendDemandphoRevocation = ivSendDemandphoRevocation;
    this.llContent = llContent;
    this.llGame = llGame;
    this.llHotheart = llHotheart;
    this.llLocation = llLocation;
    this.llMichatSystemMsg = llMichatSystemMsg;
    this.llSendDemandpho = llSendDemandpho;
    this.llSendDemandphoResult = llSendDemandphoResult;
    this.michatIbMsgitemResend = michatIbMsgitemResend;
    this.michatIvMsgitemAvatar = michatIvMsgitemAvatar;
    this.michatPbMsgitemSending = michatPbMsgitemSending;
    this.michatTvGiftMessage = michatTvGiftMessage;
    this.michatTvMsgitemDate = michatTvMsgitemDate;
    this.michatTvMsgitemMessage = michatTvMsgitemMessage;
    this.tvCustomCar = tvCustomCar;
    this.tvCustomConcubine = tvCustomConcubine;
    this.tvMichatSystemMsg = tvMichatSystemMsg;
    this.tvSendDemandphostute = tvSendDemandphostute;
    this.tvSendDemandphotitle = tvSendDemandphotitle;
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
    // When the binding came from inflate, this is the freshly inflated layout root. It is attached
    // to the parent only if attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ItemSendCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached. A ViewGroup that later adds it without parameters falls back to its own default
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams for that
    // parent. Attachment is always off here, because with attachment on, inflate returns the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_send_custom, parent, false);
    // attachToParent true requires a non-null parent. With a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root is bound at once, so a layout that lacks any required id fails
    // here during inflation rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ItemSendCustomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and identifies the
    // view that was missing.
    int id;
    // The block is left either by the return at its end or by a break, and only a break reaches
    // the exception. The label and the later String share a name, which Java allows because labels
    // live in a separate namespace.
    missingId: {
      // id is set before each lookup and the ids are checked in this fixed order. If several views
      // are absent, the error names the earliest one: for example card_message_layout, even when
      // gift_image is also missing.
      id = R.id.card_message_layout;
      // findViewById also checks rootView itself and returns null when no view in the tree has the
      // id. A view found with the id but of another class makes this cast throw ClassCastException
      // instead of taking the missing-id path, and the same holds for every cast below.
      LinearLayout cardMessageLayout = (LinearLayout) rootView.findViewById(id);
      if (cardMessageLayout == null) {
        // Breaking instead of throwing keeps one exit that builds the error message from id, so
        // each lookup needs only this short check.
        break missingId;
      }

      id = R.id.cl_custom_car;
      ConstraintLayout clCustomCar = (ConstraintLayout) rootView.findViewById(id);
      if (clCustomCar == null) {
        break missingId;
      }

      id = R.id.gift_image;
      CircleImageView giftImage = (CircleImageView) rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.gift_message_layout;
      LinearLayout giftMessageLayout = (LinearLayout) rootView.findViewById(id);
      if (giftMessageLayout == null) {
        break missingId;
      }

      id = R.id.gift_num;
      TextView giftNum = (TextView) rootView.findViewById(id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.hotheart_img;
      ImageView hotheartImg = (ImageView) rootView.findViewById(id);
      if (hotheartImg == null) {
        break missingId;
      }

      id = R.id.hotheart_title;
      TextView hotheartTitle = (TextView) rootView.findViewById(id);
      if (hotheartTitle == null) {
        break missingId;
      }

      id = R.id.img_card_icon;
      ImageView imgCardIcon = (ImageView) rootView.findViewById(id);
      if (imgCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = (ImageView) rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_car_bg;
      TextView ivCarBg = (TextView) rootView.findViewById(id);
      if (ivCarBg == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = (ImageView) rootView.findViewById(id);
      if (ivGame == null) {
        break missingId;
      }

      // This id and tvTitle further down are camel case in R.id, unlike the snake-case ids around
      // them. Renaming either one in the layout changes the constant used here.
      id = R.id.ivLocation;
      ImageView ivLocation = (ImageView) rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_michat_system_msg;
      ImageView ivMichatSystemMsg = (ImageView) rootView.findViewById(id);
      if (ivMichatSystemMsg == null) {
        break missingId;
      }

      id = R.id.iv_send_demandpho_result;
      BubbleImageView ivSendDemandphoResult = (BubbleImageView) rootView.findViewById(id);
      if (ivSendDemandphoResult == null) {
        break missingId;
      }

      id = R.id.iv_send_demandpho_revocation;
      ImageButton ivSendDemandphoRevocation = (ImageButton) rootView.findViewById(id);
      if (ivSendDemandphoRevocation == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_game;
      LinearLayout llGame = (LinearLayout) rootView.findViewById(id);
      if (llGame == null) {
        break missingId;
      }

      id = R.id.ll_hotheart;
      LinearLayout llHotheart = (LinearLayout) rootView.findViewById(id);
      if (llHotheart == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = (LinearLayout) rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_michat_system_msg;
      LinearLayout llMichatSystemMsg = (LinearLayout) rootView.findViewById(id);
      if (llMichatSystemMsg == null) {
        break missingId;
      }

      id = R.id.ll_send_demandpho;
      LinearLayout llSendDemandpho = (LinearLayout) rootView.findViewById(id);
      if (llSendDemandpho == null) {
        break missingId;
      }

      id = R.id.ll_send_demandpho_result;
      LinearLayout llSendDemandphoResult = (LinearLayout) rootView.findViewById(id);
      if (llSendDemandphoResult == null) {
        break missingId;
      }

      id = R.id.michat_ib_msgitem_resend;
      ImageButton michatIbMsgitemResend = (ImageButton) rootView.findViewById(id);
      if (michatIbMsgitemResend == null) {
        break missingId;
      }

      id = R.id.michat_iv_msgitem_avatar;
      // Cast to the chat CircleImageView, not to the imported framework class that giftImage uses.
      // A mismatch with the layout's class throws ClassCastException.
      com.zallero.findmee.chat.ui.widget.CircleImageView michatIvMsgitemAvatar = (com.zallero.findmee.chat.ui.widget.CircleImageView) rootView.findViewById(id);
      if (michatIvMsgitemAvatar == null) {
        break missingId;
      }

      id = R.id.michat_pb_msgitem_sending;
      ProgressBar michatPbMsgitemSending = (ProgressBar) rootView.findViewById(id);
      if (michatPbMsgitemSending == null) {
        break missingId;
      }

      id = R.id.michat_tv_gift_message;
      TextView michatTvGiftMessage = (TextView) rootView.findViewById(id);
      if (michatTvGiftMessage == null) {
        break missingId;
      }

      id = R.id.michat_tv_msgitem_date;
      TextView michatTvMsgitemDate = (TextView) rootView.findViewById(id);
      if (michatTvMsgitemDate == null) {
        break missingId;
      }

      id = R.id.michat_tv_msgitem_message;
      AlxUrlTextView michatTvMsgitemMessage = (AlxUrlTextView) rootView.findViewById(id);
      if (michatTvMsgitemMessage == null) {
        break missingId;
      }

      id = R.id.tv_custom_car;
      TextView tvCustomCar = (TextView) rootView.findViewById(id);
      if (tvCustomCar == null) {
        break missingId;
      }

      id = R.id.tv_custom_concubine;
      TextView tvCustomConcubine = (TextView) rootView.findViewById(id);
      if (tvCustomConcubine == null) {
        break missingId;
      }

      id = R.id.tv_michat_system_msg;
      TextView tvMichatSystemMsg = (TextView) rootView.findViewById(id);
      if (tvMichatSystemMsg == null) {
        break missingId;
      }

      id = R.id.tv_send_demandphostute;
      TextView tvSendDemandphostute = (TextView) rootView.findViewById(id);
      if (tvSendDemandphostute == null) {
        break missingId;
      }

      id = R.id.tv_send_demandphotitle;
      TextView tvSendDemandphotitle = (TextView) rootView.findViewById(id);
      if (tvSendDemandphotitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_card_age;
      TextView txtCardAge = (TextView) rootView.findViewById(id);
      if (txtCardAge == null) {
        break missingId;
      }

      id = R.id.txt_card_bhw;
      TextView txtCardBhw = (TextView) rootView.findViewById(id);
      if (txtCardBhw == null) {
        break missingId;
      }

      id = R.id.txt_card_desrc;
      TextView txtCardDesrc = (TextView) rootView.findViewById(id);
      if (txtCardDesrc == null) {
        break missingId;
      }

      id = R.id.txt_card_height;
      TextView txtCardHeight = (TextView) rootView.findViewById(id);
      if (txtCardHeight == null) {
        break missingId;
      }

      id = R.id.txt_card_title;
      TextView txtCardTitle = (TextView) rootView.findViewById(id);
      if (txtCardTitle == null) {
        break missingId;
      }

      id = R.id.txt_charge;
      TextView txtCharge = (TextView) rootView.findViewById(id);
      if (txtCharge == null) {
        break missingId;
      }

      // The last required lookup. Adding a view to this binding needs a new field, a constructor
      // parameter, a lookup block before the return and an argument in the constructor call, all
      // kept in matching order.
      id = R.id.txt_isread;
      TextView txtIsread = (TextView) rootView.findViewById(id);
      if (txtIsread == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeeded. rootView is cast to LinearLayout, so binding a
      // view whose root is another type throws ClassCastException here.
      return new ItemSendCustomBinding((LinearLayout) rootView, cardMessageLayout, clCustomCar,
          giftImage, giftMessageLayout, giftNum, hotheartImg, hotheartTitle, imgCardIcon, ivCar,
          ivCarBg, ivGame, ivLocation, ivMichatSystemMsg, ivSendDemandphoResult,
          ivSendDemandphoRevocation, llContent, llGame, llHotheart, llLocation, llMichatSystemMsg,
          llSendDemandpho, llSendDemandphoResult, michatIbMsgitemResend, michatIvMsgitemAvatar,
          michatPbMsgitemSending, michatTvGiftMessage, michatTvMsgitemDate, michatTvMsgitemMessage,
          tvCustomCar, tvCustomConcubine, tvMichatSystemMsg, tvSendDemandphostute,
          tvSendDemandphotitle, tvTitle, txtCardAge, txtCardBhw, txtCardDesrc, txtCardHeight,
          txtCardTitle, txtCharge, txtIsread);
    }
    // Turns the integer id into its resource name, one ending in id/gift_image for example, so the
    // message shows a layout id rather than a number. getResourceName itself throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
