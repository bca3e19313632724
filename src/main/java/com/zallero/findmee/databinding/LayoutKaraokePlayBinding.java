/*
 * Collects typed references to the karaoke play layout's views so callers can use them as final
 * fields instead of searching by id. Both inflate methods create the view tree and pass its root
 * to bind, or a caller can hand bind a root it already has. bind looks up each id under the root
 * in a fixed order. It stops at the first id that is absent and throws an exception naming it.
 * Only when every lookup succeeds does it run the private constructor, after which the object just
 * keeps the views.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.kalaoke.FocusedTextView;
import com.zallero.findmee.kalaoke.VerticalSeekBar;
import com.zallero.findmee.kalaoke.WordView;

/**
 * Only bind creates instances, because the constructor is private. Each view field is final and
 * set once, so a field keeps pointing at the same view even if the hierarchy under the root
 * changes later.
 */
public final class LayoutKaraokePlayBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind passes the same cast root here and to clKaraokePlay.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind takes the root itself for this field instead
   * of looking up an id.
   */
  @NonNull
  public final ConstraintLayout clKaraokePlay;

  @NonNull
  public final ConstraintLayout clKaraokePlayOperate;

  @NonNull
  public final ConstraintLayout clKaraokeSearch;

  @NonNull
  public final ConstraintLayout clKaraokeSearchInput;

  @NonNull
  public final ConstraintLayout clKaraokeSelected;

  @NonNull
  public final ConstraintLayout clKaraokeTip;

  @NonNull
  public final EditText etKaraokeSearch;

  @NonNull
  public final ImageView ivKaraokeBack;

  @NonNull
  public final ImageView ivKaraokeClear;

  @NonNull
  public final ImageView ivKaraokeCountdown;

  @NonNull
  public final ImageView ivKaraokePlayBg;

  @NonNull
  public final ImageView ivKaraokeSearch;

  @NonNull
  public final LinearLayout llKaraokeSearch;

  /**
   * Declared as a RelativeLayout while llKaraokeSearch is a LinearLayout. The element with id
   * ll_karaoke_song_name must stay a RelativeLayout, or its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llKaraokeSongName;

  @NonNull
  public final RecyclerView recyclerKaraokeHistory;

  @NonNull
  public final RecyclerView recyclerKaraokeRecommend;

  @NonNull
  public final RecyclerView recyclerKaraokeSearch;

  @NonNull
  public final RecyclerView recyclerKaraokeSelected;

  /**
   * Typed as the app's own VerticalSeekBar, so the element with id seekBar must be that class or a
   * subclass.
   */
  @NonNull
  public final VerticalSeekBar seekBar;

  @NonNull
  public final TextView tvKaraokeAccompany;

  @NonNull
  public final TextView tvKaraokeBack;

  @NonNull
  public final TextView tvKaraokeChange;

  @NonNull
  public final TextView tvKaraokeChangeVolume;

  @NonNull
  public final TextView tvKaraokeMore;

  @NonNull
  public final TextView tvKaraokeNext;

  @NonNull
  public final TextView tvKaraokePlayTip1;

  @NonNull
  public final TextView tvKaraokePlayTip2;

  @NonNull
  public final TextView tvKaraokeRecommend;

  @NonNull
  public final TextView tvKaraokeSearch;

  @NonNull
  public final TextView tvKaraokeSearchCancel;

  @NonNull
  public final TextView tvKaraokeSelected;

  @NonNull
  public final FocusedTextView tvKaraokeSongName;

  @NonNull
  public final TextView tvKaraokeSongTime;

  @NonNull
  public final TextView tvKaraokeStatus;

  @NonNull
  public final TextView tvSearchEmpty;

  @NonNull
  public final TextView tvSearchResult;

  /**
   * These three use the CircleImageView from the chat widget package. It is a different class from
   * the one with the same simple name imported by LayoutKaraokeWaitBinding.
   */
  @NonNull
  public final CircleImageView viewPoint1;

  @NonNull
  public final CircleImageView viewPoint2;

  @NonNull
  public final CircleImageView viewPoint3;

  @NonNull
  public final WordView wordview;

  /**
   * Only bind calls this, and only after every lookup returned a view. The argument order must
   * match the call at the end of bind exactly, since many neighbouring arguments share a type and
   * a swap would still compile.
   */
  private LayoutKaraokePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKaraokePlay, @NonNull ConstraintLayout clKaraokePlayOperate,
      @NonNull ConstraintLayout clKaraokeSearch, @NonNull ConstraintLayout clKaraokeSearchInput,
      @NonNull ConstraintLayout clKaraokeSelected, @NonNull ConstraintLayout clKaraokeTip,
      @NonNull EditText etKaraokeSearch, @NonNull ImageView ivKaraokeBack,
      @NonNull ImageView ivKaraokeClear, @NonNull ImageView ivKaraokeCountdown,
      @NonNull ImageView ivKaraokePlayBg, @NonNull ImageView ivKaraokeSearch,
      @NonNull LinearLayout llKaraokeSearch, @NonNull RelativeLayout llKaraokeSongName,
      @NonNull RecyclerView recyclerKaraokeHistory,
      @NonNull RecyclerView recyclerKaraokeRecommend,
      @NonNull RecyclerView recyclerKaraokeSearch, @NonNull RecyclerView recyclerKaraokeSelected,
      @NonNull VerticalSeekBar seekBar, @NonNull TextView tvKaraokeAccompany,
      @NonNull TextView tvKaraokeBack, @NonNull TextView tvKaraokeChange,
      @NonNull TextView tvKaraokeChangeVolume, @NonNull TextView tvKaraokeMore,
      @NonNull TextView tvKaraokeNext, @NonNull TextView tvKaraokePlayTip1,
      @NonNull TextView tvKaraokePlayTip2, @NonNull TextView tvKaraokeRecommend,
      @NonNull TextView tvKaraokeSearch, @NonNull TextView tvKaraokeSearchCancel,
      @NonNull TextView tvKaraokeSelected, @NonNull FocusedTextView tvKaraokeSongName,
      @NonNull TextView tvKaraokeSongTime, @NonNull TextView tvKaraokeStatus,
      @NonNull TextView tvSearchEmpty, @NonNull TextView tvSearchResult,
      @NonNull CircleImageView viewPoint1, @NonNull CircleImageView viewPoint2,
      @NonNull CircleImageView viewPoint3, @NonNull WordView wordview) {
    this.rootView = rootView;
    this.clKaraokePlay = clKaraokePlay;
    this.clKaraokePlayOperate = clKaraokePlayOperate;
    this.clKaraokeSearch = clKaraokeSearch;
    this.clKaraokeSearchInput = clKaraokeSearchInput;
    this.clKaraokeSelected = clKaraokeSelected;
    this.clKaraokeTip = clKaraokeTip;
    this.etKaraokeSearch = etKaraokeSearch;
    this.ivKaraokeBack = ivKaraokeBack;
    this.ivKaraokeClear = ivKaraokeClear;
    this.ivKaraokeCountdown = ivKaraokeCountdown;
    this.ivKaraokePlayBg = ivKaraokePlayBg;
    this.ivKaraokeSearch = ivKaraokeSearch;
    this.llKaraokeSearch = llKaraokeSearch;
    this.llKaraokeSongName = llKaraokeSongName;
    this.recyclerKaraokeHistory = recyclerKaraokeHistory;
    this.recyclerKaraokeRecommend = recyclerKaraokeRecommend;
    this.recyclerKaraokeSearch = recyclerKaraokeSearch;
    this.recyclerKaraokeSelected = recyclerKaraokeSelected;
    this.seekBar = seekBar;
    this.tvKaraokeAccompany = tvKaraokeAccompany;
    this.tvKaraokeBack = tvKaraokeBack;
    this.tvKaraokeChange = tvKaraokeChange;
    this.tvKaraokeChangeVolume = tvKaraokeChangeVolume;
    this.tvKaraokeMore = tvKaraokeMore;
    this.tvKaraokeNext = tvKaraokeNext;
    this.tvKaraokePlayTip1 = tvKaraokePlayTip1;
    this.tvKaraokePlayTip2 = tvKaraokePlayTip2;
    this.tvKaraokeRecommend = tvKaraokeRecommend;
    this.tvKaraokeSearch = tvKaraokeSearch;
    this.tvKaraokeSearchCancel = tvKaraokeSearchCancel;
    this.tvKaraokeSelected = tvKaraokeSelected;
    this.tvKaraokeSongName = tvKaraokeSongName;
    this.tvKaraokeSongTime = tvKaraokeSongTime;
    this.tvKaraokeStatus = tvKaraokeStatus;
    this.tvSearchEmpty = tvSearchEmpty;
    this.tvSearchResult = tvSearchResult;
    this.viewPoint1 = viewPoint1;
    this.viewPoint2 = viewPoint2;
    this.viewPoint3 = viewPoint3;
    this.wordview = wordview;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type. The result is the same object as
   * clKaraokePlay.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root element's
   * layout attributes are dropped and the returned root carries no LayoutParams of its own.
   */
  @NonNull
  public static LayoutKaraokePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater turn the root element's layout attributes into matching
   * LayoutParams, while false keeps it from attaching anything. Attaching is left to the addView
   * below, which runs before bind.
   */
  @NonNull
  public static LayoutKaraokePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_karaoke_play, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws NullPointerException
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here even though the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as its top element is a ConstraintLayout and every
   * id checked below exists somewhere beneath it.
   */
  @NonNull
  public static LayoutKaraokePlayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Each step stores the id before the lookup, so after a break, id holds exactly the one not
    // found. Only the first absent id in this order is reported, even when several are missing.
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout clKaraokePlay = (ConstraintLayout) rootView;

      id = R.id.cl_karaoke_play_operate;
      // findViewById searches the root and all of its descendants, so each view may sit at any
      // depth below the root.
      ConstraintLayout clKaraokePlayOperate = rootView.findViewById(id);
      if (clKaraokePlayOperate == null) {
        break missingId;
      }

      id = R.id.cl_karaoke_search;
      ConstraintLayout clKaraokeSearch = rootView.findViewById(id);
      if (clKaraokeSearch == null) {
        break missingId;
      }

      id = R.id.cl_karaoke_search_input;
      ConstraintLayout clKaraokeSearchInput = rootView.findViewById(id);
      if (clKaraokeSearchInput == null) {
        break missingId;
      }

      id = R.id.cl_karaoke_selected;
      ConstraintLayout clKaraokeSelected = rootView.findViewById(id);
      if (clKaraokeSelected == null) {
        break missingId;
      }

      id = R.id.cl_karaoke_tip;
      ConstraintLayout clKaraokeTip = rootView.findViewById(id);
      if (clKaraokeTip == null) {
        break missingId;
      }

      id = R.id.et_karaoke_search;
      EditText etKaraokeSearch = rootView.findViewById(id);
      if (etKaraokeSearch == null) {
        break missingId;
      }

      id = R.id.iv_karaoke_back;
      ImageView ivKaraokeBack = rootView.findViewById(id);
      if (ivKaraokeBack == null) {
        break missingId;
      }

      id = R.id.iv_karaoke_clear;
      ImageView ivKaraokeClear = rootView.findViewById(id);
      if (ivKaraokeClear == null) {
        break missingId;
      }

      id = R.id.iv_karaoke_countdown;
      ImageView ivKaraokeCountdown = rootView.findViewById(id);
      if (ivKaraokeCountdown == null) {
        break missingId;
      }

      id = R.id.iv_karaoke_play_bg;
      ImageView ivKaraokePlayBg = rootView.findViewById(id);
      if (ivKaraokePlayBg == null) {
        break missingId;
      }

      id = R.id.iv_karaoke_search;
      ImageView ivKaraokeSearch = rootView.findViewById(id);
      if (ivKaraokeSearch == null) {
        break missingId;
      }

      id = R.id.ll_karaoke_search;
      LinearLayout llKaraokeSearch = rootView.findViewById(id);
      if (llKaraokeSearch == null) {
        break missingId;
      }

      id = R.id.ll_karaoke_song_name;
      RelativeLayout llKaraokeSongName = rootView.findViewById(id);
      if (llKaraokeSongName == null) {
        break missingId;
      }

      id = R.id.recycler_karaoke_history;
      RecyclerView recyclerKaraokeHistory = rootView.findViewById(id);
      if (recyclerKaraokeHistory == null) {
        break missingId;
      }

      id = R.id.recycler_karaoke_recommend;
      RecyclerView recyclerKaraokeRecommend = rootView.findViewById(id);
      if (recyclerKaraokeRecommend == null) {
        break missingId;
      }

      id = R.id.recycler_karaoke_search;
      RecyclerView recyclerKaraokeSearch = rootView.findViewById(id);
      if (recyclerKaraokeSearch == null) {
        break missingId;
      }

      id = R.id.recycler_karaoke_selected;
      RecyclerView recyclerKaraokeSelected = rootView.findViewById(id);
      if (recyclerKaraokeSelected == null) {
        break missingId;
      }

      // The lookup is typed by the local variable. A view with this id but of another class makes
      // the assignment throw ClassCastException rather than yield null.
      id = R.id.seekBar;
      VerticalSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_accompany;
      TextView tvKaraokeAccompany = rootView.findViewById(id);
      if (tvKaraokeAccompany == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_back;
      TextView tvKaraokeBack = rootView.findViewById(id);
      if (tvKaraokeBack == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_change;
      TextView tvKaraokeChange = rootView.findViewById(id);
      if (tvKaraokeChange == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_change_volume;
      TextView tvKaraokeChangeVolume = rootView.findViewById(id);
      if (tvKaraokeChangeVolume == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_more;
      TextView tvKaraokeMore = rootView.findViewById(id);
      if (tvKaraokeMore == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_next;
      TextView tvKaraokeNext = rootView.findViewById(id);
      if (tvKaraokeNext == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_play_tip_1;
      TextView tvKaraokePlayTip1 = rootView.findViewById(id);
      if (tvKaraokePlayTip1 == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_play_tip_2;
      TextView tvKaraokePlayTip2 = rootView.findViewById(id);
      if (tvKaraokePlayTip2 == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_recommend;
      TextView tvKaraokeRecommend = rootView.findViewById(id);
      if (tvKaraokeRecommend == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_search;
      TextView tvKaraokeSearch = rootView.findViewById(id);
      if (tvKaraokeSearch == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_search_cancel;
      TextView tvKaraokeSearchCancel = rootView.findViewById(id);
      if (tvKaraokeSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_selected;
      TextView tvKaraokeSelected = rootView.findViewById(id);
      if (tvKaraokeSelected == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_song_name;
      FocusedTextView tvKaraokeSongName = rootView.findViewById(id);
      if (tvKaraokeSongName == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_song_time;
      TextView tvKaraokeSongTime = rootView.findViewById(id);
      if (tvKaraokeSongTime == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_status;
      TextView tvKaraokeStatus = rootView.findViewById(id);
      if (tvKaraokeStatus == null) {
        break missingId;
      }

      id = R.id.tv_search_empty;
      TextView tvSearchEmpty = rootView.findViewById(id);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      id = R.id.tv_search_result;
      TextView tvSearchResult = rootView.findViewById(id);
      if (tvSearchResult == null) {
        break missingId;
      }

      id = R.id.view_point_1;
      CircleImageView viewPoint1 = rootView.findViewById(id);
      if (viewPoint1 == null) {
        break missingId;
      }

      id = R.id.view_point_2;
      CircleImageView viewPoint2 = rootView.findViewById(id);
      if (viewPoint2 == null) {
        break missingId;
      }

      id = R.id.view_point_3;
      CircleImageView viewPoint3 = rootView.findViewById(id);
      if (viewPoint3 == null) {
        break missingId;
      }

      id = R.id.wordview;
      WordView wordview = rootView.findViewById(id);
      if (wordview == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. Casting the root again for the first argument
      // gives the same object already held in clKaraokePlay.
      return new LayoutKaraokePlayBinding((ConstraintLayout) rootView, clKaraokePlay,
          clKaraokePlayOperate, clKaraokeSearch, clKaraokeSearchInput, clKaraokeSelected,
          clKaraokeTip, etKaraokeSearch, ivKaraokeBack, ivKaraokeClear, ivKaraokeCountdown,
          ivKaraokePlayBg, ivKaraokeSearch, llKaraokeSearch, llKaraokeSongName,
          recyclerKaraokeHistory, recyclerKaraokeRecommend, recyclerKaraokeSearch,
          recyclerKaraokeSelected, seekBar, tvKaraokeAccompany, tvKaraokeBack, tvKaraokeChange,
          tvKaraokeChangeVolume, tvKaraokeMore, tvKaraokeNext, tvKaraokePlayTip1,
          tvKaraokePlayTip2, tvKaraokeRecommend, tvKaraokeSearch, tvKaraokeSearchCancel,
          tvKaraokeSelected, tvKaraokeSongName, tvKaraokeSongTime, tvKaraokeStatus,
          tvSearchEmpty, tvSearchResult, viewPoint1, viewPoint2, viewPoint3, wordview);
    }
    // getResourceName turns the numeric id into its package:type/entry name. It throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object. For example, a layout
    // without tv_search_empty produces a message ending in id/tv_search_empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
