/*
 * Wraps an inflated view_keyboard_qq tree in an object whose final fields hold its child views by
 * type, so callers skip repeated lookups. The inflate overloads build the tree and pass it to
 * bind. bind finds each required ID in a fixed order, then either builds the binding or throws,
 * naming the first ID it could not find. Most controls come in pairs, a plain one and one with a
 * NoShow suffix; the binding holds both sets separately, and nothing here links or toggles them.
 * The layout root must be a LinearLayout, because bind casts it.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.keyboard.widget.EmoticonsEditText;
import com.zallero.findmee.chat.ui.keyboard.widget.FuncLayout;

public final class ViewKeyboardQqBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and reached only through getRoot, and typed as
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup in bind that succeeded, so none
   * is null after construction. A plain field and its NoShow twin point to separate views with
   * distinct IDs.
   */
  @NonNull
  public final ImageView btnCallAudio;

  @NonNull
  public final ImageView btnCallAudioNoShow;

  @NonNull
  public final ImageView btnCallVideo;

  @NonNull
  public final ImageView btnCallVideoNoShow;

  @NonNull
  public final Button btnEmoticon;

  @NonNull
  public final Button btnEmoticonNoShow;

  @NonNull
  public final ImageView btnKaraoke;

  @NonNull
  public final ImageView btnKaraokeNoShow;

  @NonNull
  public final ImageView btnPackage;

  @NonNull
  public final ImageView btnPackageNoShow;

  @NonNull
  public final Button btnPlus;

  @NonNull
  public final Button btnPlusNoShow;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnSendNoShow;

  @NonNull
  public final ImageView btnSendRedPacket;

  @NonNull
  public final ImageView btnSendRedPacketNoShow;

  @NonNull
  public final ImageView btnSendgifts;

  @NonNull
  public final ImageView btnSendgiftsNoShow;

  @NonNull
  public final Button btnTalk;

  @NonNull
  public final Button btnTalkNoShow;

  @NonNull
  public final Button btnVoice;

  @NonNull
  public final Button btnVoiceNoShow;

  @NonNull
  public final LinearLayout chatBottomLayout;

  @NonNull
  public final LinearLayout chatBottomLayoutNoShow;

  /**
   * This is the androidx ConstraintLayout. It is found by ID like the other children and is
   * separate from the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * The field's type is EmoticonsEditText, so bind casts the lookup result to it. If the layout
   * declares another class under et_chat, bind fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final EmoticonsEditText etChat;

  @NonNull
  public final EmoticonsEditText etChatNoShow;

  @NonNull
  public final LinearLayout llCWords;

  /**
   * As with etChat, the layout must declare a FuncLayout under ly_kvml, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FuncLayout lyKvml;

  @NonNull
  public final LinearLayout michatNoShowLayout;

  @NonNull
  public final LinearLayout michatShowLayout;

  /**
   * This binding only finds the RecyclerView; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final FrameLayout sendLayoutNoShow;

  /**
   * The constructor is private so instances come only from bind, which has already confirmed every
   * argument was found. Parameters follow the same order as the lookups in bind.
   */
  private ViewKeyboardQqBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCallAudio,
      @NonNull ImageView btnCallAudioNoShow, @NonNull ImageView btnCallVideo,
      @NonNull ImageView btnCallVideoNoShow, @NonNull Button btnEmoticon,
      @NonNull Button btnEmoticonNoShow, @NonNull ImageView btnKaraoke,
      @NonNull ImageView btnKaraokeNoShow, @NonNull ImageView btnPackage,
      @NonNull ImageView btnPackageNoShow, @NonNull Button btnPlus, @NonNull Button btnPlusNoShow,
      @NonNull Button btnSend, @NonNull Button btnSendNoShow, @NonNull ImageView btnSendRedPacket,
      @NonNull ImageView btnSendRedPacketNoShow, @NonNull ImageView btnSendgifts,
      @NonNull ImageView btnSendgiftsNoShow, @NonNull Button btnTalk,
      @NonNull Button btnTalkNoShow, @NonNull Button btnVoice, @NonNull Button btnVoiceNoShow,
      @NonNull LinearLayout chatBottomLayout, @NonNull LinearLayout chatBottomLayoutNoShow,
      @NonNull ConstraintLayout clLayout, @NonNull EmoticonsEditText etChat,
      @NonNull EmoticonsEditText etChatNoShow, @NonNull LinearLayout llCWords,
      @NonNull FuncLayout lyKvml, @NonNull LinearLayout michatNoShowLayout,
      @NonNull LinearLayout michatShowLayout, @NonNull RecyclerView rc,
      @NonNull FrameLayout sendLayout, @NonNull FrameLayout sendLayoutNoShow) {
    // Only references are stored; the views stay part of the tree under rootView, and the fields
    // point into that tree for as long as the binding is kept.
    this.rootView = rootView;
    this.btnCallAudio = btnCallAudio;
    this.btnCallAudioNoShow = btnCallAudioNoShow;
    this.btnCallVideo = btnCallVideo;
    this.btnCallVideoNoShow = btnCallVideoNoShow;
    this.btnEmoticon = btnEmoticon;
    this.btnEmoticonNoShow = btnEmoticonNoShow;
    this.btnKaraoke = btnKaraoke;
    this.btnKaraokeNoShow = btnKaraokeNoShow;
    this.btnPackage = btnPackage;
    this.btnPackageNoShow = btnPackageNoShow;
    this.btnPlus = btnPlus;
    this.btnPlusNoShow = btnPlusNoShow;
    this.btnSend = btnSend;
    this.btnSendNoShow = btnSendNoShow;
    this.btnSendRedPacket = btnSendRedPacket;
    this.btnSendRedPacketNoShow = btnSendRedPacketNoShow;
    this.btnSendgifts = btnSendgifts;
    this.btnSendgiftsNoShow = btnSendgiftsNoShow;
    this.btnTalk = btnTalk;
    this.btnTalkNoShow = btnTalkNoShow;
    this.btnVoice = btnVoice;
    this.btnVoiceNoShow = btnVoiceNoShow;
    this.chatBottomLayout = chatBottomLayout;
    this.chatBottomLayoutNoShow = chatBottomLayoutNoShow;
    this.clLayout = clLayout;
    this.etChat = etChat;
    this.etChatNoShow = etChatNoShow;
    this.llCWords = llCWords;
    this.lyKvml = lyKvml;
    this.michatNoShowLayout = michatNoShowLayout;
    this.michatShowLayout = michatShowLayout;
    this.rc = rc;
    this.sendLayout = sendLayout;
    this.sendLayoutNoShow = sendLayoutNoShow;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can add the root to a
   * container or set it as content without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes do not become LayoutParams until the
   * caller adds the root to some container.
   */
  @NonNull
  public static ViewKeyboardQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent but
    // leaves attaching to the check below. The value returned is therefore the layout's own root,
    // not parent.
    View root = inflater.inflate(R.layout.view_keyboard_qq, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, such as a view set as activity content, provided
   * it holds every required ID and its root is a LinearLayout.
   */
  @NonNull
  public static ViewKeyboardQqBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed. Reaching the end of the block means every lookup succeeded. For
    // example, if btn_call_audio is found but btn_call_audio_no_show is not, the second check
    // breaks out, no later ID is looked up, and the exception names btn_call_audio_no_show.
    missingId: {
      id = R.id.btn_call_audio;
      // findViewById searches rootView and its descendants and returns the first match. If an ID
      // appears twice in the layout, the field gets whichever copy the search reaches first.
      ImageView btnCallAudio = rootView.findViewById(id);
      if (btnCallAudio == null) {
        break missingId;
      }

      id = R.id.btn_call_audio_no_show;
      ImageView btnCallAudioNoShow = rootView.findViewById(id);
      if (btnCallAudioNoShow == null) {
        break missingId;
      }

      id = R.id.btn_call_video;
      ImageView btnCallVideo = rootView.findViewById(id);
      if (btnCallVideo == null) {
        break missingId;
      }

      id = R.id.btn_call_video_no_show;
      ImageView btnCallVideoNoShow = rootView.findViewById(id);
      if (btnCallVideoNoShow == null) {
        break missingId;
      }

      id = R.id.btn_emoticon;
      Button btnEmoticon = rootView.findViewById(id);
      if (btnEmoticon == null) {
        break missingId;
      }

      id = R.id.btn_emoticon_no_show;
      Button btnEmoticonNoShow = rootView.findViewById(id);
      if (btnEmoticonNoShow == null) {
        break missingId;
      }

      id = R.id.btn_karaoke;
      ImageView btnKaraoke = rootView.findViewById(id);
      if (btnKaraoke == null) {
        break missingId;
      }

      id = R.id.btn_karaoke_no_show;
      ImageView btnKaraokeNoShow = rootView.findViewById(id);
      if (btnKaraokeNoShow == null) {
        break missingId;
      }

      id = R.id.btn_package;
      ImageView btnPackage = rootView.findViewById(id);
      if (btnPackage == null) {
        break missingId;
      }

      id = R.id.btn_package_no_show;
      ImageView btnPackageNoShow = rootView.findViewById(id);
      if (btnPackageNoShow == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      Button btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btn_plus_no_show;
      Button btnPlusNoShow = rootView.findViewById(id);
      if (btnPlusNoShow == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_send_no_show;
      Button btnSendNoShow = rootView.findViewById(id);
      if (btnSendNoShow == null) {
        break missingId;
      }

      id = R.id.btn_send_red_packet;
      ImageView btnSendRedPacket = rootView.findViewById(id);
      if (btnSendRedPacket == null) {
        break missingId;
      }

      id = R.id.btn_send_red_packet_no_show;
      ImageView btnSendRedPacketNoShow = rootView.findViewById(id);
      if (btnSendRedPacketNoShow == null) {
        break missingId;
      }

      id = R.id.btn_sendgifts;
      ImageView btnSendgifts = rootView.findViewById(id);
      if (btnSendgifts == null) {
        break missingId;
      }

      id = R.id.btn_sendgifts_no_show;
      ImageView btnSendgiftsNoShow = rootView.findViewById(id);
      if (btnSendgiftsNoShow == null) {
        break missingId;
      }

      id = R.id.btn_talk;
      Button btnTalk = rootView.findViewById(id);
      if (btnTalk == null) {
        break missingId;
      }

      id = R.id.btn_talk_no_show;
      Button btnTalkNoShow = rootView.findViewById(id);
      if (btnTalkNoShow == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      Button btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.btn_voice_no_show;
      Button btnVoiceNoShow = rootView.findViewById(id);
      if (btnVoiceNoShow == null) {
        break missingId;
      }

      id = R.id.chat_bottom_layout;
      LinearLayout chatBottomLayout = rootView.findViewById(id);
      if (chatBottomLayout == null) {
        break missingId;
      }

      id = R.id.chat_bottom_layout_no_show;
      LinearLayout chatBottomLayoutNoShow = rootView.findViewById(id);
      if (chatBottomLayoutNoShow == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      ConstraintLayout clLayout = rootView.findViewById(id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.et_chat;
      EmoticonsEditText etChat = rootView.findViewById(id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.et_chat_no_show;
      EmoticonsEditText etChatNoShow = rootView.findViewById(id);
      if (etChatNoShow == null) {
        break missingId;
      }

      id = R.id.ll_c_words;
      LinearLayout llCWords = rootView.findViewById(id);
      if (llCWords == null) {
        break missingId;
      }

      id = R.id.ly_kvml;
      FuncLayout lyKvml = rootView.findViewById(id);
      if (lyKvml == null) {
        break missingId;
      }

      id = R.id.michat_no_show_layout;
      LinearLayout michatNoShowLayout = rootView.findViewById(id);
      if (michatNoShowLayout == null) {
        break missingId;
      }

      id = R.id.michat_show_layout;
      LinearLayout michatShowLayout = rootView.findViewById(id);
      if (michatShowLayout == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.send_layout;
      FrameLayout sendLayout = rootView.findViewById(id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.send_layout_no_show;
      FrameLayout sendLayoutNoShow = rootView.findViewById(id);
      if (sendLayoutNoShow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ViewKeyboardQqBinding((LinearLayout) rootView, btnCallAudio, btnCallAudioNoShow,
          btnCallVideo, btnCallVideoNoShow, btnEmoticon, btnEmoticonNoShow, btnKaraoke,
          btnKaraokeNoShow, btnPackage, btnPackageNoShow, btnPlus, btnPlusNoShow, btnSend,
          btnSendNoShow, btnSendRedPacket, btnSendRedPacketNoShow, btnSendgifts,
          btnSendgiftsNoShow, btnTalk, btnTalkNoShow, btnVoice, btnVoiceNoShow, chatBottomLayout,
          chatBottomLayoutNoShow, clLayout, etChat, etChatNoShow, llCWords, lyKvml,
          michatNoShowLayout, michatShowLayout, rc, sendLayout, sendLayoutNoShow);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view in readable form instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that want to handle a missing view must
    // catch that type. A binding is never returned with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
