/*
 * Gives typed handles to the nine views of fragment_new_session_list_v4: a CoordinatorLayout root,
 * a CircleImageView, an SVGAImageView, a ScaleTabLayout, two FrameLayouts, a HorizontalScrollView,
 * a RecyclerView and a ConstraintLayout. Both inflate overloads turn the layout into views and
 * call bind. bind resolves the eight children by ID and builds the object only if every one
 * exists; otherwise it throws, naming the first absent one. The references are final and set once,
 * so the binding stays tied to the tree it was built from.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.mm.framework.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentNewSessionListV4Binding implements ViewBinding {
  /**
   * Hidden behind getRoot so the root cannot be replaced; the other eight views are public final
   * fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircleImageView civRed;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Bound from the ID frameLayout2, written in camel case, not from frame_layout like the field
   * above.
   */
  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ScaleTabLayout otheruerifoTab;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final SVGAImageView svgaImg;

  @NonNull
  public final RecyclerView topMenuRecyclerView;

  @NonNull
  public final ConstraintLayout topMenuView;

  private FragmentNewSessionListV4Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView civRed, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayout2, @NonNull ScaleTabLayout otheruerifoTab,
      @NonNull HorizontalScrollView scrollView, @NonNull SVGAImageView svgaImg,
      @NonNull RecyclerView topMenuRecyclerView, @NonNull ConstraintLayout topMenuView) {
    this.rootView = rootView;
    this.civRed = civRed;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.otheruerifoTab = otheruerifoTab;
    this.scrollView = scrollView;
    this.svgaImg = svgaImg;
    this.topMenuRecyclerView = topMenuRecyclerView;
    this.topMenuView = topMenuView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSessionListV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSessionListV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params for that
    // parent type without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_new_session_list_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSessionListV4Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to the view in question. In a layout lacking
    // svga_img, the first five checks pass and the sixth stops the block, so the error names
    // svga_img.
    missingId: {
      id = R.id.civ_red;
      CircleImageView civRed = rootView.findViewById(id);
      if (civRed == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.otheruerifo_tab;
      ScaleTabLayout otheruerifoTab = rootView.findViewById(id);
      if (otheruerifoTab == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.svga_img;
      SVGAImageView svgaImg = rootView.findViewById(id);
      if (svgaImg == null) {
        break missingId;
      }

      id = R.id.top_menu_recycler_view;
      RecyclerView topMenuRecyclerView = rootView.findViewById(id);
      if (topMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_menu_view;
      ConstraintLayout topMenuView = rootView.findViewById(id);
      if (topMenuView == null) {
        break missingId;
      }

      return new FragmentNewSessionListV4Binding((CoordinatorLayout) rootView, civRed, frameLayout,
          frameLayout2, otheruerifoTab, scrollView, svgaImg, topMenuRecyclerView, topMenuView);
    }
    // A missing ID produces a NullPointerException, not a null return, so callers never get a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
