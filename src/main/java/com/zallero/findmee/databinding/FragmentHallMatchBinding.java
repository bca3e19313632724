/*
 * Gives typed access to the views of the fragment_hall_match layout, so callers need no lookups of
 * their own. An instance comes either from inflate, which inflates the layout and passes its root
 * to bind, or from bind on a view that is already inflated. bind finds each of the fifteen child
 * views by ID in a fixed order. It builds the instance only when all of them are present;
 * otherwise it throws, naming the first ID not found. The field references are final and never
 * change after construction.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

/**
 * @noinspection ALL
 */
public final class FragmentHallMatchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to LinearLayout, so the layout's
   * top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llBottomLayout;

  /**
   * The declared type, not the name prefix, is what the layout must supply here: a view of another
   * class under ll_empty makes the assignment in bind throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final LinearLayout llLadyLayout;

  @NonNull
  public final LinearLayout llManLayout;

  @NonNull
  public final CheckBox rbMatch;

  @NonNull
  public final CheckBox rbSound;

  @NonNull
  public final CheckBox rbVideo;

  @NonNull
  public final RecyclerView rvCardpanel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMatchhint;

  @NonNull
  public final TextView tvSoundprice;

  @NonNull
  public final TextView tvVideoprice;

  @NonNull
  public final WebView wvAd;

  /**
   * Private, so bind is the only caller, and it calls it only after every lookup succeeded; each
   * argument is therefore non-null.
   */
  private FragmentHallMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llBottomLayout, @NonNull RelativeLayout llEmpty,
      @NonNull LinearLayout llLadyLayout, @NonNull LinearLayout llManLayout,
      @NonNull CheckBox rbMatch, @NonNull CheckBox rbSound, @NonNull CheckBox rbVideo,
      @NonNull RecyclerView rvCardpanel, @NonNull TextView title, @NonNull TextView tvEmpty,
      @NonNull TextView tvMatchhint, @NonNull TextView tvSoundprice, @NonNull TextView tvVideoprice,
      @NonNull WebView wvAd) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llBottomLayout = llBottomLayout;
    this.llEmpty = llEmpty;
    this.llLadyLayout = llLadyLayout;
    this.llManLayout = llManLayout;
    this.rbMatch = rbMatch;
    this.rbSound = rbSound;
    this.rbVideo = rbVideo;
    this.rvCardpanel = rvCardpanel;
    this.title = title;
    this.tvEmpty = tvEmpty;
    this.tvMatchhint = tvMatchhint;
    this.tvSoundprice = tvSoundprice;
    this.tvVideoprice = tvVideoprice;
    this.wvAd = wvAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHallMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into parent-specific layout
    // params, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHallMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // left to the branch below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hall_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root then goes through the same lookups as a direct call to bind.
    return bind(root);
  }

  @NonNull
  public static FragmentHallMatchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed; if
      // rb_sound is missing, id equals R.id.rb_sound and the message names that entry, even though
      // earlier views were found.
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = rootView.findViewById(id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      RelativeLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_lady_layout;
      LinearLayout llLadyLayout = rootView.findViewById(id);
      if (llLadyLayout == null) {
        break missingId;
      }

      id = R.id.ll_man_layout;
      LinearLayout llManLayout = rootView.findViewById(id);
      if (llManLayout == null) {
        break missingId;
      }

      id = R.id.rb_match;
      CheckBox rbMatch = rootView.findViewById(id);
      if (rbMatch == null) {
        break missingId;
      }

      id = R.id.rb_sound;
      CheckBox rbSound = rootView.findViewById(id);
      if (rbSound == null) {
        break missingId;
      }

      id = R.id.rb_video;
      CheckBox rbVideo = rootView.findViewById(id);
      if (rbVideo == null) {
        break missingId;
      }

      id = R.id.rv_cardpanel;
      RecyclerView rvCardpanel = rootView.findViewById(id);
      if (rvCardpanel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_matchhint;
      TextView tvMatchhint = rootView.findViewById(id);
      if (tvMatchhint == null) {
        break missingId;
      }

      id = R.id.tv_soundprice;
      TextView tvSoundprice = rootView.findViewById(id);
      if (tvSoundprice == null) {
        break missingId;
      }

      id = R.id.tv_videoprice;
      TextView tvVideoprice = rootView.findViewById(id);
      if (tvVideoprice == null) {
        break missingId;
      }

      id = R.id.wv_ad;
      WebView wvAd = rootView.findViewById(id);
      if (wvAd == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; passing a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentHallMatchBinding((LinearLayout) rootView, ivEmpty, llBottomLayout, llEmpty,
          llLadyLayout, llManLayout, rbMatch, rbSound, rbVideo, rvCardpanel, title, tvEmpty,
          tvMatchhint, tvSoundprice, tvVideoprice, wvAd);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
