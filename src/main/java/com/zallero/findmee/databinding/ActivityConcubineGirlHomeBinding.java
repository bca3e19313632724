/*
 * Wraps the activity_concubine_girl_home layout, whose LinearLayout root holds a TitleBarView, a
 * GridView and five TextViews. inflate turns the layout into views and passes the root to bind.
 * bind resolves each child id in turn, and only when all seven are found does it return an
 * instance whose public final fields point at them. Later code reads those fields rather than
 * searching the tree again.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.titlebar.TitleBarView;

public final class ActivityConcubineGirlHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView concubineDesc;

  @NonNull
  public final GridView concubineGirlRecycle;

  @NonNull
  public final TextView concubineRole;

  @NonNull
  public final TextView concubineTestLady;

  @NonNull
  public final TextView concubineTestMan;

  /**
   * Typed as TitleBarView, so the view at title_bar must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView toImperial;

  private ActivityConcubineGirlHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView concubineDesc, @NonNull GridView concubineGirlRecycle,
      @NonNull TextView concubineRole, @NonNull TextView concubineTestLady,
      @NonNull TextView concubineTestMan, @NonNull TitleBarView titleBar,
      @NonNull TextView toImperial) {
    this.rootView = rootView;
    this.concubineDesc = concubineDesc;
    this.concubineGirlRecycle = concubineGirlRecycle;
    this.concubineRole = concubineRole;
    this.concubineTestLady = concubineTestLady;
    this.concubineTestMan = concubineTestMan;
    this.titleBar = titleBar;
    this.toImperial = toImperial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConcubineGirlHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The convenience form, for a view that is not yet placed inside a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConcubineGirlHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so bind runs on the new
    // root in both cases and sees the same subtree.
    View root = inflater.inflate(R.layout.activity_concubine_girl_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConcubineGirlHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.concubine_desc;
      // findViewById matches the root itself or any descendant, so the lookups do not depend on
      // how deeply a view is nested.
      TextView concubineDesc = rootView.findViewById(id);
      if (concubineDesc == null) {
        break missingId;
      }

      id = R.id.concubine_girl_recycle;
      GridView concubineGirlRecycle = rootView.findViewById(id);
      if (concubineGirlRecycle == null) {
        break missingId;
      }

      id = R.id.concubine_role;
      TextView concubineRole = rootView.findViewById(id);
      if (concubineRole == null) {
        break missingId;
      }

      id = R.id.concubine_test_lady;
      TextView concubineTestLady = rootView.findViewById(id);
      if (concubineTestLady == null) {
        break missingId;
      }

      id = R.id.concubine_test_man;
      TextView concubineTestMan = rootView.findViewById(id);
      if (concubineTestMan == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // R.id.to_Imperial keeps its capital I, so the id in the layout must match this spelling
      // exactly.
      id = R.id.to_Imperial;
      TextView toImperial = rootView.findViewById(id);
      if (toImperial == null) {
        break missingId;
      }

      return new ActivityConcubineGirlHomeBinding((LinearLayout) rootView, concubineDesc,
          concubineGirlRecycle, concubineRole, concubineTestLady, concubineTestMan, titleBar,
          toImperial);
    }
    // getResourceName returns the full package:type/entry name, so the exception message
    // identifies the id unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
