/*
 * Binds a ConstraintLayout-rooted layout with an image view and a RecyclerView to final fields,
 * and also exposes the root as clKaraokeGift. The inflate overloads pass the inflated root to
 * bind. bind casts the root first, then resolves the two children in order and throws with the
 * name of the first one that is missing.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class LayoutKaraokeGiftBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root passed to bind.
   */
  public final ConstraintLayout clKaraokeGift;

  public final ImageView ivKaraokeGift;

  public final RecyclerView recyclerKaraokeGift;

  private LayoutKaraokeGiftBinding(ConstraintLayout rootView, ConstraintLayout clKaraokeGift,
      ImageView ivKaraokeGift, RecyclerView recyclerKaraokeGift) {
    this.rootView = rootView;
    this.clKaraokeGift = clKaraokeGift;
    this.ivKaraokeGift = ivKaraokeGift;
    this.recyclerKaraokeGift = recyclerKaraokeGift;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutKaraokeGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the view it returns is the layout root; it is added to
   * parent only when attachToParent is true, and parent must then be non-null.
   */
  public static LayoutKaraokeGiftBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_karaoke_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutKaraokeGiftBinding bind(View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any
      // lookup runs.
      ConstraintLayout clKaraokeGift = (ConstraintLayout) rootView;

      id = R.id.iv_karaoke_gift;
      ImageView ivKaraokeGift = rootView.findViewById(id);
      if (ivKaraokeGift == null) {
        break missingId;
      }
      // If iv_karaoke_gift was found but this lookup returns null, id holds recycler_karaoke_gift,
      // and that is the name used in the exception.
      id = R.id.recycler_karaoke_gift;
      RecyclerView recyclerKaraokeGift = rootView.findViewById(id);
      if (recyclerKaraokeGift == null) {
        break missingId;
      }
      // rootView is cast again for the root field; by this point the first cast has already
      // passed.
      return new LayoutKaraokeGiftBinding((ConstraintLayout) rootView, clKaraokeGift, ivKaraokeGift,
          recyclerKaraokeGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
