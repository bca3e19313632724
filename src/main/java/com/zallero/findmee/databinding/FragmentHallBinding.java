/*
 * Holds the views of fragment_hall under a root LinearLayout: a title TextView, a title ImageView,
 * a SwitchMultiButton and a ViewPager. inflate builds the view tree and passes its root to bind,
 * which finds the four views in that order and calls the private constructor only if every one is
 * present. The fields are final and set once, so callers can read them freely after creation
 * without null checks.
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
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.SwitchMultiButton;

public final class FragmentHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentMainTitle;

  @NonNull
  public final ImageView fragmentMainTitleImage;

  @NonNull
  public final SwitchMultiButton switchMultiButton;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentMainTitle, @NonNull ImageView fragmentMainTitleImage,
      @NonNull SwitchMultiButton switchMultiButton, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fragmentMainTitle = fragmentMainTitle;
    this.fragmentMainTitleImage = fragmentMainTitleImage;
    this.switchMultiButton = switchMultiButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error below.
    int id;
    missingId: {
      id = R.id.fragment_main_title;
      TextView fragmentMainTitle = rootView.findViewById(id);
      if (fragmentMainTitle == null) {
        break missingId;
      }

      id = R.id.fragment_main_title_image;
      ImageView fragmentMainTitleImage = rootView.findViewById(id);
      if (fragmentMainTitleImage == null) {
        break missingId;
      }

      id = R.id.switchMultiButton;
      SwitchMultiButton switchMultiButton = rootView.findViewById(id);
      if (switchMultiButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHallBinding((LinearLayout) rootView, fragmentMainTitle,
          fragmentMainTitleImage, switchMultiButton, viewPager);
    }
    // Lookups stop at the first missing view, so with both the switch button and the pager absent,
    // only the switchMultiButton ID is reported, by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
