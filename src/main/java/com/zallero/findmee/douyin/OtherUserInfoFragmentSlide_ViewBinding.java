/*
 * Wires the slide-in profile's views to the fragment's fields and routes thirteen clickable views,
 * including the back and more buttons, to one handler. The constructor looks up every view by id,
 * failing at once if one is missing or has the wrong type, and records each view that gets the
 * click listener. unbind undoes this in order: it nulls the fields, removes the click listeners,
 * then drops target, so the fragment holds no views afterwards.
 */
package com.zallero.findmee.douyin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.douyin.view.VoiceAnimateView2;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;

/** Binds the slide-in profile's views; the clicked ones go to onViewClicked. */
public class OtherUserInfoFragmentSlide_ViewBinding<T extends OtherUserInfoFragmentSlide> implements Unbinder {
  /**
   * Non-null between construction and unbind; its null state is what makes a second unbind throw.
   */
  protected T target;

  /**
   * Every view given the shared click listener, kept so that unbind detaches exactly those views.
   */
  private final java.util.List<View> clicked = new java.util.ArrayList<>();

  public OtherUserInfoFragmentSlide_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The third argument only names the field in the error raised when the id is absent from the
    // layout or the view has another type.
    target.otheruerifo_fragment = finder.findRequiredViewAsType(source, R.id.otheruerifo_fragment, "field 'otheruerifo_fragment'", FrameLayout.class);
    target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.otheruerifo_ScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.mConcubinageLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_concubinage, "field 'mConcubinageLayout'", LinearLayout.class);
    target.mVipLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_vip_layout, "field 'mVipLayout'", LinearLayout.class);
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.rbID = finder.findRequiredViewAsType(source, R.id.rb_id, "field 'rbID'", TextView.class);
    target.mOtherSex = finder.findRequiredViewAsType(source, R.id.iv_other_sex, "field 'mOtherSex'", ImageView.class);
    target.tarenzhuyeJuba = finder.findRequiredViewAsType(source, R.id.iv_tarenzhuye_juba, "field 'tarenzhuyeJuba'", ImageView.class);
    target.mFollowText = finder.findRequiredViewAsType(source, R.id.otheruerifo_follow, "field 'mFollowText'", TextView.class);
    target.mMessageImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_message, "field 'mMessageImage'", ImageView.class);
    target.mMessageText = finder.findRequiredViewAsType(source, R.id.otheruerifo_message_text, "field 'mMessageText'", TextView.class);
    target.mVoiceImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_voice, "field 'mVoiceImage'", ImageView.class);
    target.mVideoImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_video, "field 'mVideoImage'", ImageView.class);
    target.mVoiceText = finder.findRequiredViewAsType(source, R.id.otheruerifo_voice_text, "field 'mVoiceText'", TextView.class);
    target.mVideoText = finder.findRequiredViewAsType(source, R.id.otheruerifo_video_text, "field 'mVideoText'", TextView.class);
    target.mBigHeadImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_header, "field 'mBigHeadImage'", ImageView.class);
    target.mConcubinageImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_concubinage_img, "field 'mConcubinageImage'", ImageView.class);
    target.mConcubinageText = finder.findRequiredViewAsType(source, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText'", TextView.class);
    // Bound as a plain View, so any view type under this id is accepted.
    target.voice_view = finder.findRequiredView(source, R.id.voice_view, "field 'voice_view'");
    target.voice_animate_view = finder.findRequiredViewAsType(source, R.id.voice_animate_view, "field 'voice_animate_view'", VoiceAnimateView2.class);
    target.voice_time = finder.findRequiredViewAsType(source, R.id.voice_time, "field 'voice_time'", TextView.class);
    target.fate_call_voice_play_icon = finder.findRequiredViewAsType(source, R.id.fate_call_voice_play_icon, "field 'fate_call_voice_play_icon'", ImageView.class);
    target.memotext = finder.findRequiredViewAsType(source, R.id.memotext, "field 'memotext'", TextView.class);
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", ScaleTabLayout.class);
    target.mGiftLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_gitf, "field 'mGiftLayout'", LinearLayout.class);
    target.mGiftImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_gift, "field 'mGiftImage'", ImageView.class);
    target.mGiftText = finder.findRequiredViewAsType(source, R.id.otheruerifo_gift_text, "field 'mGiftText'", TextView.class);
    // One debouncing listener serves all the click views: after a tap on any of them, further taps
    // are ignored until the debounce resets, so two buttons can't fire together.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    // Some of these ids are also bound as fields above, such as the follow and gift views; the
    // lookup returns the same view, which then gets the listener.
    for (int id : new int[]{R.id.iv_back, R.id.iv_more, R.id.otheruerifo_concubinage, R.id.otheruerifo_concubinage_text, R.id.otheruerifo_follow, R.id.otheruerifo_gift, R.id.otheruerifo_gift_text, R.id.otheruerifo_message, R.id.otheruerifo_message_text, R.id.otheruerifo_video, R.id.otheruerifo_video_text, R.id.otheruerifo_voice, R.id.otheruerifo_voice_text}) {
      // The message names the handler rather than a field when the view is missing.
      View view = finder.findRequiredView(source, id, "method 'onViewClicked'");
      view.setOnClickListener(click);
      clicked.add(view);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment outlive its view without keeping the views reachable
    // through these references.
    target.otheruerifo_fragment = null;
    target.nestedScrollView = null;
    target.mConcubinageLayout = null;
    target.mVipLayout = null;
    target.tvNickname = null;
    target.rbID = null;
    target.mOtherSex = null;
    target.tarenzhuyeJuba = null;
    target.mFollowText = null;
    target.mMessageImage = null;
    target.mMessageText = null;
    target.mVoiceImage = null;
    target.mVideoImage = null;
    target.mVoiceText = null;
    target.mVideoText = null;
    target.mBigHeadImage = null;
    target.mConcubinageImage = null;
    target.mConcubinageText = null;
    target.voice_view = null;
    target.voice_animate_view = null;
    target.voice_time = null;
    target.fate_call_voice_play_icon = null;
    target.memotext = null;
    target.mTabLayout = null;
    target.mGiftLayout = null;
    target.mGiftImage = null;
    target.mGiftText = null;

    // Listeners are removed before the list is cleared; clearing it first would leave them
    // attached.
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
    clicked.clear();
    // Marks this binding as spent; see the check at the top.
    this.target = null;
  }
}
