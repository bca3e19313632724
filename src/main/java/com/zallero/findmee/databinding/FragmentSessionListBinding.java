/*
 * Binds the fragment_session_list layout: a LinearLayout root and eleven required views, mixing
 * platform widgets, a WebView and the imported RoundButton and EasyRecyclerView classes. inflate
 * builds the tree and always delegates to bind, which resolves the ids one by one and builds the
 * holder only once all of them are found. The holder only exposes the view references; its final
 * fields are never reassigned.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.RoundButton;

public final class FragmentSessionListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot as its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton gotoSetting;

  @NonNull
  public final LinearLayout llNet;

  @NonNull
  public final RelativeLayout noticeLayout;

  @NonNull
  public final EasyRecyclerView recyclerView;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHoney;

  @NonNull
  public final TextView tvPersionhint;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final WebView webview;

  private FragmentSessionListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton gotoSetting, @NonNull LinearLayout llNet,
      @NonNull RelativeLayout noticeLayout, @NonNull EasyRecyclerView recyclerView,
      @NonNull TextView tvDynamic, @NonNull TextView tvFans, @NonNull TextView tvFollow,
      @NonNull TextView tvHoney, @NonNull TextView tvPersionhint, @NonNull TextView tvVisitor,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.gotoSetting = gotoSetting;
    this.llNet = llNet;
    this.noticeLayout = noticeLayout;
    this.recyclerView = recyclerView;
    this.tvDynamic = tvDynamic;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvHoney = tvHoney;
    this.tvPersionhint = tvPersionhint;
    this.tvVisitor = tvVisitor;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root has no container layout params and must be
    // added by the caller if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's own
    // root, which bind needs. The parent is then joined by addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    @SuppressWarnings("UnnecessaryLocalVariable")
    int id;
    // With several ids missing, the one reported is the earliest in this sequence, e.g.
    // goto_setting before webview; each successful lookup only moves id on to the next.
    missingId: {
      id = R.id.goto_setting;
      RoundButton gotoSetting = rootView.findViewById(id);
      if (gotoSetting == null) {
        break missingId;
      }

      id = R.id.ll_net;
      LinearLayout llNet = rootView.findViewById(id);
      if (llNet == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      RelativeLayout noticeLayout = rootView.findViewById(id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EasyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = rootView.findViewById(id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_honey;
      TextView tvHoney = rootView.findViewById(id);
      if (tvHoney == null) {
        break missingId;
      }

      id = R.id.tv_persionhint;
      TextView tvPersionhint = rootView.findViewById(id);
      if (tvPersionhint == null) {
        break missingId;
      }

      id = R.id.tv_visitor;
      TextView tvVisitor = rootView.findViewById(id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null, which is what lets every field be
      // annotated NonNull.
      return new FragmentSessionListBinding((LinearLayout) rootView, gotoSetting, llNet,
          noticeLayout, recyclerView, tvDynamic, tvFans, tvFollow, tvHoney, tvPersionhint,
          tvVisitor, webview);
    }
    // The message carries the full resource name of the missing id, e.g. ending in id/tv_honey, so
    // a broken layout can be identified from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
