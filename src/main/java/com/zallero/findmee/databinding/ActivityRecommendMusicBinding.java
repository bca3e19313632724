/*
 * Holds typed references to the views of the activity_recommend_music layout so that callers reach
 * each view without looking it up again. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and pass the result to bind, or they call bind on a view
 * tree that is already inflated. bind resolves each id in a fixed order inside a labeled block. It
 * either returns a fully populated instance or throws, naming the first id it could not find.
 * Every field is final, so the instance never changes after construction.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;

/**
 * Each public field can carry NonNull because bind only calls the constructor after every lookup
 * has succeeded.
 */
public final class ActivityRecommendMusicBinding implements ViewBinding {
  /**
   * This is exposed only through getRoot, and it is the same object that bind stores in clContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clButton;

  /**
   * bind does not look this up by id; it assigns the root view itself here, so clContent and
   * getRoot() are one object, and changing padding or visibility on it affects the whole screen.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clKaraokeSearchInput;

  @NonNull
  public final CardView cvSearchInputBg;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final CircleImageView ivPlayMusic;

  @NonNull
  public final ImageView ivPlayMusicBg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchInput;

  /**
   * This is declared as a TextView despite its prefix; the view that carries iv_show_toggle in the
   * layout must be a TextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivShowToggle;

  @NonNull
  public final ImageView ivShowToggleClose;

  @NonNull
  public final RecyclerView recyclerButton;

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
  public final TextView tvSearchTitle;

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
   * The constructor is private, so instances only come from bind, which guarantees that no
   * argument is null. The argument order must match the call in bind exactly, because many
   * parameters share a type, such as TextView or ImageView, and a swap would still compile while
   * binding the wrong views.
   */
  private ActivityRecommendMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clButton,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clKaraokeSearchInput,
      @NonNull CardView cvSearchInputBg, @NonNull EditText etSearchInput,
      @NonNull ImageView ivClearInput, @NonNull CircleImageView ivPlayMusic,
      @NonNull ImageView ivPlayMusicBg, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchInput, @NonNull TextView ivShowToggle,
      @NonNull ImageView ivShowToggleClose, @NonNull RecyclerView recyclerButton,
      @NonNull RecyclerView recyclerMenu, @NonNull RecyclerView recyclerSearch,
      @NonNull ScaleTabLayout scaleTabButton, @NonNull HorizontalScrollView scrollViewMenu,
      @NonNull TextView tvBack, @NonNull TextView tvMenuTitle, @NonNull TextView tvPlayMusic,
      @NonNull TextView tvPlaySinger, @NonNull TextView tvSearchCancel,
      @NonNull TextView tvSearchCommit, @NonNull TextView tvSearchTitle,
      @NonNull TextView tvSelectedCount, @NonNull View viewButtonBg, @NonNull View viewButtonEmpty,
      @NonNull ViewPager viewPager, @NonNull ViewPager viewPagerMenu) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clButton = clButton;
    this.clContent = clContent;
    this.clKaraokeSearchInput = clKaraokeSearchInput;
    this.cvSearchInputBg = cvSearchInputBg;
    this.etSearchInput = etSearchInput;
    this.ivClearInput = ivClearInput;
    this.ivPlayMusic = ivPlayMusic;
    this.ivPlayMusicBg = ivPlayMusicBg;
    this.ivSearch = ivSearch;
    this.ivSearchInput = ivSearchInput;
    this.ivShowToggle = ivShowToggle;
    this.ivShowToggleClose = ivShowToggleClose;
    this.recyclerButton = recyclerButton;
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
    this.tvSearchTitle = tvSearchTitle;
    this.tvSelectedCount = tvSelectedCount;
    this.viewButtonBg = viewButtonBg;
    this.viewButtonEmpty = viewButtonEmpty;
    this.viewPager = viewPager;
    this.viewPagerMenu = viewPagerMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the ConstraintLayout that is also held as clContent; it is the view to hand to
    // setContentView or to add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityRecommendMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater has no parent from which to build LayoutParams, so the
    // layout_ attributes on the root are not applied until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when attaching is requested, so that
    // inflate returns the layout's own root rather than the parent. A non-null parent still
    // supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_recommend_music, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if an id is missing the exception is thrown
    // while the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendMusicBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block then reports.
    int id;
    // Each step writes its id before searching, and the first null result breaks out, skipping
    // every later lookup and the return. For example, if barrier and cl_button are found but
    // cl_karaoke_search_input is not, id is left as R.id.cl_karaoke_search_input, and the message
    // names that id and not any later missing one.
    missingId: {
      id = R.id.barrier;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type on assignment. A view of another class with this id therefore throws
      // ClassCastException here instead of the missing-view exception.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_button;
      ConstraintLayout clButton = rootView.findViewById(id);
      if (clButton == null) {
        break missingId;
      }

      // No lookup happens here: the root is taken as clContent. The cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout, and because it runs before the remaining
      // lookups, that failure comes before any missing-id report for them.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_karaoke_search_input;
      ConstraintLayout clKaraokeSearchInput = rootView.findViewById(id);
      if (clKaraokeSearchInput == null) {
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
      TextView ivShowToggle = rootView.findViewById(id);
      if (ivShowToggle == null) {
        break missingId;
      }

      id = R.id.iv_show_toggle_close;
      ImageView ivShowToggleClose = rootView.findViewById(id);
      if (ivShowToggleClose == null) {
        break missingId;
      }

      id = R.id.recycler_button;
      RecyclerView recyclerButton = rootView.findViewById(id);
      if (recyclerButton == null) {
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
      // ScaleTabLayout is a project widget, and the same typed-lookup rule applies: the view with
      // scale_tab_button must be that class or a subclass.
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

      id = R.id.tv_search_title;
      TextView tvSearchTitle = rootView.findViewById(id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = rootView.findViewById(id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.view_button_bg;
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

      // This is the last lookup, so when several ids are missing, the order of these steps decides
      // which one the message names.
      id = R.id.view_pager_menu;
      ViewPager viewPagerMenu = rootView.findViewById(id);
      if (viewPagerMenu == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The root is cast to ConstraintLayout
      // again and passed both as rootView and, through clContent, as a field, so the instance
      // holds the root twice.
      return new ActivityRecommendMusicBinding((ConstraintLayout) rootView, barrier, clButton,
          clContent, clKaraokeSearchInput, cvSearchInputBg, etSearchInput, ivClearInput,
          ivPlayMusic, ivPlayMusicBg, ivSearch, ivSearchInput, ivShowToggle, ivShowToggleClose,
          recyclerButton, recyclerMenu, recyclerSearch, scaleTabButton, scrollViewMenu, tvBack,
          tvMenuTitle, tvPlayMusic, tvPlaySinger, tvSearchCancel, tvSearchCommit, tvSearchTitle,
          tvSelectedCount, viewButtonBg, viewButtonEmpty, viewPager, viewPagerMenu);
    }
    // Resolving the resource name makes the message readable, for example
    // "com.zallero.findmee:id/tv_back", instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as NullPointerException, so a caller that wants to catch a missing view must
    // catch that type. bind therefore never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
