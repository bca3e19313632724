/*
 * Binds the item_karaoke_search layout, a LinearLayout root with a nested LinearLayout and two
 * TextViews. Callers either inflate the layout or pass an existing root to bind, which fills every
 * field or throws naming the first absent id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemKaraokeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike llItem, llChoose is a separate child found by R.id.ll_choose, so it must exist in the
   * layout.
   */
  @NonNull
  public final LinearLayout llChoose;

  /**
   * Holds the root itself, set by cast in bind.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvMusicCheck;

  @NonNull
  public final TextView tvMusicName;

  private ItemKaraokeSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChoose,
      @NonNull LinearLayout llItem, @NonNull TextView tvMusicCheck, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.llChoose = llChoose;
    this.llItem = llItem;
    this.tvMusicCheck = tvMusicCheck;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaraokeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater, which is always told not to
   * attach. addView attaches the root only when attachToParent is true.
   */
  @NonNull
  public static ItemKaraokeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_karaoke_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaraokeSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_choose;
      LinearLayout llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      // No lookup here, so id still holds R.id.ll_choose; the next assignment overwrites it before
      // the next possible break.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_music_check;
      TextView tvMusicCheck = rootView.findViewById(id);
      if (tvMusicCheck == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      return new ItemKaraokeSearchBinding((LinearLayout) rootView, llChoose, llItem, tvMusicCheck,
          tvMusicName);
    }
    // id names the lookup that failed, for example R.id.tv_music_check when that view is absent
    // but ll_choose was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
