/*
 * Wraps the activity_concubine_cre_room layout. inflate builds the view tree and hands its root to
 * bind, which looks up seven child views by id and stores them, with the LinearLayout root, in
 * final fields of a new instance. bind stops at the first id it cannot find and throws, so an
 * instance exists only when every listed view was present. Callers then read the public fields
 * instead of searching the tree again.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityConcubineCreRoomBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts its argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView concubineCreGrid1;

  @NonNull
  public final GridView concubineCreGrid2;

  @NonNull
  public final GridView concubineCreGrid3;

  @NonNull
  public final ImageView concubineCreRole;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final HorizontalScrollView scrollView;

  private ActivityConcubineCreRoomBinding(@NonNull LinearLayout rootView,
      @NonNull GridView concubineCreGrid1, @NonNull GridView concubineCreGrid2,
      @NonNull GridView concubineCreGrid3, @NonNull ImageView concubineCreRole,
      @NonNull ImageView image, @NonNull LinearLayout llMap,
      @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.concubineCreGrid1 = concubineCreGrid1;
    this.concubineCreGrid2 = concubineCreGrid2;
    this.concubineCreGrid3 = concubineCreGrid3;
    this.concubineCreRole = concubineCreRole;
    this.image = image;
    this.llMap = llMap;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConcubineCreRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent to apply to, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConcubineCreRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is always false, so the parent only supplies layout params and addView
    // below does the attaching; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_concubine_cre_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConcubineCreRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.concubine_cre_grid1;
      GridView concubineCreGrid1 = rootView.findViewById(id);
      if (concubineCreGrid1 == null) {
        break missingId;
      }

      id = R.id.concubine_cre_grid2;
      GridView concubineCreGrid2 = rootView.findViewById(id);
      if (concubineCreGrid2 == null) {
        break missingId;
      }

      id = R.id.concubine_cre_grid3;
      GridView concubineCreGrid3 = rootView.findViewById(id);
      if (concubineCreGrid3 == null) {
        break missingId;
      }

      id = R.id.concubine_cre_role;
      ImageView concubineCreRole = rootView.findViewById(id);
      if (concubineCreRole == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityConcubineCreRoomBinding((LinearLayout) rootView, concubineCreGrid1,
          concubineCreGrid2, concubineCreGrid3, concubineCreRole, image, llMap, scrollView);
    }
    // Reached only through a break. For example, if concubine_cre_grid2 is absent, the grid3 and
    // later lookups never run and id still holds R.id.concubine_cre_grid2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
