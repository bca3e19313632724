/*
 * Wires MainFragment's layout into the fragment. The constructor looks up each view in source by
 * resource id and stores it in a fragment field. It also attaches a debounced click listener that
 * calls the fragment's toCall. unbind undoes this: it nulls every field, detaches the listener and
 * releases the target. The binding must be built after the fragment's layout exists, and it can be
 * unbound only once.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

/**
 * Holds the fragment between construction and unbind; a null target marks the binding as already
 * released.
 */
public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener, because this view is not stored in any
   * fragment field.
   */
  private View toCallStartTvView;

  /**
   * Every lookup is required. Butter Knife's finder throws when an id is absent, and the typed
   * lookups also throw when the view is not of the requested class. The quoted description names
   * the field in that error.
   */
  public MainFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Field names and ids do not always match (mainTab comes from otheruerifo_tab, statusLl from
    // ll); the id alone decides which view is bound.
    target.mainTab = finder.findRequiredViewAsType(source, R.id.otheruerifo_tab, "field 'mainTab'", ScaleTabLayout.class);
    target.mSearchImage = finder.findRequiredViewAsType(source, R.id.main_search, "field 'mSearchImage'", ImageView.class);
    target.tvChange = finder.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.mSearchLayout = finder.findRequiredViewAsType(source, R.id.popup_main_bg, "field 'mSearchLayout'", ConstraintLayout.class);
    target.mSearchCancel = finder.findRequiredViewAsType(source, R.id.popup_main_cancel, "field 'mSearchCancel'", TextView.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.popup_main_edit, "field 'editText'", TextView.class);
    // startLL, startCallLl and viewRule use the untyped lookup, so no class check is made for them
    // here.
    target.startLL = finder.findRequiredView(source, R.id.start_ll, "field 'startLL'");
    target.toSettingStartTv = finder.findRequiredViewAsType(source, R.id.to_setting_start_tv, "field 'toSettingStartTv'", TextView.class);
    target.toSettingStartTvs = finder.findRequiredViewAsType(source, R.id.to_setting_start_tvs, "field 'toSettingStartTvs'", TextView.class);
    target.llNet = finder.findRequiredViewAsType(source, R.id.ll_net, "field 'llNet'", LinearLayout.class);
    target.fol_ll = finder.findRequiredViewAsType(source, R.id.fol_ll, "field 'fol_ll'", LinearLayout.class);
    target.llSpeed = finder.findRequiredViewAsType(source, R.id.ll_speed, "field 'llSpeed'", LinearLayout.class);
    target.llNew = finder.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.tvNew = finder.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.toSettingNew = finder.findRequiredViewAsType(source, R.id.to_setting_new_tvs, "field 'toSettingNew'", TextView.class);
    target.llGps = finder.findRequiredViewAsType(source, R.id.ll_gps, "field 'llGps'", LinearLayout.class);
    target.toSettingGps = finder.findRequiredViewAsType(source, R.id.to_setting_gps, "field 'toSettingGps'", TextView.class);
    target.llVideo = finder.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.toSettingVideo = finder.findRequiredViewAsType(source, R.id.to_setting_video, "field 'toSettingVideo'", TextView.class);
    target.tv_call_state_tip = finder.findRequiredViewAsType(source, R.id.tv_call_state_tip, "field 'tv_call_state_tip'", TextView.class);
    target.mHeadRecycler = finder.findRequiredViewAsType(source, R.id.head_main_recycler, "field 'mHeadRecycler'", RecyclerView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", HorizontalScrollView.class);
    target.bottomViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'bottomViewPager'", ViewPager.class);
    target.speedVideoView = finder.findRequiredViewAsType(source, R.id.iv_video, "field 'speedVideoView'", ImageView.class);
    target.speedVoiceView = finder.findRequiredViewAsType(source, R.id.iv_voice, "field 'speedVoiceView'", ImageView.class);
    target.statusLl = finder.findRequiredViewAsType(source, R.id.ll, "field 'statusLl'", LinearLayout.class);
    target.iv_on_video_speed = finder.findRequiredViewAsType(source, R.id.iv_on_video_speed, "field 'iv_on_video_speed'", ImageView.class);
    target.iv_on_voice_speed = finder.findRequiredViewAsType(source, R.id.iv_on_voice_speed, "field 'iv_on_voice_speed'", ImageView.class);
    target.ivF = finder.findRequiredViewAsType(source, R.id.iv_f, "field 'ivF'", ImageView.class);
    target.tvFText = finder.findRequiredViewAsType(source, R.id.tv_f_text, "field 'tvFText'", TextView.class);
    target.startCallLl = finder.findRequiredView(source, R.id.start_call_ll, "field 'startCallLl'");
    target.clHomeMenu1 = finder.findRequiredViewAsType(source, R.id.cl_home_menu_1, "field 'clHomeMenu1'", ConstraintLayout.class);
    target.cvHomeMenuAvatar2 = finder.findRequiredViewAsType(source, R.id.cl_home_menu_avatar_2, "field 'cvHomeMenuAvatar2'", CardView.class);
    target.ivHomeMenuAvatar2 = finder.findRequiredViewAsType(source, R.id.iv_home_menu_avatar_2, "field 'ivHomeMenuAvatar2'", ImageView.class);
    target.ivHomeMenuAvatar1 = finder.findRequiredViewAsType(source, R.id.iv_home_menu_avatar_1, "field 'ivHomeMenuAvatar1'", ImageView.class);
    target.clRibbon = finder.findRequiredViewAsType(source, R.id.cl_ribbon, "field 'clRibbon'", ConstraintLayout.class);
    target.ivHomeMenuBg1 = finder.findRequiredViewAsType(source, R.id.iv_home_menu_bg_1, "field 'ivHomeMenuBg1'", SVGAImageView.class);
    target.tvHomeMenuDes1 = finder.findRequiredViewAsType(source, R.id.tv_home_menu_des_1, "field 'tvHomeMenuDes1'", TextView.class);
    target.tvHomeMenuTitle1 = finder.findRequiredViewAsType(source, R.id.tv_home_menu_title_1, "field 'tvHomeMenuTitle1'", TextView.class);
    target.tvHomeMenuButton1 = finder.findRequiredViewAsType(source, R.id.tv_home_menu_button_1, "field 'tvHomeMenuButton1'", TextView.class);
    target.recyclerHomeMenu = finder.findRequiredViewAsType(source, R.id.recycler_home_menu, "field 'recyclerHomeMenu'", RecyclerView.class);
    target.viewRule = finder.findRequiredView(source, R.id.view_rule, "field 'viewRule'");
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivAd = finder.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    // Click-only binding: the description names just the method, since this view is not assigned
    // to a fragment field.
    view = finder.findRequiredView(source, R.id.to_call_start_tv, "method 'toCall'");
    toCallStartTvView = view;
    // The debouncing base class ignores further clicks on any debounced view until a runnable
    // posted by the first click has run. A fast double tap therefore calls toCall once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCall();
      }
    });
  }

  /**
   * Releases every view reference so the fragment does not keep the old hierarchy alive. A second
   * call finds target already null and throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainTab = null;
    target.mSearchImage = null;
    target.tvChange = null;
    target.mSearchLayout = null;
    target.mSearchCancel = null;
    target.editText = null;
    target.startLL = null;
    target.toSettingStartTv = null;
    target.toSettingStartTvs = null;
    target.llNet = null;
    target.fol_ll = null;
    target.llSpeed = null;
    target.llNew = null;
    target.tvNew = null;
    target.toSettingNew = null;
    target.llGps = null;
    target.toSettingGps = null;
    target.llVideo = null;
    target.toSettingVideo = null;
    target.tv_call_state_tip = null;
    target.mHeadRecycler = null;
    target.scrollView = null;
    target.bottomViewPager = null;
    target.speedVideoView = null;
    target.speedVoiceView = null;
    target.statusLl = null;
    target.iv_on_video_speed = null;
    target.iv_on_voice_speed = null;
    target.ivF = null;
    target.tvFText = null;
    target.startCallLl = null;
    target.clHomeMenu1 = null;
    target.cvHomeMenuAvatar2 = null;
    target.ivHomeMenuAvatar2 = null;
    target.ivHomeMenuAvatar1 = null;
    target.clRibbon = null;
    target.ivHomeMenuBg1 = null;
    target.tvHomeMenuDes1 = null;
    target.tvHomeMenuTitle1 = null;
    target.tvHomeMenuButton1 = null;
    target.recyclerHomeMenu = null;
    target.viewRule = null;
    target.banner = null;
    target.ivAd = null;

    // The anonymous listener captures target, so leaving it attached would keep the fragment
    // reachable through the view.
    toCallStartTvView.setOnClickListener(null);
    toCallStartTvView = null;

    // Clearing target last arms the already-cleared check at the top of this method.
    this.target = null;
  }
}
