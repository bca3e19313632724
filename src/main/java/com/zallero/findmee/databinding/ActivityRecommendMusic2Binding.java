/*
 * Gives typed access to the views of the activity_recommend_music2 layout, whose root is a
 * ConstraintLayout that is also exposed as clContent. The inflate methods build the tree and pass
 * it to bind. bind checks 28 child ids in a fixed order and throws a NullPointerException naming
 * the first one that is absent. Otherwise it hands every view to the private constructor. The
 * resulting fields are final, and getRoot returns the root.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;

public final class ActivityRecommendMusic2Binding implements ViewBinding {
  /**
   * Same object as clContent, because bind derives both from the root view passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clButton;

  /**
   * Not found by id. bind casts the root into this field, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clKaraokeSearchInput;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CardView cvSearchInputBg;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView ivClearInput;

  /**
   * Typed as the project's CircleImageView, so the view under iv_play_music must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivPlayMusic;

  @NonNull
  public final ImageView ivPlayMusicBg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchInput;

  /**
   * Typed as TextView, not ImageView, so code using this field gets TextView methods only.
   */
  @NonNull
  public final TextView ivShowToggle;

  @NonNull
  public final ImageView ivShowToggleClose;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final ScaleTabLayout scaleTabButton;

  @NonNull
  public final HorizontalScrollView scrollViewMenu;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final TextView tvPlayMusic;

  @NonNull
  public final TextView tvPlaySinger;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSearchCommit;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final View viewButtonBg;

  @NonNull
  public final View viewButtonEmpty;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewPagerMenu;

  /**
   * Only bind calls this, after checking every looked-up argument for null. The constructor stores
   * each reference as given.
   */
  private ActivityRecommendMusic2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clButton,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clKaraokeSearchInput,
      @NonNull ConstraintLayout clTop, @NonNull CardView cvSearchInputBg,
      @NonNull EditText etSearchInput, @NonNull ImageView ivClearInput,
      @NonNull CircleImageView ivPlayMusic, @NonNull ImageView ivPlayMusicBg,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearchInput,
      @NonNull TextView ivShowToggle, @NonNull ImageView ivShowToggleClose,
      @NonNull RecyclerView recyclerMenu, @NonNull RecyclerView recyclerSearch,
      @NonNull ScaleTabLayout scaleTabButton, @NonNull HorizontalScrollView scrollViewMenu,
      @NonNull TextView tvBack, @NonNull TextView tvMenuTitle, @NonNull TextView tvPlayMusic,
      @NonNull TextView tvPlaySinger, @NonNull TextView tvSearchCancel,
      @NonNull TextView tvSearchCommit, @NonNull TextView tvSelectedCount,
      @NonNull View viewButtonBg, @NonNull View viewButtonEmpty, @NonNull ViewPager viewPager,
      @NonNull ViewPager viewPagerMenu) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clButton = clButton;
    this.clContent = clContent;
    this.clKaraokeSearchInput = clKaraokeSearchInput;
    this.clTop = clTop;
    this.cvSearchInputBg = cvSearchInputBg;
    this.etSearchInput = etSearchInput;
    this.ivClearInput = ivClearInput;
    this.ivPlayMusic = ivPlayMusic;
    this.ivPlayMusicBg = ivPlayMusicBg;
    this.ivSearch = ivSearch;
    this.ivSearchInput = ivSearchInput;
    this.ivShowToggle = ivShowToggle;
    this.ivShowToggleClose = ivShowToggleClose;
    this.recyclerMenu = recyclerMenu;
    this.recyclerSearch = recyclerSearch;
    this.scaleTabButton = scaleTabButton;
    this.scrollViewMenu = scrollViewMenu;
    this.tvBack = tvBack;
    this.tvMenuTitle = tvMenuTitle;
    this.tvPlayMusic = tvPlayMusic;
    this.tvPlaySinger = tvPlaySinger;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSearchCommit = tvSearchCommit;
    this.tvSelectedCount = tvSelectedCount;
    this.viewButtonBg = viewButtonBg;
    this.viewButtonEmpty = viewButtonEmpty;
    this.viewPager = viewPager;
    this.viewPagerMenu = viewPagerMenu;
  }

  /**
   * Returns the same ConstraintLayout as clContent, typed narrowly so callers need no cast from
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendMusic2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendMusic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent supply LayoutParams from the
    // root's layout_ attributes, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_recommend_music2, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException. Because
    // attaching comes before bind, the view is already attached even if bind then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendMusic2Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block; its id is then reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it holds the id that just failed. For
      // example, if cl_button is absent, the report names cl_button even though app_bar_layout was
      // found.
      id = R.id.app_bar_layout;
      // findViewById checks the root itself and its descendants and returns the first match. The
      // generic result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException rather than taking the missing-id path.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_button;
      ConstraintLayout clButton = rootView.findViewById(id);
      if (clButton == null) {
        break missingId;
      }

      // The root is cast here, between the cl_button and cl_karaoke_search_input lookups. A root
      // that is not a ConstraintLayout therefore throws ClassCastException once those two lookups
      // succeed, before any later view is checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_karaoke_search_input;
      ConstraintLayout clKaraokeSearchInput = rootView.findViewById(id);
      if (clKaraokeSearchInput == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cv_search_input_bg;
      CardView cvSearchInputBg = rootView.findViewById(id);
      if (cvSearchInputBg == null) {
        break missingId;
      }

      id = R.id.et_search_input;
      EditText etSearchInput = rootView.findViewById(id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.iv_clear_input;
      ImageView ivClearInput = rootView.findViewById(id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.iv_play_music;
      CircleImageView ivPlayMusic = rootView.findViewById(id);
      if (ivPlayMusic == null) {
        break missingId;
      }

      id = R.id.iv_play_music_bg;
      ImageView ivPlayMusicBg = rootView.findViewById(id);
      if (ivPlayMusicBg == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_input;
      ImageView ivSearchInput = rootView.findViewById(id);
      if (ivSearchInput == null) {
        break missingId;
      }

      id = R.id.iv_show_toggle;
      // A view of another class under iv_show_toggle, such as an ImageView, throws
      // ClassCastException here instead of being reported as missing.
      TextView ivShowToggle = rootView.findViewById(id);
      if (ivShowToggle == null) {
        break missingId;
      }

      id = R.id.iv_show_toggle_close;
      ImageView ivShowToggleClose = rootView.findViewById(id);
      if (ivShowToggleClose == null) {
        break missingId;
      }

      id = R.id.recycler_menu;
      RecyclerView recyclerMenu = rootView.findViewById(id);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = rootView.findViewById(id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.scale_tab_button;
      ScaleTabLayout scaleTabButton = rootView.findViewById(id);
      if (scaleTabButton == null) {
        break missingId;
      }

      id = R.id.scroll_view_menu;
      HorizontalScrollView scrollViewMenu = rootView.findViewById(id);
      if (scrollViewMenu == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = rootView.findViewById(id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.tv_play_music;
      TextView tvPlayMusic = rootView.findViewById(id);
      if (tvPlayMusic == null) {
        break missingId;
      }

      id = R.id.tv_play_singer;
      TextView tvPlaySinger = rootView.findViewById(id);
      if (tvPlaySinger == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = rootView.findViewById(id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_commit;
      TextView tvSearchCommit = rootView.findViewById(id);
      if (tvSearchCommit == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = rootView.findViewById(id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.view_button_bg;
      // Declared as plain View, like viewButtonEmpty, so a view of any class with this id passes.
      View viewButtonBg = rootView.findViewById(id);
      if (viewButtonBg == null) {
        break missingId;
      }

      id = R.id.view_button_empty;
      View viewButtonEmpty = rootView.findViewById(id);
      if (viewButtonEmpty == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_menu;
      ViewPager viewPagerMenu = rootView.findViewById(id);
      if (viewPagerMenu == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clContent, beside the 28 views found by id.
      return new ActivityRecommendMusic2Binding((ConstraintLayout) rootView, appBarLayout,
          clButton, clContent, clKaraokeSearchInput, clTop, cvSearchInputBg, etSearchInput,
          ivClearInput, ivPlayMusic, ivPlayMusicBg, ivSearch, ivSearchInput, ivShowToggle,
          ivShowToggleClose, recyclerMenu, recyclerSearch, scaleTabButton, scrollViewMenu, tvBack,
          tvMenuTitle, tvPlayMusic, tvPlaySinger, tvSearchCancel, tvSearchCommit, tvSelectedCount,
          viewButtonBg, viewButtonEmpty, viewPager, viewPagerMenu);
    }
    // Reached only by a break, so id is the first missing view. Its full resource name, for
    // example "com.zallero.findmee:id/view_pager", is easier to trace than the int.
    String missingId = rootView.getResources().getResourceName(id);
    // If any required view is missing, no partial binding is returned. Callers that tolerate a
    // missing view must catch this NullPointerException themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
