/*
 * Holds typed references to the views of the item_online_info_man layout so callers can read and
 * set them without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.item_online_info_man and hands it to bind. bind finds each required child by id and
 * calls the private constructor only after every lookup succeeds, so all public fields are
 * non-null. A missing child stops binding with a NullPointerException that names the id, so a
 * layout edit that drops or renames one of these views fails at bind time rather than on first
 * use.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemOnlineInfoManBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind passes the same root object here and as itemHomeManLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemHomeAge;

  @NonNull
  public final ImageView itemHomeAlpha;

  @NonNull
  public final TextView itemHomeAuthentication;

  @NonNull
  public final ImageView itemHomeHead;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is always the same CardView
   * that getRoot() returns and can never be reported missing.
   */
  @NonNull
  public final CardView itemHomeManLayout;

  @NonNull
  public final TextView itemHomeName;

  @NonNull
  public final ImageView itemHomeOnline;

  @NonNull
  public final ImageView itemHomeRankingImage;

  @NonNull
  public final TextView itemHomeRankingText;

  @NonNull
  public final TextView itemHomeRich;

  @NonNull
  public final TextView itemHomeSignature;

  private ItemOnlineInfoManBinding(@NonNull CardView rootView, @NonNull TextView itemHomeAge,
      @NonNull ImageView itemHomeAlpha, @NonNull TextView itemHomeAuthentication,
      @NonNull ImageView itemHomeHead, @NonNull CardView itemHomeManLayout,
      @NonNull TextView itemHomeName, @NonNull ImageView itemHomeOnline,
      @NonNull ImageView itemHomeRankingImage, @NonNull TextView itemHomeRankingText,
      @NonNull TextView itemHomeRich, @NonNull TextView itemHomeSignature) {
    this.rootView = rootView;
    this.itemHomeAge = itemHomeAge;
    this.itemHomeAlpha = itemHomeAlpha;
    this.itemHomeAuthentication = itemHomeAuthentication;
    this.itemHomeHead = itemHomeHead;
    this.itemHomeManLayout = itemHomeManLayout;
    this.itemHomeName = itemHomeName;
    this.itemHomeOnline = itemHomeOnline;
    this.itemHomeRankingImage = itemHomeRankingImage;
    this.itemHomeRankingText = itemHomeRankingText;
    this.itemHomeRich = itemHomeRich;
    this.itemHomeSignature = itemHomeSignature;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineInfoManBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
    // container; use the three-argument form when the view will live in a list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineInfoManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's LayoutParams, and false is always passed so
    // the inflater never attaches; attaching happens below through addView. When attachToParent is
    // true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_online_info_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineInfoManBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of missingId it still holds the id that
    // failed; lookups run in a fixed order and only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.item_home_age;
      TextView itemHomeAge = rootView.findViewById(id);
      if (itemHomeAge == null) {
        break missingId;
      }

      id = R.id.item_home_alpha;
      ImageView itemHomeAlpha = rootView.findViewById(id);
      if (itemHomeAlpha == null) {
        break missingId;
      }

      id = R.id.item_home_authentication;
      TextView itemHomeAuthentication = rootView.findViewById(id);
      if (itemHomeAuthentication == null) {
        break missingId;
      }

      id = R.id.item_home_head;
      ImageView itemHomeHead = rootView.findViewById(id);
      if (itemHomeHead == null) {
        break missingId;
      }

      // Cast rather than found: a root that is not a CardView throws ClassCastException here,
      // before the lookups after this point run.
      CardView itemHomeManLayout = (CardView) rootView;

      id = R.id.item_home_name;
      TextView itemHomeName = rootView.findViewById(id);
      if (itemHomeName == null) {
        break missingId;
      }

      id = R.id.item_home_online;
      ImageView itemHomeOnline = rootView.findViewById(id);
      if (itemHomeOnline == null) {
        break missingId;
      }

      id = R.id.item_home_ranking_image;
      ImageView itemHomeRankingImage = rootView.findViewById(id);
      if (itemHomeRankingImage == null) {
        break missingId;
      }

      id = R.id.item_home_ranking_text;
      TextView itemHomeRankingText = rootView.findViewById(id);
      if (itemHomeRankingText == null) {
        break missingId;
      }

      id = R.id.item_home_rich;
      TextView itemHomeRich = rootView.findViewById(id);
      if (itemHomeRich == null) {
        break missingId;
      }

      id = R.id.item_home_signature;
      TextView itemHomeSignature = rootView.findViewById(id);
      if (itemHomeSignature == null) {
        break missingId;
      }

      return new ItemOnlineInfoManBinding((CardView) rootView, itemHomeAge, itemHomeAlpha,
          itemHomeAuthentication, itemHomeHead, itemHomeManLayout, itemHomeName, itemHomeOnline,
          itemHomeRankingImage, itemHomeRankingText, itemHomeRich, itemHomeSignature);
    }
    // Turns the numeric id into its resource name for the message; for example, a tree lacking
    // item_home_name yields a message ending in id/item_home_name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
