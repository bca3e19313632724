/*
 * Gives typed access to the chat input row of the view_keyboard_comment layout under a
 * LinearLayout root. The row holds two emoticon buttons, a send button, two EmoticonsEditText
 * fields, a FuncLayout and two LinearLayouts named for show and no-show states. bind looks all
 * eight up in a fixed order and builds the binding only when none is missing. Both inflate
 * overloads route through bind, so every instance holds non-null references from one inflated
 * tree.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.keyboard.widget.EmoticonsEditText;
import com.zallero.findmee.chat.ui.keyboard.widget.FuncLayout;

/**
 * 聊天输入框布局.
 */
public final class ViewKeyboardCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEmoticon;

  /**
   * Stands apart from btnEmoticon in type only by its id; each field refers to the view found
   * under its own id.
   */
  @NonNull
  public final Button btnEmoticonNoShow;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EmoticonsEditText etChat;

  /**
   * A second EmoticonsEditText, separate from etChat, so text typed in one is not read from the
   * other through this binding.
   */
  @NonNull
  public final EmoticonsEditText etChatNoShow;

  @NonNull
  public final FuncLayout lyKvml;

  @NonNull
  public final LinearLayout michatNoShowLayout;

  @NonNull
  public final LinearLayout michatShowLayout;

  private ViewKeyboardCommentBinding(@NonNull LinearLayout rootView, @NonNull Button btnEmoticon,
      @NonNull Button btnEmoticonNoShow, @NonNull Button btnSend, @NonNull EmoticonsEditText etChat,
      @NonNull EmoticonsEditText etChatNoShow, @NonNull FuncLayout lyKvml,
      @NonNull LinearLayout michatNoShowLayout, @NonNull LinearLayout michatShowLayout) {
    this.rootView = rootView;
    this.btnEmoticon = btnEmoticon;
    this.btnEmoticonNoShow = btnEmoticonNoShow;
    this.btnSend = btnSend;
    this.etChat = etChat;
    this.etChatNoShow = etChatNoShow;
    this.lyKvml = lyKvml;
    this.michatNoShowLayout = michatNoShowLayout;
    this.michatShowLayout = michatShowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params. A true attachToParent
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_keyboard_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardCommentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from btn_emoticon to michat_show_layout. For example, if both et_chat and
    // ly_kvml are absent, the error names et_chat, since the block breaks at the first null.
    missingId: {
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

      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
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

      id = R.id.ly_kvml;
      // FuncLayout is a custom type, so a different view under ly_kvml throws ClassCastException
      // at this lookup.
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

      // The root is cast to LinearLayout, so rootView must be the layout's root rather than one of
      // its children.
      return new ViewKeyboardCommentBinding((LinearLayout) rootView, btnEmoticon,
          btnEmoticonNoShow, btnSend, etChat, etChatNoShow, lyKvml, michatNoShowLayout,
          michatShowLayout);
    }
    // Reached only by a break. id still holds the failed child's id, whose full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
