/*
 * Gives typed fields for the item_concubinage layout, a FrameLayout root holding two RoundButtons,
 * an ImageView and three TextViews. itemConcubinageLayout is the root itself, so it and getRoot()
 * return the same FrameLayout. Either inflate overload hands its view to bind. bind looks up the
 * six children in field order, throws a NullPointerException naming the first missing id, and
 * builds the binding only when all are present.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public final class ItemConcubinageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton itemConcubinageAge;

  @NonNull
  public final ImageView itemConcubinageHead;

  @NonNull
  public final TextView itemConcubinageId;

  /**
   * Points at the root view, not at a separate child.
   */
  @NonNull
  public final FrameLayout itemConcubinageLayout;

  @NonNull
  public final TextView itemConcubinageName;

  @NonNull
  public final TextView itemConcubinageSignature;

  @NonNull
  public final RoundButton itemHomeOnline;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * itemConcubinageLayout.
   */
  private ItemConcubinageBinding(@NonNull FrameLayout rootView,
      @NonNull RoundButton itemConcubinageAge, @NonNull ImageView itemConcubinageHead,
      @NonNull TextView itemConcubinageId, @NonNull FrameLayout itemConcubinageLayout,
      @NonNull TextView itemConcubinageName, @NonNull TextView itemConcubinageSignature,
      @NonNull RoundButton itemHomeOnline) {
    this.rootView = rootView;
    this.itemConcubinageAge = itemConcubinageAge;
    this.itemConcubinageHead = itemConcubinageHead;
    this.itemConcubinageId = itemConcubinageId;
    this.itemConcubinageLayout = itemConcubinageLayout;
    this.itemConcubinageName = itemConcubinageName;
    this.itemConcubinageSignature = itemConcubinageSignature;
    this.itemHomeOnline = itemHomeOnline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConcubinageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConcubinageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the inflater returns the item view for
    // bind; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_concubinage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConcubinageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if item_concubinage_id is absent, the first two lookups succeed and id is left at
    // R.id.item_concubinage_id. The name, signature and item_home_online lookups are then never
    // run.
    missingId: {
      id = R.id.item_concubinage_age;
      RoundButton itemConcubinageAge = rootView.findViewById(id);
      if (itemConcubinageAge == null) {
        break missingId;
      }

      id = R.id.item_concubinage_head;
      ImageView itemConcubinageHead = rootView.findViewById(id);
      if (itemConcubinageHead == null) {
        break missingId;
      }

      id = R.id.item_concubinage_id;
      TextView itemConcubinageId = rootView.findViewById(id);
      if (itemConcubinageId == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is cast directly, so this step cannot break out,
      // but it throws ClassCastException if the root is not a FrameLayout.
      FrameLayout itemConcubinageLayout = (FrameLayout) rootView;

      id = R.id.item_concubinage_name;
      TextView itemConcubinageName = rootView.findViewById(id);
      if (itemConcubinageName == null) {
        break missingId;
      }

      id = R.id.item_concubinage_signature;
      TextView itemConcubinageSignature = rootView.findViewById(id);
      if (itemConcubinageSignature == null) {
        break missingId;
      }

      id = R.id.item_home_online;
      // Typed RoundButton like itemConcubinageAge; another widget class under this id fails the
      // assignment with ClassCastException.
      RoundButton itemHomeOnline = rootView.findViewById(id);
      if (itemHomeOnline == null) {
        break missingId;
      }

      return new ItemConcubinageBinding((FrameLayout) rootView, itemConcubinageAge,
          itemConcubinageHead, itemConcubinageId, itemConcubinageLayout, itemConcubinageName,
          itemConcubinageSignature, itemHomeOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
