/*
 * Gives typed access to the seven views of the fragment_rank layout, whose root is a LinearLayout.
 * The inflate overloads inflate that layout and then defer to bind. bind can also be called
 * directly on a root inflated elsewhere. bind resolves every required child by ID in a fixed order
 * and stops at the first absent one with a NullPointerException. Only when all seven are present
 * does it call the private constructor.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.SwitchMultiButton;

public final class FragmentRankBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the child views are public final fields instead.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRankexplain;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final TextView singletitle;

  @NonNull
  public final SwitchMultiButton switchMultiButton;

  @NonNull
  public final TextView tvCloseadweb;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WebView wvAd;

  /**
   * Only bind calls this, after it has resolved each view, so no argument reaches it as null.
   */
  private FragmentRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRankexplain,
      @NonNull RelativeLayout rlAd, @NonNull TextView singletitle,
      @NonNull SwitchMultiButton switchMultiButton, @NonNull TextView tvCloseadweb,
      @NonNull ViewPager viewPager, @NonNull WebView wvAd) {
    this.rootView = rootView;
    this.ivRankexplain = ivRankexplain;
    this.rlAd = rlAd;
    this.singletitle = singletitle;
    this.switchMultiButton = switchMultiButton;
    this.tvCloseadweb = tvCloseadweb;
    this.viewPager = viewPager;
    this.wvAd = wvAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is not attached here, so the returned root
    // is the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still set to the ID that failed.
    missingId: {
      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicated ID resolves to whichever view it reaches first.
      id = R.id.iv_rankexplain;
      ImageView ivRankexplain = rootView.findViewById(id);
      if (ivRankexplain == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = rootView.findViewById(id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.singletitle;
      TextView singletitle = rootView.findViewById(id);
      if (singletitle == null) {
        break missingId;
      }

      id = R.id.switchMultiButton;
      SwitchMultiButton switchMultiButton = rootView.findViewById(id);
      if (switchMultiButton == null) {
        break missingId;
      }

      id = R.id.tv_closeadweb;
      TextView tvCloseadweb = rootView.findViewById(id);
      if (tvCloseadweb == null) {
        break missingId;
      }

      // The same R.id.viewPager is also looked up by FragmentRankcontentBinding; each lookup is
      // scoped to its own root, so the shared ID does not clash.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wv_ad;
      WebView wvAd = rootView.findViewById(id);
      if (wvAd == null) {
        break missingId;
      }

      return new FragmentRankBinding((LinearLayout) rootView, ivRankexplain, rlAd, singletitle,
          switchMultiButton, tvCloseadweb, viewPager, wvAd);
    }
    // getResourceName turns the int ID back into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
