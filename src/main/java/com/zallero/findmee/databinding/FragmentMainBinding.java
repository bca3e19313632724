/*
 * Looks up the views of the fragment_main layout and holds them as typed final fields, so callers
 * reach them without repeated lookups. The two inflate methods build the tree from
 * R.layout.fragment_main and pass its root to bind. Bind can also be called on its own with a tree
 * that is already inflated. It finds each child by its R.id in a fixed order and constructs the
 * object only once every lookup has succeeded, so a returned binding never has a null field. The
 * first absent view stops the process, and bind throws a NullPointerException that names that
 * view's resource.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.mm.framework.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

/**
 * Holds the root CoordinatorLayout plus one public final field per child view. Instances come only
 * from bind, because the constructor is private, so every field was checked non-null before
 * construction.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract. Bind casts the
   * view passed in to CoordinatorLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clHomeMenu1;

  @NonNull
  public final CardView clHomeMenuAvatar2;

  @NonNull
  public final ConstraintLayout clRibbon;

  @NonNull
  public final LinearLayout folLl;

  /**
   * One of two RecyclerView fields, alongside recyclerHomeMenu. Each is found by its own id, so
   * each id must be unique in the layout for findViewById to return the intended view.
   */
  @NonNull
  public final RecyclerView headMainRecycler;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivF;

  /**
   * Declared as CircleImageView rather than plain ImageView, so bind casts the found view to that
   * type and fails with ClassCastException if the layout holds a different class under this id.
   */
  @NonNull
  public final CircleImageView ivHomeMenuAvatar1;

  @NonNull
  public final ImageView ivHomeMenuAvatar2;

  @NonNull
  public final SVGAImageView ivHomeMenuBg1;

  @NonNull
  public final ImageView ivNet;

  @NonNull
  public final ImageView ivOnVideoSpeed;

  @NonNull
  public final ImageView ivOnVoiceSpeed;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llGps;

  @NonNull
  public final LinearLayout llNet;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ImageView mainSearch;

  @NonNull
  public final TextView mainTitle;

  /**
   * Typed as the app's ScaleTabLayout, so the layout element under otheruerifo_tab must be that
   * class or a subclass of it.
   */
  @NonNull
  public final ScaleTabLayout otheruerifoTab;

  @NonNull
  public final ConstraintLayout popupMainBg;

  @NonNull
  public final TextView popupMainCancel;

  @NonNull
  public final EditText popupMainEdit;

  @NonNull
  public final ImageView popupMainSearch;

  @NonNull
  public final RecyclerView recyclerHomeMenu;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout startCallLl;

  @NonNull
  public final LinearLayout startLl;

  @NonNull
  public final TextView toCallStartTv;

  @NonNull
  public final TextView toSettingGps;

  @NonNull
  public final TextView toSettingNewTvs;

  @NonNull
  public final TextView toSettingStartTv;

  @NonNull
  public final TextView toSettingStartTvs;

  @NonNull
  public final TextView toSettingVideo;

  @NonNull
  public final TextView tvCallStateTip;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvFText;

  @NonNull
  public final TextView tvHomeMenuButton1;

  @NonNull
  public final TextView tvHomeMenuDes1;

  @NonNull
  public final TextView tvHomeMenuTitle1;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Held as a plain View, the only field with no narrower type. Bind needs no cast for it, so any
   * view class under view_rule is accepted.
   */
  @NonNull
  public final View viewRule;

  /**
   * Only stores the references. The argument order must match the call at the end of bind: many
   * parameters share a type, so a swap would still compile but would bind the wrong view.
   */
  private FragmentMainBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clHomeMenu1, @NonNull CardView clHomeMenuAvatar2,
      @NonNull ConstraintLayout clRibbon, @NonNull LinearLayout folLl,
      @NonNull RecyclerView headMainRecycler, @NonNull ImageView ivAd, @NonNull ImageView ivF,
      @NonNull CircleImageView ivHomeMenuAvatar1, @NonNull ImageView ivHomeMenuAvatar2,
      @NonNull SVGAImageView ivHomeMenuBg1, @NonNull ImageView ivNet,
      @NonNull ImageView ivOnVideoSpeed, @NonNull ImageView ivOnVoiceSpeed,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVoice, @NonNull LinearLayout ll,
      @NonNull LinearLayout llGps, @NonNull LinearLayout llNet, @NonNull LinearLayout llNew,
      @NonNull LinearLayout llSpeed, @NonNull LinearLayout llVideo, @NonNull ImageView mainSearch,
      @NonNull TextView mainTitle, @NonNull ScaleTabLayout otheruerifoTab,
      @NonNull ConstraintLayout popupMainBg, @NonNull TextView popupMainCancel,
      @NonNull EditText popupMainEdit, @NonNull ImageView popupMainSearch,
      @NonNull RecyclerView recyclerHomeMenu, @NonNull HorizontalScrollView scrollView,
      @NonNull LinearLayout startCallLl, @NonNull LinearLayout startLl,
      @NonNull TextView toCallStartTv, @NonNull TextView toSettingGps,
      @NonNull TextView toSettingNewTvs, @NonNull TextView toSettingStartTv,
      @NonNull TextView toSettingStartTvs, @NonNull TextView toSettingVideo,
      @NonNull TextView tvCallStateTip, @NonNull TextView tvChange, @NonNull TextView tvFText,
      @NonNull TextView tvHomeMenuButton1, @NonNull TextView tvHomeMenuDes1,
      @NonNull TextView tvHomeMenuTitle1, @NonNull TextView tvNew, @NonNull ViewPager viewPager,
      @NonNull View viewRule) {
    this.rootView = rootView;
    this.banner = banner;
    this.clHomeMenu1 = clHomeMenu1;
    this.clHomeMenuAvatar2 = clHomeMenuAvatar2;
    this.clRibbon = clRibbon;
    this.folLl = folLl;
    this.headMainRecycler = headMainRecycler;
    this.ivAd = ivAd;
    this.ivF = ivF;
    this.ivHomeMenuAvatar1 = ivHomeMenuAvatar1;
    this.ivHomeMenuAvatar2 = ivHomeMenuAvatar2;
    this.ivHomeMenuBg1 = ivHomeMenuBg1;
    this.ivNet = ivNet;
    this.ivOnVideoSpeed = ivOnVideoSpeed;
    this.ivOnVoiceSpeed = ivOnVoiceSpeed;
    this.ivVideo = ivVideo;
    this.ivVoice = ivVoice;
    this.ll = ll;
    this.llGps = llGps;
    this.llNet = llNet;
    this.llNew = llNew;
    this.llSpeed = llSpeed;
    this.llVideo = llVideo;
    this.mainSearch = mainSearch;
    this.mainTitle = mainTitle;
    this.otheruerifoTab = otheruerifoTab;
    this.popupMainBg = popupMainBg;
    this.popupMainCancel = popupMainCancel;
    this.popupMainEdit = popupMainEdit;
    this.popupMainSearch = popupMainSearch;
    this.recyclerHomeMenu = recyclerHomeMenu;
    this.scrollView = scrollView;
    this.startCallLl = startCallLl;
    this.startLl = startLl;
    this.toCallStartTv = toCallStartTv;
    this.toSettingGps = toSettingGps;
    this.toSettingNewTvs = toSettingNewTvs;
    this.toSettingStartTv = toSettingStartTv;
    this.toSettingStartTvs = toSettingStartTvs;
    this.toSettingVideo = toSettingVideo;
    this.tvCallStateTip = tvCallStateTip;
    this.tvChange = tvChange;
    this.tvFText = tvFText;
    this.tvHomeMenuButton1 = tvHomeMenuButton1;
    this.tvHomeMenuDes1 = tvHomeMenuDes1;
    this.tvHomeMenuTitle1 = tvHomeMenuTitle1;
    this.tvNew = tvNew;
    this.viewPager = viewPager;
    this.viewRule = viewRule;
  }

  /**
   * Returns the CoordinatorLayout handed to bind, the top of the tree that holds every other
   * field. Each call yields that same object.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent. The caller must add getRoot() to a container itself if one is needed.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When it is false, parent may be null or may only supply layout params.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets LayoutInflater build layout
    // params from the parent while still returning the layout's own root rather than the parent.
    // Bind needs that root, because it casts it to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // Attaching is done by hand after inflation, so the root passed to bind is always the inflated
    // view itself. With attachToParent false the tree stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Finds each required child under rootView with findViewById, which also checks rootView itself,
   * then builds the binding. A view of the wrong class surfaces as ClassCastException and an
   * absent view as NullPointerException.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so that on an early exit it still holds the id that was not
    // found. The error path after the block reads it.
    int id;
    // A labelled block used as a jump target. Each failed lookup breaks out of it, skipping the
    // constructor call and falling through to the error path, while full success returns from
    // inside it.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first one in this
      // sequence is reported. Reordering them changes which id the exception names.
      id = R.id.banner;
      // The cast happens before the null check. A null result casts without error, but a view of
      // another class under this id throws ClassCastException instead of reaching the missing-id
      // path.
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_home_menu_1;
      ConstraintLayout clHomeMenu1 = (ConstraintLayout) rootView.findViewById(id);
      if (clHomeMenu1 == null) {
        break missingId;
      }

      id = R.id.cl_home_menu_avatar_2;
      CardView clHomeMenuAvatar2 = (CardView) rootView.findViewById(id);
      if (clHomeMenuAvatar2 == null) {
        break missingId;
      }

      id = R.id.cl_ribbon;
      ConstraintLayout clRibbon = (ConstraintLayout) rootView.findViewById(id);
      if (clRibbon == null) {
        break missingId;
      }

      id = R.id.fol_ll;
      LinearLayout folLl = (LinearLayout) rootView.findViewById(id);
      if (folLl == null) {
        break missingId;
      }

      id = R.id.head_main_recycler;
      RecyclerView headMainRecycler = (RecyclerView) rootView.findViewById(id);
      if (headMainRecycler == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = (ImageView) rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_f;
      ImageView ivF = (ImageView) rootView.findViewById(id);
      if (ivF == null) {
        break missingId;
      }

      id = R.id.iv_home_menu_avatar_1;
      CircleImageView ivHomeMenuAvatar1 = (CircleImageView) rootView.findViewById(id);
      if (ivHomeMenuAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_home_menu_avatar_2;
      ImageView ivHomeMenuAvatar2 = (ImageView) rootView.findViewById(id);
      if (ivHomeMenuAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_home_menu_bg_1;
      SVGAImageView ivHomeMenuBg1 = (SVGAImageView) rootView.findViewById(id);
      if (ivHomeMenuBg1 == null) {
        break missingId;
      }

      id = R.id.iv_net;
      ImageView ivNet = (ImageView) rootView.findViewById(id);
      if (ivNet == null) {
        break missingId;
      }

      id = R.id.iv_on_video_speed;
      ImageView ivOnVideoSpeed = (ImageView) rootView.findViewById(id);
      if (ivOnVideoSpeed == null) {
        break missingId;
      }

      id = R.id.iv_on_voice_speed;
      ImageView ivOnVoiceSpeed = (ImageView) rootView.findViewById(id);
      if (ivOnVoiceSpeed == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = (ImageView) rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = (ImageView) rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_gps;
      LinearLayout llGps = (LinearLayout) rootView.findViewById(id);
      if (llGps == null) {
        break missingId;
      }

      id = R.id.ll_net;
      LinearLayout llNet = (LinearLayout) rootView.findViewById(id);
      if (llNet == null) {
        break missingId;
      }

      id = R.id.ll_new;
      LinearLayout llNew = (LinearLayout) rootView.findViewById(id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = (LinearLayout) rootView.findViewById(id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = (LinearLayout) rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.main_search;
      ImageView mainSearch = (ImageView) rootView.findViewById(id);
      if (mainSearch == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = (TextView) rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.otheruerifo_tab;
      ScaleTabLayout otheruerifoTab = (ScaleTabLayout) rootView.findViewById(id);
      if (otheruerifoTab == null) {
        break missingId;
      }

      id = R.id.popup_main_bg;
      ConstraintLayout popupMainBg = (ConstraintLayout) rootView.findViewById(id);
      if (popupMainBg == null) {
        break missingId;
      }

      id = R.id.popup_main_cancel;
      TextView popupMainCancel = (TextView) rootView.findViewById(id);
      if (popupMainCancel == null) {
        break missingId;
      }

      id = R.id.popup_main_edit;
      EditText popupMainEdit = (EditText) rootView.findViewById(id);
      if (popupMainEdit == null) {
        break missingId;
      }

      id = R.id.popup_main_search;
      ImageView popupMainSearch = (ImageView) rootView.findViewById(id);
      if (popupMainSearch == null) {
        break missingId;
      }

      id = R.id.recycler_home_menu;
      RecyclerView recyclerHomeMenu = (RecyclerView) rootView.findViewById(id);
      if (recyclerHomeMenu == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = (HorizontalScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_call_ll;
      LinearLayout startCallLl = (LinearLayout) rootView.findViewById(id);
      if (startCallLl == null) {
        break missingId;
      }

      id = R.id.start_ll;
      LinearLayout startLl = (LinearLayout) rootView.findViewById(id);
      if (startLl == null) {
        break missingId;
      }

      id = R.id.to_call_start_tv;
      TextView toCallStartTv = (TextView) rootView.findViewById(id);
      if (toCallStartTv == null) {
        break missingId;
      }

      id = R.id.to_setting_gps;
      TextView toSettingGps = (TextView) rootView.findViewById(id);
      if (toSettingGps == null) {
        break missingId;
      }

      id = R.id.to_setting_new_tvs;
      TextView toSettingNewTvs = (TextView) rootView.findViewById(id);
      if (toSettingNewTvs == null) {
        break missingId;
      }

      id = R.id.to_setting_start_tv;
      TextView toSettingStartTv = (TextView) rootView.findViewById(id);
      if (toSettingStartTv == null) {
        break missingId;
      }

      id = R.id.to_setting_start_tvs;
      TextView toSettingStartTvs = (TextView) rootView.findViewById(id);
      if (toSettingStartTvs == null) {
        break missingId;
      }

      id = R.id.to_setting_video;
      TextView toSettingVideo = (TextView) rootView.findViewById(id);
      if (toSettingVideo == null) {
        break missingId;
      }

      id = R.id.tv_call_state_tip;
      TextView tvCallStateTip = (TextView) rootView.findViewById(id);
      if (tvCallStateTip == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = (TextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_f_text;
      TextView tvFText = (TextView) rootView.findViewById(id);
      if (tvFText == null) {
        break missingId;
      }

      id = R.id.tv_home_menu_button_1;
      TextView tvHomeMenuButton1 = (TextView) rootView.findViewById(id);
      if (tvHomeMenuButton1 == null) {
        break missingId;
      }

      id = R.id.tv_home_menu_des_1;
      TextView tvHomeMenuDes1 = (TextView) rootView.findViewById(id);
      if (tvHomeMenuDes1 == null) {
        break missingId;
      }

      id = R.id.tv_home_menu_title_1;
      TextView tvHomeMenuTitle1 = (TextView) rootView.findViewById(id);
      if (tvHomeMenuTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = (TextView) rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_rule;
      View viewRule = rootView.findViewById(id);
      if (viewRule == null) {
        break missingId;
      }

      // Reached only after all 48 lookups found a view. rootView is cast to CoordinatorLayout
      // here, so a tree whose root is another type fails with ClassCastException at this point
      // even though every child was found.
      return new FragmentMainBinding((CoordinatorLayout) rootView, banner, clHomeMenu1,
          clHomeMenuAvatar2, clRibbon, folLl, headMainRecycler, ivAd, ivF, ivHomeMenuAvatar1,
          ivHomeMenuAvatar2, ivHomeMenuBg1, ivNet, ivOnVideoSpeed, ivOnVoiceSpeed, ivVideo, ivVoice,
          ll, llGps, llNet, llNew, llSpeed, llVideo, mainSearch, mainTitle, otheruerifoTab,
          popupMainBg, popupMainCancel, popupMainEdit, popupMainSearch, recyclerHomeMenu,
          scrollView, startCallLl, startLl, toCallStartTv, toSettingGps, toSettingNewTvs,
          toSettingStartTv, toSettingStartTvs, toSettingVideo, tvCallStateTip, tvChange, tvFText,
          tvHomeMenuButton1, tvHomeMenuDes1, tvHomeMenuTitle1, tvNew, viewPager, viewRule);
    }
    // Reached only through a break. It turns the integer id into its full package:type/entry
    // resource name, so the message identifies the view. The local String reuses the label's name,
    // which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. For
    // example, a layout that lacks tv_new passes the first 45 lookups and then gets this message
    // naming tv_new.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
