/*
 * Binds the tantanitem layout to typed view references. inflate builds the tree from
 * R.layout.tantanitem, optionally adds it to a parent, and then hands the root to bind. bind looks
 * up twelve child views by id and fails on the first one it cannot find. The resulting object
 * holds the root LinearLayout plus those twelve final views, so callers read them directly instead
 * of repeating findViewById. bind can also wrap a tree inflated elsewhere, as long as its root is
 * a LinearLayout.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.RoundImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class TantanitemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot, which keeps the concrete LinearLayout
   * type instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callother;

  @NonNull
  public final ImageView itemHomeVoice;

  @NonNull
  public final ImageView nolike;

  @NonNull
  public final MaterialRatingBar ratingbar;

  @NonNull
  public final LinearLayout ratingbarWrap;

  @NonNull
  public final TextView tantanAge;

  @NonNull
  public final RoundImageView tantanHead;

  @NonNull
  public final ImageView tantanHomeHot;

  @NonNull
  public final ImageView tantanHomeOnlie;

  @NonNull
  public final LinearLayout tantanHomeVoiceLayout;

  @NonNull
  public final TextView tantanName;

  @NonNull
  public final LinearLayout whiteMother;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the same tree.
   */
  private TantanitemBinding(@NonNull LinearLayout rootView, @NonNull ImageView callother,
      @NonNull ImageView itemHomeVoice, @NonNull ImageView nolike,
      @NonNull MaterialRatingBar ratingbar, @NonNull LinearLayout ratingbarWrap,
      @NonNull TextView tantanAge, @NonNull RoundImageView tantanHead,
      @NonNull ImageView tantanHomeHot, @NonNull ImageView tantanHomeOnlie,
      @NonNull LinearLayout tantanHomeVoiceLayout, @NonNull TextView tantanName,
      @NonNull LinearLayout whiteMother) {
    this.rootView = rootView;
    this.callother = callother;
    this.itemHomeVoice = itemHomeVoice;
    this.nolike = nolike;
    this.ratingbar = ratingbar;
    this.ratingbarWrap = ratingbarWrap;
    this.tantanAge = tantanAge;
    this.tantanHead = tantanHead;
    this.tantanHomeHot = tantanHomeHot;
    this.tantanHomeOnlie = tantanHomeOnlie;
    this.tantanHomeVoiceLayout = tantanHomeVoiceLayout;
    this.tantanName = tantanName;
    this.whiteMother = whiteMother;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TantanitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TantanitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // attaching the view; attaching happens below only when asked. With attachToParent true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tantanitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TantanitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labeled block as soon as a lookup returns null, and id still holds that
    // view's id. Reaching the code after the block therefore always means a view is missing.
    // Lookups run in a fixed order, so only the first missing id is reported.
    missingId: {
      id = R.id.callother;
      ImageView callother = rootView.findViewById(id);
      if (callother == null) {
        break missingId;
      }

      id = R.id.item_home_voice;
      ImageView itemHomeVoice = rootView.findViewById(id);
      if (itemHomeVoice == null) {
        break missingId;
      }

      id = R.id.nolike;
      ImageView nolike = rootView.findViewById(id);
      if (nolike == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      MaterialRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.ratingbar_wrap;
      LinearLayout ratingbarWrap = rootView.findViewById(id);
      if (ratingbarWrap == null) {
        break missingId;
      }

      id = R.id.tantan_age;
      TextView tantanAge = rootView.findViewById(id);
      if (tantanAge == null) {
        break missingId;
      }

      id = R.id.tantan_head;
      RoundImageView tantanHead = rootView.findViewById(id);
      if (tantanHead == null) {
        break missingId;
      }

      id = R.id.tantan_home_hot;
      ImageView tantanHomeHot = rootView.findViewById(id);
      if (tantanHomeHot == null) {
        break missingId;
      }

      id = R.id.tantan_home_onlie;
      ImageView tantanHomeOnlie = rootView.findViewById(id);
      if (tantanHomeOnlie == null) {
        break missingId;
      }

      id = R.id.tantan_home_voice_layout;
      LinearLayout tantanHomeVoiceLayout = rootView.findViewById(id);
      if (tantanHomeVoiceLayout == null) {
        break missingId;
      }

      id = R.id.tantan_name;
      TextView tantanName = rootView.findViewById(id);
      if (tantanName == null) {
        break missingId;
      }

      id = R.id.white_mother;
      LinearLayout whiteMother = rootView.findViewById(id);
      if (whiteMother == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // a ClassCastException here.
      return new TantanitemBinding((LinearLayout) rootView, callother, itemHomeVoice, nolike,
          ratingbar, ratingbarWrap, tantanAge, tantanHead, tantanHomeHot, tantanHomeOnlie,
          tantanHomeVoiceLayout, tantanName, whiteMother);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing R.id.nolike is reported by the entry name nolike rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
