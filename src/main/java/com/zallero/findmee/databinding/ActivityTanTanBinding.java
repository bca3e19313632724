/*
 * Gives typed access to the views of the activity_tan_tan layout. Either inflate overload builds
 * the tree and passes its root to bind, which can also wrap a tree inflated elsewhere. bind looks
 * up eleven views by id and builds an instance only when all are found. It stores them in final
 * public fields beside the LinearLayout root, so a layout lacking any of them fails at bind time
 * with an exception naming the absent id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.mm.framework.widget.CircleImageView;

public final class ActivityTanTanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout animition;

  @NonNull
  public final CircleImageView myhead;

  @NonNull
  public final CircleImageView ring1;

  @NonNull
  public final CircleImageView ring2;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final SwipeFlingAdapterView swipe;

  @NonNull
  public final ImageView tanVideo;

  @NonNull
  public final ImageView tanVoice;

  @NonNull
  public final ImageView tantanBack;

  @NonNull
  public final RelativeLayout tantanCards;

  @NonNull
  public final ImageView tishi;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityTanTanBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout animition,
      @NonNull CircleImageView myhead, @NonNull CircleImageView ring1,
      @NonNull CircleImageView ring2, @NonNull RelativeLayout rl,
      @NonNull SwipeFlingAdapterView swipe, @NonNull ImageView tanVideo,
      @NonNull ImageView tanVoice, @NonNull ImageView tantanBack,
      @NonNull RelativeLayout tantanCards, @NonNull ImageView tishi) {
    this.rootView = rootView;
    this.animition = animition;
    this.myhead = myhead;
    this.ring1 = ring1;
    this.ring2 = ring2;
    this.rl = rl;
    this.swipe = swipe;
    this.tanVideo = tanVideo;
    this.tanVoice = tanVoice;
    this.tantanBack = tantanBack;
    this.tantanCards = tantanCards;
    this.tishi = tishi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTanTanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater creates no layout params for the root and returns it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTanTanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params; attaching
    // by hand afterwards keeps root as the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_tan_tan, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTanTanBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this fixed order, so only the first absent view is reported; a view of the
    // wrong class under an id throws ClassCastException at its assignment instead of leaving here.
    missingId: {
      id = R.id.animition;
      RelativeLayout animition = rootView.findViewById(id);
      if (animition == null) {
        break missingId;
      }

      id = R.id.myhead;
      CircleImageView myhead = rootView.findViewById(id);
      if (myhead == null) {
        break missingId;
      }

      id = R.id.ring1;
      CircleImageView ring1 = rootView.findViewById(id);
      if (ring1 == null) {
        break missingId;
      }

      id = R.id.ring2;
      CircleImageView ring2 = rootView.findViewById(id);
      if (ring2 == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeFlingAdapterView swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tan_video;
      ImageView tanVideo = rootView.findViewById(id);
      if (tanVideo == null) {
        break missingId;
      }

      id = R.id.tan_voice;
      ImageView tanVoice = rootView.findViewById(id);
      if (tanVoice == null) {
        break missingId;
      }

      id = R.id.tantan_back;
      ImageView tantanBack = rootView.findViewById(id);
      if (tantanBack == null) {
        break missingId;
      }

      id = R.id.tantan_cards;
      RelativeLayout tantanCards = rootView.findViewById(id);
      if (tantanCards == null) {
        break missingId;
      }

      id = R.id.tishi;
      ImageView tishi = rootView.findViewById(id);
      if (tishi == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTanTanBinding((LinearLayout) rootView, animition, myhead, ring1, ring2, rl,
          swipe, tanVideo, tanVoice, tantanBack, tantanCards, tishi);
    }
    // getResourceName yields the package:type/entry form, so an absent swipe view is reported by
    // the name swipe rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
