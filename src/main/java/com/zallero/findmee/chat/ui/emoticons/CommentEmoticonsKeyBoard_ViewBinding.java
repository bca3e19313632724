/*
 * Assigns the keyboard's view fields by resource id and routes clicks on both emoticon buttons to
 * btn_emoticon through debouncing listeners. unbind clears those fields and listeners, and it can
 * succeed only once per binding.
 */
package com.zallero.findmee.chat.ui.emoticons;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.keyboard.widget.EmoticonsEditText;
import com.zallero.findmee.chat.ui.keyboard.widget.FuncLayout;

public class CommentEmoticonsKeyBoard_ViewBinding<T extends CommentEmoticonsKeyBoard>
    implements Unbinder {
  protected T target;

  private View btnEmoticonView;

  private View btnEmoticonNoShowView;

  public CommentEmoticonsKeyBoard_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, so the
    // layout must define every id used here.
    target.etChat = finder.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EmoticonsEditText.class);
    target.btnSend = finder.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
    view = finder.findRequiredView(source, R.id.btn_emoticon, "field 'btnEmoticon' and method 'btn_emoticon'");
    target.btnEmoticon = finder.castView(view, R.id.btn_emoticon, "field 'btnEmoticon'", Button.class);
    btnEmoticonView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so quick double taps call btn_emoticon once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_emoticon();
      }
    });
    target.noShowLayout = finder.findRequiredViewAsType(source, R.id.michat_no_show_layout, "field 'noShowLayout'", LinearLayout.class);
    target.showLayout = finder.findRequiredViewAsType(source, R.id.michat_show_layout, "field 'showLayout'", LinearLayout.class);
    target.lyKvml = finder.findRequiredViewAsType(source, R.id.ly_kvml, "field 'lyKvml'", FuncLayout.class);
    target.mEditTextNoShow = finder.findRequiredViewAsType(source, R.id.et_chat_no_show, "field 'mEditTextNoShow'", EmoticonsEditText.class);
    // The placeholder row's emoticon button routes to the same btn_emoticon as the main one.
    view = finder.findRequiredView(source, R.id.btn_emoticon_no_show, "field 'mEmoticonBtnNoShow' and method 'btn_emoticon'");
    target.mEmoticonBtnNoShow = finder.castView(view, R.id.btn_emoticon_no_show, "field 'mEmoticonBtnNoShow'", Button.class);
    btnEmoticonNoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_emoticon();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etChat = null;
    target.btnSend = null;
    target.btnEmoticon = null;
    target.noShowLayout = null;
    target.showLayout = null;
    target.lyKvml = null;
    target.mEditTextNoShow = null;
    target.mEmoticonBtnNoShow = null;

    // Removing the listeners stops the buttons from holding a reference to the target after
    // unbinding.
    btnEmoticonView.setOnClickListener(null);
    btnEmoticonView = null;

    btnEmoticonNoShowView.setOnClickListener(null);
    btnEmoticonNoShowView = null;

    this.target = null;
  }
}
