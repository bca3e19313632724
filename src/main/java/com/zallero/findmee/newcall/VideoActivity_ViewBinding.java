/*
 * Connects a VideoActivity to the views of its layout and routes their clicks back to it, then
 * takes all of that apart again. The constructor looks up each view id through a ButterKnife
 * Finder, stores the view in the matching field of the target, and for clickable views also keeps
 * a private reference and attaches a debouncing listener that calls back into the activity.
 * unbind() reverses this: it nulls every target field it set, detaches each listener it attached,
 * and drops the target. The two methods must run in that order and only once each, because a
 * second unbind() fails on the cleared target.
 */
package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.kalaoke.FocusedTextView;
import com.zallero.findmee.kalaoke.VerticalSeekBar;
import com.zallero.findmee.kalaoke.WordView;
import com.zallero.findmee.newcall.widget.LevelView;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Typed on T so the same binding also serves subclasses of VideoActivity. The constructor and
 * unbind() read and write the activity's fields directly, so every field named here must exist on
 * VideoActivity and be visible from this package.
 */
public class VideoActivity_ViewBinding<T extends VideoActivity> implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind(). unbind() treats a null value here
   * as proof that the bindings were already cleared.
   */
  protected T target;

  /**
   * This and the next five fields keep the video button views that received click listeners, so
   * unbind() can detach them later. They are kept here as plain Views, separate from the typed
   * TextView fields on the target.
   */
  private View videoBtn1View;

  private View videoBtn2View;

  private View videoBtn3View;

  private View videoBtn4View;

  private View videoBtn5View;

  private View videoBtn6View;

  /**
   * Keeps the float view that was given a click listener. unbind() needs this reference to detach
   * it after the target's floatView field has been nulled.
   */
  private View floatViewView;

  /**
   * This and the following five fields are the only references to the answer, reply and hang-up
   * views. Those views have no field on the target, so unbind() can reach their listeners only
   * through these fields.
   */
  private View ivAnswerView;

  private View tvAnswerView;

  private View ivReplyView;

  private View tvReplyView;

  private View ivHangUpView;

  private View tvHangUpView;

  /**
   * Finder hides what kind of object source is, so the same lookups serve whatever container the
   * caller binds from. Each quoted description is used only to build the error message when a
   * lookup fails. Because every lookup here is the required kind, a view that is missing from the
   * layout, or of the wrong class, aborts the whole binding with an exception instead of leaving a
   * null field.
   */
  public VideoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a field and a click listener, since
    // such a view is first found untyped and then cast.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. It is used wherever no
    // listener is needed, so the view never has to be held in untyped form.
    target.test = finder.findRequiredViewAsType(source, R.id.test, "field 'test'", TextView.class);
    target.videoBrg = finder.findRequiredViewAsType(source, R.id.video_brg, "field 'videoBrg'", ImageView.class);
    target.videoHead = finder.findRequiredViewAsType(source, R.id.video_head, "field 'videoHead'", CircleImageView.class);
    target.cvVideoHead = finder.findRequiredViewAsType(source, R.id.cv_video_head, "field 'cvVideoHead'", CardView.class);
    target.videoName = finder.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", TextView.class);
    // The lookup is split from the cast here because the untyped view is also needed to store for
    // unbind() and to take the listener. The description names both the field and the method, so
    // an error message covers both uses.
    view = finder.findRequiredView(source, R.id.video_btn1, "field 'videoBtn1' and method 'onViewClicked'");
    target.videoBtn1 = finder.castView(view, R.id.video_btn1, "field 'videoBtn1'", TextView.class);
    // Without this reference, unbind() could not remove the listener, and the view would keep the
    // activity reachable through the anonymous listener.
    videoBtn1View = view;
    // The anonymous listener captures the final target parameter, so the view holds the activity
    // until the listener is cleared. DebouncingOnClickListener drops clicks that arrive before it
    // re-arms itself on the main thread, so a rapid double tap produces a single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on unchanged, so onViewClicked must tell the buttons apart by
        // the view it receives, such as its id.
        target.onViewClicked(v);
      }
    });
    // Same pattern as the first video button. All six video buttons call the same onViewClicked
    // handler, so adding a button means adding a case there too.
    view = finder.findRequiredView(source, R.id.video_btn2, "field 'videoBtn2' and method 'onViewClicked'");
    target.videoBtn2 = finder.castView(view, R.id.video_btn2, "field 'videoBtn2'", TextView.class);
    videoBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.video_btn3, "field 'videoBtn3' and method 'onViewClicked'");
    target.videoBtn3 = finder.castView(view, R.id.video_btn3, "field 'videoBtn3'", TextView.class);
    videoBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.video_btn4, "field 'videoBtn4' and method 'onViewClicked'");
    target.videoBtn4 = finder.castView(view, R.id.video_btn4, "field 'videoBtn4'", TextView.class);
    videoBtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.video_btn5, "field 'videoBtn5' and method 'onViewClicked'");
    target.videoBtn5 = finder.castView(view, R.id.video_btn5, "field 'videoBtn5'", TextView.class);
    videoBtn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the six video buttons. After this line, all six have both a TextView field on the
    // target and a private reference here.
    view = finder.findRequiredView(source, R.id.video_btn6, "field 'videoBtn6' and method 'onViewClicked'");
    target.videoBtn6 = finder.castView(view, R.id.video_btn6, "field 'videoBtn6'", TextView.class);
    videoBtn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // TRTCVideoLayoutManager comes from this package, so it needs no import. It must be a View
    // type, because the lookup casts the found view to it.
    target.mTRTCVideoLayout = finder.findRequiredViewAsType(source, R.id.trtc_lay, "field 'mTRTCVideoLayout'", TRTCVideoLayoutManager.class);
    target.videoHeadBrg = finder.findRequiredViewAsType(source, R.id.video_head_brg, "field 'videoHeadBrg'", ImageView.class);
    target.videoProgress2 = finder.findRequiredViewAsType(source, R.id.video_progress2, "field 'videoProgress2'", SeekBar.class);
    target.videoProgressTxt1 = finder.findRequiredViewAsType(source, R.id.video_progress_txt1, "field 'videoProgressTxt1'", TextView.class);
    target.videoPlay1 = finder.findRequiredViewAsType(source, R.id.video_play1, "field 'videoPlay1'", LinearLayout.class);
    target.videoProgress1 = finder.findRequiredViewAsType(source, R.id.video_progress1, "field 'videoProgress1'", SeekBar.class);
    target.videoProgressTxt2 = finder.findRequiredViewAsType(source, R.id.video_progress_txt2, "field 'videoProgressTxt2'", TextView.class);
    target.videoPlay2 = finder.findRequiredViewAsType(source, R.id.video_play2, "field 'videoPlay2'", LinearLayout.class);
    // The field name mFloatView differs from the id callAudioFloat. Note that a separate floatView
    // field is bound to float_view further down, so the two are not the same view.
    target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
    // Bound with the untyped lookup because the field is a plain View, so no class check runs on
    // it.
    target.call_video_top_layout = finder.findRequiredView(source, R.id.call_video_top_layout, "field 'call_video_top_layout'");
    target.call_video_top_state = finder.findRequiredViewAsType(source, R.id.call_video_top_state, "field 'call_video_top_state'", TextView.class);
    target.call_video_top_image = finder.findRequiredViewAsType(source, R.id.call_video_top_image, "field 'call_video_top_image'", ImageView.class);
    target.call_video_top_name = finder.findRequiredViewAsType(source, R.id.call_video_top_name, "field 'call_video_top_name'", TextView.class);
    target.call_video_top_follow = finder.findRequiredViewAsType(source, R.id.call_video_top_follow, "field 'call_video_top_follow'", RoundButton.class);
    target.video_time = finder.findRequiredViewAsType(source, R.id.video_time, "field 'video_time'", TextView.class);
    target.minImage = finder.findRequiredViewAsType(source, R.id.min_image, "field 'minImage'", ImageView.class);
    // Bound as a plain View with no cast. Its handler, startFloatWindow, takes no argument, so the
    // clicked view is not passed on.
    view = finder.findRequiredView(source, R.id.float_view, "field 'floatView' and method 'startFloatWindow'");
    target.floatView = view;
    floatViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startFloatWindow();
      }
    });
    // Two separate TXCloudVideoView surfaces are bound, one to video_view and one to
    // tvv_video_view. The activity decides which stream draws into which.
    target.videoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
    target.tvvVideoView = finder.findRequiredViewAsType(source, R.id.tvv_video_view, "field 'tvvVideoView'", TXCloudVideoView.class);
    target.cvVideoAvatar = finder.findRequiredViewAsType(source, R.id.cv_video_avatar, "field 'cvVideoAvatar'", CardView.class);
    target.ciVideoAvatar = finder.findRequiredViewAsType(source, R.id.ci_video_avatar, "field 'ciVideoAvatar'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.clWait = finder.findRequiredViewAsType(source, R.id.cl_wait, "field 'clWait'", ConstraintLayout.class);
    target.tvAnswerTip = finder.findRequiredViewAsType(source, R.id.tv_answer_tip, "field 'tvAnswerTip'", TextView.class);
    // From here through cl_karaoke_more, the bound views serve the karaoke panels: waiting,
    // playing, selection, search, gifts and mode change. None of them gets a listener in this
    // binding, so any click handling for them has to be set up elsewhere in the activity.
    target.cl_karaoke_wait = finder.findRequiredViewAsType(source, R.id.cl_karaoke_wait, "field 'cl_karaoke_wait'", ConstraintLayout.class);
    target.iv_karaoke_music = finder.findRequiredViewAsType(source, R.id.iv_karaoke_music, "field 'iv_karaoke_music'", ImageView.class);
    target.iv_karaoke_big = finder.findRequiredViewAsType(source, R.id.iv_karaoke_big, "field 'iv_karaoke_big'", ImageView.class);
    target.iv_karaoke_small = finder.findRequiredViewAsType(source, R.id.iv_karaoke_small, "field 'iv_karaoke_small'", ImageView.class);
    target.civ_karaoke_head = finder.findRequiredViewAsType(source, R.id.civ_karaoke_head, "field 'civ_karaoke_head'", CircleImageView.class);
    target.tv_karaoke_tip_1 = finder.findRequiredViewAsType(source, R.id.tv_karaoke_tip_1, "field 'tv_karaoke_tip_1'", TextView.class);
    target.tv_karaoke_name = finder.findRequiredViewAsType(source, R.id.tv_karaoke_name, "field 'tv_karaoke_name'", TextView.class);
    target.level_view = finder.findRequiredViewAsType(source, R.id.level_view, "field 'level_view'", LevelView.class);
    target.iv_karaoke_close = finder.findRequiredViewAsType(source, R.id.iv_karaoke_close, "field 'iv_karaoke_close'", ImageView.class);
    target.iv_karaoke_reply = finder.findRequiredViewAsType(source, R.id.iv_karaoke_reply, "field 'iv_karaoke_reply'", ImageView.class);
    target.iv_karaoke_receive = finder.findRequiredViewAsType(source, R.id.iv_karaoke_receive, "field 'iv_karaoke_receive'", ImageView.class);
    target.tv_karaoke_tip_2 = finder.findRequiredViewAsType(source, R.id.tv_karaoke_tip_2, "field 'tv_karaoke_tip_2'", TextView.class);
    target.tv_karaoke_tip_3 = finder.findRequiredViewAsType(source, R.id.tv_karaoke_tip_3, "field 'tv_karaoke_tip_3'", TextView.class);
    target.cl_karaoke_play = finder.findRequiredViewAsType(source, R.id.cl_karaoke_play, "field 'cl_karaoke_play'", ConstraintLayout.class);
    target.tv_karaoke_change = finder.findRequiredViewAsType(source, R.id.tv_karaoke_change, "field 'tv_karaoke_change'", TextView.class);
    target.tv_karaoke_more = finder.findRequiredViewAsType(source, R.id.tv_karaoke_more, "field 'tv_karaoke_more'", TextView.class);
    target.ll_karaoke_search = finder.findRequiredViewAsType(source, R.id.ll_karaoke_search, "field 'll_karaoke_search'", LinearLayout.class);
    target.tv_karaoke_selected = finder.findRequiredViewAsType(source, R.id.tv_karaoke_selected, "field 'tv_karaoke_selected'", TextView.class);
    target.iv_karaoke_back = finder.findRequiredViewAsType(source, R.id.iv_karaoke_back, "field 'iv_karaoke_back'", ImageView.class);
    target.cl_karaoke_play_operate = finder.findRequiredViewAsType(source, R.id.cl_karaoke_play_operate, "field 'cl_karaoke_play_operate'", ConstraintLayout.class);
    // The cast to FocusedTextView only succeeds if the layout declares that exact widget class (or
    // a subclass) for this id. A plain TextView here would make the binding throw.
    target.tv_karaoke_song_name = finder.findRequiredViewAsType(source, R.id.tv_karaoke_song_name, "field 'tv_karaoke_song_name'", FocusedTextView.class);
    target.tv_karaoke_song_time = finder.findRequiredViewAsType(source, R.id.tv_karaoke_song_time, "field 'tv_karaoke_song_time'", TextView.class);
    target.wordview = finder.findRequiredViewAsType(source, R.id.wordview, "field 'wordview'", WordView.class);
    target.tv_karaoke_change_volume = finder.findRequiredViewAsType(source, R.id.tv_karaoke_change_volume, "field 'tv_karaoke_change_volume'", TextView.class);
    target.tv_karaoke_accompany = finder.findRequiredViewAsType(source, R.id.tv_karaoke_accompany, "field 'tv_karaoke_accompany'", TextView.class);
    target.tv_karaoke_status = finder.findRequiredViewAsType(source, R.id.tv_karaoke_status, "field 'tv_karaoke_status'", TextView.class);
    target.tv_karaoke_next = finder.findRequiredViewAsType(source, R.id.tv_karaoke_next, "field 'tv_karaoke_next'", TextView.class);
    target.cl_karaoke_tip = finder.findRequiredViewAsType(source, R.id.cl_karaoke_tip, "field 'cl_karaoke_tip'", ConstraintLayout.class);
    target.tv_karaoke_play_tip_1 = finder.findRequiredViewAsType(source, R.id.tv_karaoke_play_tip_1, "field 'tv_karaoke_play_tip_1'", TextView.class);
    target.tv_karaoke_play_tip_2 = finder.findRequiredViewAsType(source, R.id.tv_karaoke_play_tip_2, "field 'tv_karaoke_play_tip_2'", TextView.class);
    target.iv_karaoke_countdown = finder.findRequiredViewAsType(source, R.id.iv_karaoke_countdown, "field 'iv_karaoke_countdown'", ImageView.class);
    target.cl_karaoke_selected = finder.findRequiredViewAsType(source, R.id.cl_karaoke_selected, "field 'cl_karaoke_selected'", ConstraintLayout.class);
    target.tv_karaoke_back = finder.findRequiredViewAsType(source, R.id.tv_karaoke_back, "field 'tv_karaoke_back'", TextView.class);
    target.recycler_karaoke_selected = finder.findRequiredViewAsType(source, R.id.recycler_karaoke_selected, "field 'recycler_karaoke_selected'", RecyclerView.class);
    target.cl_karaoke_search = finder.findRequiredViewAsType(source, R.id.cl_karaoke_search, "field 'cl_karaoke_search'", ConstraintLayout.class);
    target.cl_karaoke_search_input = finder.findRequiredViewAsType(source, R.id.cl_karaoke_search_input, "field 'cl_karaoke_search_input'", ConstraintLayout.class);
    target.tv_karaoke_search_cancel = finder.findRequiredViewAsType(source, R.id.tv_karaoke_search_cancel, "field 'tv_karaoke_search_cancel'", TextView.class);
    target.recycler_karaoke_search = finder.findRequiredViewAsType(source, R.id.recycler_karaoke_search, "field 'recycler_karaoke_search'", RecyclerView.class);
    target.recycler_karaoke_recommend = finder.findRequiredViewAsType(source, R.id.recycler_karaoke_recommend, "field 'recycler_karaoke_recommend'", RecyclerView.class);
    target.recycler_karaoke_history = finder.findRequiredViewAsType(source, R.id.recycler_karaoke_history, "field 'recycler_karaoke_history'", RecyclerView.class);
    target.et_karaoke_search = finder.findRequiredViewAsType(source, R.id.et_karaoke_search, "field 'et_karaoke_search'", EditText.class);
    target.iv_karaoke_clear = finder.findRequiredViewAsType(source, R.id.iv_karaoke_clear, "field 'iv_karaoke_clear'", ImageView.class);
    target.tv_karaoke_search = finder.findRequiredViewAsType(source, R.id.tv_karaoke_search, "field 'tv_karaoke_search'", TextView.class);
    target.tv_search_result = finder.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tv_search_result'", TextView.class);
    target.tv_karaoke_recommend = finder.findRequiredViewAsType(source, R.id.tv_karaoke_recommend, "field 'tv_karaoke_recommend'", TextView.class);
    target.tv_search_empty = finder.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'tv_search_empty'", TextView.class);
    // The cast requires the layout to use VerticalSeekBar for this id. A plain SeekBar would make
    // the binding throw.
    target.seekBar = finder.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", VerticalSeekBar.class);
    // The fully qualified name is needed because a different CircleImageView is already imported
    // for other fields. All three point views must be this chat widget class, or the cast fails.
    target.view_point_1 = finder.findRequiredViewAsType(source, R.id.view_point_1, "field 'view_point_1'", com.zallero.findmee.chat.ui.widget.CircleImageView.class);
    target.view_point_2 = finder.findRequiredViewAsType(source, R.id.view_point_2, "field 'view_point_2'", com.zallero.findmee.chat.ui.widget.CircleImageView.class);
    target.view_point_3 = finder.findRequiredViewAsType(source, R.id.view_point_3, "field 'view_point_3'", com.zallero.findmee.chat.ui.widget.CircleImageView.class);
    target.cl_karaoke_gift = finder.findRequiredViewAsType(source, R.id.cl_karaoke_gift, "field 'cl_karaoke_gift'", ConstraintLayout.class);
    target.iv_karaoke_gift = finder.findRequiredViewAsType(source, R.id.iv_karaoke_gift, "field 'iv_karaoke_gift'", ImageView.class);
    target.recycler_karaoke_gift = finder.findRequiredViewAsType(source, R.id.recycler_karaoke_gift, "field 'recycler_karaoke_gift'", RecyclerView.class);
    target.iv_karaoke_change_mode = finder.findRequiredViewAsType(source, R.id.iv_karaoke_change_mode, "field 'iv_karaoke_change_mode'", ImageView.class);
    target.iv_karaoke_change_mode_more = finder.findRequiredViewAsType(source, R.id.iv_karaoke_change_mode_more, "field 'iv_karaoke_change_mode_more'", ImageView.class);
    target.ll_karaoke_change = finder.findRequiredViewAsType(source, R.id.ll_karaoke_change, "field 'll_karaoke_change'", LinearLayout.class);
    target.tv_karaoke_change_tip = finder.findRequiredViewAsType(source, R.id.tv_karaoke_change_tip, "field 'tv_karaoke_change_tip'", TextView.class);
    target.tv_karaoke_change_reject = finder.findRequiredViewAsType(source, R.id.tv_karaoke_change_reject, "field 'tv_karaoke_change_reject'", TextView.class);
    target.tv_karaoke_change_agree = finder.findRequiredViewAsType(source, R.id.tv_karaoke_change_agree, "field 'tv_karaoke_change_agree'", TextView.class);
    // Bound untyped, so the layout may use any View class for this spacer.
    target.view_karaoke_change_space = finder.findRequiredView(source, R.id.view_karaoke_change_space, "field 'view_karaoke_change_space'");
    target.tv_karaoke_call_time = finder.findRequiredViewAsType(source, R.id.tv_karaoke_call_time, "field 'tv_karaoke_call_time'", TextView.class);
    target.cl_content = finder.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", ConstraintLayout.class);
    target.iv_karaoke_more = finder.findRequiredViewAsType(source, R.id.iv_karaoke_more, "field 'iv_karaoke_more'", ImageView.class);
    target.cl_karaoke_more = finder.findRequiredViewAsType(source, R.id.cl_karaoke_more, "field 'cl_karaoke_more'", ConstraintLayout.class);
    // Also bound untyped. Any View class in the layout satisfies this field.
    target.view_karaoke_button_bg = finder.findRequiredView(source, R.id.view_karaoke_button_bg, "field 'view_karaoke_button_bg'");
    target.tv_mask_lady_call_tip = finder.findRequiredViewAsType(source, R.id.tv_mask_lady_call_tip, "field 'tv_mask_lady_call_tip'", TextView.class);
    // Holds an SVGAImageView for the video head. Like the other fields, it is nulled in unbind().
    target.svga_video_head = finder.findRequiredViewAsType(source, R.id.svga_video_head, "field 'svga_video_head'", SVGAImageView.class);
    target.cl_mask_status_content = finder.findRequiredViewAsType(source, R.id.cl_mask_status_content, "field 'cl_mask_status_content'", ConstraintLayout.class);
    target.tv_mask_status_tip = finder.findRequiredViewAsType(source, R.id.tv_mask_status_tip, "field 'tv_mask_status_tip'", TextView.class);
    target.tv_mask_status_tip1 = finder.findRequiredViewAsType(source, R.id.tv_mask_status_tip1, "field 'tv_mask_status_tip1'", TextView.class);
    target.tv_mask_status_tip2 = finder.findRequiredViewAsType(source, R.id.tv_mask_status_tip2, "field 'tv_mask_status_tip2'", TextView.class);
    target.iv_mask_status_unlock = finder.findRequiredViewAsType(source, R.id.iv_mask_status_unlock, "field 'iv_mask_status_unlock'", ImageView.class);
    // The description mentions only the method, because these views have no field on the target.
    // From here to the end, the private field is the only place each view is kept.
    view = finder.findRequiredView(source, R.id.tv_hang_up, "method 'onViewClicked'");
    tvHangUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both the text and the image form of hang-up share the handler, so the activity must treat
    // tv_hang_up and iv_hang_up the same way if both are meant to hang up.
    view = finder.findRequiredView(source, R.id.iv_hang_up, "method 'onViewClicked'");
    ivHangUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reply, like hang-up, is bound as a text and an image pair that both call onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_reply, "method 'onViewClicked'");
    tvReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_reply, "method 'onViewClicked'");
    ivReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Answer is the third text and image pair. These six views, together with the six video
    // buttons, all funnel into one handler.
    view = finder.findRequiredView(source, R.id.tv_answer, "method 'onViewClicked'");
    tvAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup. If any of the required views before it is missing, the constructor has already
    // thrown, and unbind() is never reachable for a partly built binding.
    view = finder.findRequiredView(source, R.id.iv_answer, "method 'onViewClicked'");
    ivAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called once, after the constructor has finished. It first clears the target's fields,
   * then removes every listener, and last drops the target, which marks the binding as used up.
   */
  @Override
  public void unbind() {
    // A local copy lets the fields be cleared through a reference that stays valid while
    // this.target is still set, until the last step.
    T target = this.target;
    // A second call finds this.target already null and fails here before touching anything. That
    // prevents null dereferences on the private view fields, which were cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field the constructor set on the target is nulled, so code in the activity that runs
    // after unbind() will see null and must check for it before using these views.
    target.test = null;
    target.videoBrg = null;
    target.videoHead = null;
    target.cvVideoHead = null;
    target.videoName = null;
    target.videoBtn1 = null;
    target.videoBtn2 = null;
    target.videoBtn3 = null;
    target.videoBtn4 = null;
    target.videoBtn5 = null;
    target.videoBtn6 = null;
    target.mTRTCVideoLayout = null;
    target.videoHeadBrg = null;
    target.videoProgress2 = null;
    target.videoProgressTxt1 = null;
    target.videoPlay1 = null;
    target.videoProgress1 = null;
    target.videoProgressTxt2 = null;
    target.videoPlay2 = null;
    target.mFloatView = null;
    target.call_video_top_layout = null;
    target.call_video_top_state = null;
    target.call_video_top_image = null;
    target.call_video_top_name = null;
    target.call_video_top_follow = null;
    target.video_time = null;
    target.minImage = null;
    // Only the target's floatView field is cleared here. The same view's listener is still
    // attached through floatViewView until the second half of this method.
    target.floatView = null;
    target.videoView = null;
    target.tvvVideoView = null;
    target.cvVideoAvatar = null;
    target.ciVideoAvatar = null;
    target.tvName = null;
    target.clWait = null;
    target.tvAnswerTip = null;
    target.cl_karaoke_wait = null;
    target.iv_karaoke_music = null;
    target.iv_karaoke_big = null;
    target.iv_karaoke_small = null;
    target.civ_karaoke_head = null;
    target.tv_karaoke_tip_1 = null;
    target.tv_karaoke_name = null;
    target.level_view = null;
    target.iv_karaoke_close = null;
    target.iv_karaoke_reply = null;
    target.iv_karaoke_receive = null;
    target.tv_karaoke_tip_2 = null;
    target.tv_karaoke_tip_3 = null;
    target.cl_karaoke_play = null;
    target.tv_karaoke_change = null;
    target.tv_karaoke_more = null;
    target.ll_karaoke_search = null;
    target.tv_karaoke_selected = null;
    target.iv_karaoke_back = null;
    target.cl_karaoke_play_operate = null;
    target.tv_karaoke_song_name = null;
    target.tv_karaoke_song_time = null;
    target.wordview = null;
    target.tv_karaoke_change_volume = null;
    target.tv_karaoke_accompany = null;
    target.tv_karaoke_status = null;
    target.tv_karaoke_next = null;
    target.cl_karaoke_tip = null;
    target.tv_karaoke_play_tip_1 = null;
    target.tv_karaoke_play_tip_2 = null;
    target.iv_karaoke_countdown = null;
    target.cl_karaoke_selected = null;
    target.tv_karaoke_back = null;
    target.recycler_karaoke_selected = null;
    target.cl_karaoke_search = null;
    target.cl_karaoke_search_input = null;
    target.tv_karaoke_search_cancel = null;
    target.recycler_karaoke_search = null;
    target.recycler_karaoke_recommend = null;
    target.recycler_karaoke_history = null;
    target.et_karaoke_search = null;
    target.iv_karaoke_clear = null;
    target.tv_karaoke_search = null;
    target.tv_search_result = null;
    target.tv_karaoke_recommend = null;
    target.tv_search_empty = null;
    target.seekBar = null;
    target.view_point_1 = null;
    target.view_point_2 = null;
    target.view_point_3 = null;
    target.cl_karaoke_gift = null;
    target.iv_karaoke_gift = null;
    target.recycler_karaoke_gift = null;
    target.iv_karaoke_change_mode = null;
    target.iv_karaoke_change_mode_more = null;
    target.ll_karaoke_change = null;
    target.tv_karaoke_change_tip = null;
    target.tv_karaoke_change_reject = null;
    target.tv_karaoke_change_agree = null;
    target.view_karaoke_change_space = null;
    target.tv_karaoke_call_time = null;
    target.cl_content = null;
    target.iv_karaoke_more = null;
    target.cl_karaoke_more = null;
    target.view_karaoke_button_bg = null;
    target.tv_mask_lady_call_tip = null;
    target.svga_video_head = null;
    target.cl_mask_status_content = null;
    target.tv_mask_status_tip = null;
    target.tv_mask_status_tip1 = null;
    target.tv_mask_status_tip2 = null;
    // The answer, reply and hang-up views do not appear in this list because the target never had
    // fields for them. Only their private references are cleared below.
    target.iv_mask_status_unlock = null;

    // Each of the 13 listeners captured the target, so removing it cuts the link from the views
    // back to the activity. Nulling the private field afterwards releases this binding's own hold
    // on the view.
    videoBtn1View.setOnClickListener(null);
    videoBtn1View = null;
    videoBtn2View.setOnClickListener(null);
    videoBtn2View = null;
    videoBtn3View.setOnClickListener(null);
    videoBtn3View = null;
    videoBtn4View.setOnClickListener(null);
    videoBtn4View = null;
    videoBtn5View.setOnClickListener(null);
    videoBtn5View = null;
    videoBtn6View.setOnClickListener(null);
    videoBtn6View = null;
    // The float view is detached through its private reference because target.floatView is already
    // null at this point.
    floatViewView.setOnClickListener(null);
    floatViewView = null;
    // These six views are reachable only through their private fields, so this is the only place
    // their listeners can be removed.
    tvHangUpView.setOnClickListener(null);
    tvHangUpView = null;
    ivHangUpView.setOnClickListener(null);
    ivHangUpView = null;
    tvReplyView.setOnClickListener(null);
    tvReplyView = null;
    ivReplyView.setOnClickListener(null);
    ivReplyView = null;
    tvAnswerView.setOnClickListener(null);
    tvAnswerView = null;
    ivAnswerView.setOnClickListener(null);
    ivAnswerView = null;
    // Cleared last so the guard at the top of unbind() fires on any later call. Until this line,
    // the binding still counts as active.
    this.target = null;
  }
}
