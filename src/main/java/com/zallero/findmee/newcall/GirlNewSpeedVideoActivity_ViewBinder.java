/*
 * Connects GirlNewSpeedVideoActivity's fields to the views of its layout and routes taps to one
 * handler. bind looks up each view by id through the Finder, casts it to the field's type and
 * stores it on the activity, then attaches one debounced listener to eleven of those views.
 * Nothing is kept for unbinding, so the fields stay set for the activity's lifetime. Field names
 * and ids differ in places, such as tvLast on tv_lasts, mTRTCVideoLayout on trtc_lay and
 * mFloatView on callAudioFloat.
 */
package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mm.framework.widget.CircleImageView;
import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.HomeNoticeView;

/**
 * ButterKnife view binder for GirlNewSpeedVideoActivity: its views from activity_video_new_speed_girl, and its clickable
 * views to onViewClicked.
 */
public final class GirlNewSpeedVideoActivity_ViewBinder implements ViewBinder<GirlNewSpeedVideoActivity> {
  /**
   * f does the lookups, t receives the fields and s is where the ids are searched.
   * findRequiredViewAsType throws IllegalStateException when an id is missing or the view has
   * another type, quoting the field text in the message, so bind fails at once instead of leaving
   * a null field.
   */
  @Override
  public Unbinder bind(Finder f, final GirlNewSpeedVideoActivity t, Object s) {
    t.videoBrg = f.findRequiredViewAsType(s, R.id.video_brg, "field 'videoBrg'", ImageView.class);
    t.videoHeadBrg = f.findRequiredViewAsType(s, R.id.video_head_brg, "field 'videoHeadBrg'", ImageView.class);
    t.videoHead = f.findRequiredViewAsType(s, R.id.video_head, "field 'videoHead'", CircleImageView.class);
    t.videoName = f.findRequiredViewAsType(s, R.id.video_name, "field 'videoName'", TextView.class);
    t.videoTime = f.findRequiredViewAsType(s, R.id.video_time, "field 'videoTime'", TextView.class);
    t.videoZoom = f.findRequiredViewAsType(s, R.id.video_zoom, "field 'videoZoom'", ImageView.class);
    t.videoBtn1 = f.findRequiredViewAsType(s, R.id.video_btn1, "field 'videoBtn1'", TextView.class);
    t.videoBtn2 = f.findRequiredViewAsType(s, R.id.video_btn2, "field 'videoBtn2'", TextView.class);
    t.videoBtn3 = f.findRequiredViewAsType(s, R.id.video_btn3, "field 'videoBtn3'", TextView.class);
    t.videoBtn4 = f.findRequiredViewAsType(s, R.id.video_btn4, "field 'videoBtn4'", TextView.class);
    t.videoBtn5 = f.findRequiredViewAsType(s, R.id.video_btn5, "field 'videoBtn5'", TextView.class);
    t.videoBtn6 = f.findRequiredViewAsType(s, R.id.video_btn6, "field 'videoBtn6'", TextView.class);
    t.videoTxt = f.findRequiredViewAsType(s, R.id.video_txt, "field 'videoTxt'", TextView.class);
    t.videoProgress1 = f.findRequiredViewAsType(s, R.id.video_progress1, "field 'videoProgress1'", SeekBar.class);
    t.videoPlay1 = f.findRequiredViewAsType(s, R.id.video_play1, "field 'videoPlay1'", LinearLayout.class);
    t.videoProgress2 = f.findRequiredViewAsType(s, R.id.video_progress2, "field 'videoProgress2'", SeekBar.class);
    t.videoPlay2 = f.findRequiredViewAsType(s, R.id.video_play2, "field 'videoPlay2'", LinearLayout.class);
    t.videoProgressTxt1 = f.findRequiredViewAsType(s, R.id.video_progress_txt1, "field 'videoProgressTxt1'", TextView.class);
    t.videoProgressTxt2 = f.findRequiredViewAsType(s, R.id.video_progress_txt2, "field 'videoProgressTxt2'", TextView.class);
    t.homeNoticeView = f.findRequiredViewAsType(s, R.id.home_notice_view, "field 'homeNoticeView'", HomeNoticeView.class);
    t.clHomeNotice = f.findRequiredViewAsType(s, R.id.cl_home_notice, "field 'clHomeNotice'", ConstraintLayout.class);
    // mTRTCVideoLayout is cast to TRTCVideoLayoutManager from this package, so the view at
    // trtc_lay in the layout must be of that class.
    t.mTRTCVideoLayout = f.findRequiredViewAsType(s, R.id.trtc_lay, "field 'mTRTCVideoLayout'", TRTCVideoLayoutManager.class);
    t.minImage = f.findRequiredViewAsType(s, R.id.min_image, "field 'minImage'", ImageView.class);
    t.tvLast = f.findRequiredViewAsType(s, R.id.tv_lasts, "field 'tvLast'", TextView.class);
    t.tvLastContent = f.findRequiredViewAsType(s, R.id.tv_last_contents, "field 'tvLastContent'", TextView.class);
    t.tvNarrow = f.findRequiredViewAsType(s, R.id.tv_narrow, "field 'tvNarrow'", TextView.class);
    // fate_call_hangup is found without a type, so the field takes it as a plain View and any view
    // class in the layout will do.
    t.fate_call_hangup = f.findRequiredView(s, R.id.fate_call_hangup, "field 'fate_call_hangup'");
    t.fate_call_group = f.findRequiredViewAsType(s, R.id.fate_call_group, "field 'fate_call_group'", Group.class);
    t.ivFateCallAvatarLeft = f.findRequiredViewAsType(s, R.id.iv_avatar_left, "field 'ivFateCallAvatarLeft'", ImageView.class);
    t.ivFateCallAvatarRight = f.findRequiredViewAsType(s, R.id.iv_avatar_right, "field 'ivFateCallAvatarRight'", ImageView.class);
    t.iv_fate_close = f.findRequiredViewAsType(s, R.id.iv_fate_close, "field 'iv_fate_close'", ImageView.class);
    t.tvFateCallLeftName = f.findRequiredViewAsType(s, R.id.tv_name_left, "field 'tvFateCallLeftName'", TextView.class);
    t.tvFateCallRightName = f.findRequiredViewAsType(s, R.id.tv_name_right, "field 'tvFateCallRightName'", TextView.class);
    t.tv_back_home = f.findRequiredViewAsType(s, R.id.tv_back_home, "field 'tv_back_home'", TextView.class);
    t.tvFateCallIntimacy = f.findRequiredViewAsType(s, R.id.tv_intimacy, "field 'tvFateCallIntimacy'", TextView.class);
    t.system_fate_call_hint_tv = f.findRequiredViewAsType(s, R.id.system_fate_call_hint_tv, "field 'system_fate_call_hint_tv'", TextView.class);
    t.mFloatView = f.findRequiredViewAsType(s, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
    t.clSpeed = f.findRequiredViewAsType(s, R.id.cl_speed, "field 'clSpeed'", ConstraintLayout.class);
    t.tv_nums = f.findRequiredViewAsType(s, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    // One listener serves all eleven views. ButterKnife's debouncing drops a click that arrives
    // before the previous one has been handled, across every debounced listener, so two quick taps
    // on different buttons act once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) { t.onViewClicked(v); }
    };
    // The loop reads the fields assigned above, so it must stay after the lookups; a view added
    // here needs its field bound first, and a view left out gets no click handling.
    for (View v : new View[]{t.videoBtn1, t.videoBtn2, t.videoBtn3, t.videoBtn4, t.videoBtn5, t.videoBtn6, t.videoZoom, t.tv_back_home, t.tvNarrow, t.fate_call_hangup, t.iv_fate_close})
      v.setOnClickListener(click);
    // Unbinder.EMPTY does nothing on unbind, so this binder never clears the view fields or click
    // listeners.
    return Unbinder.EMPTY;
  }
}
