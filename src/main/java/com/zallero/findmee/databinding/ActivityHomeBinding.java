/*
 * Binds the activity_home layout along the same path as ActivityHome2Binding: inflate builds the
 * tree and hands its root to bind, which looks up the 10 child views by id and either returns a
 * binding holding all of them or throws an exception naming the first id not found. Its indicator
 * type comes from com.mm.framework.widget, and it holds a narrower set of views: no btv_sv tab and
 * no notice, login or count-down views.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.RevampSwitchButton;
import com.mm.framework.widget.BottomTabView;
import com.mm.framework.widget.BottomTabsIndicator;
import com.mm.framework.widget.NoScrollViewPager;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomTabsIndicator bottomTabsIndicator;

  @NonNull
  public final BottomTabView btvChat;

  @NonNull
  public final BottomTabView btvMain;

  @NonNull
  public final BottomTabView btvPerson;

  @NonNull
  public final BottomTabView btvRank;

  @NonNull
  public final BottomTabView btvTrind;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RevampSwitchButton sbCanaudio;

  @NonNull
  public final RevampSwitchButton sbCanvoido;

  @NonNull
  public final NoScrollViewPager viewPger;

  /**
   * Only bind calls this, after all 10 lookups succeed. Five neighbouring parameters are
   * BottomTabView, so a reordered argument list would still compile but bind the wrong tabs.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomTabsIndicator bottomTabsIndicator, @NonNull BottomTabView btvChat,
      @NonNull BottomTabView btvMain, @NonNull BottomTabView btvPerson,
      @NonNull BottomTabView btvRank, @NonNull BottomTabView btvTrind,
      @NonNull LinearLayout llSwitch, @NonNull RevampSwitchButton sbCanaudio,
      @NonNull RevampSwitchButton sbCanvoido, @NonNull NoScrollViewPager viewPger) {
    this.rootView = rootView;
    this.bottomTabsIndicator = bottomTabsIndicator;
    this.btvChat = btvChat;
    this.btvMain = btvMain;
    this.btvPerson = btvPerson;
    this.btvRank = btvRank;
    this.btvTrind = btvTrind;
    this.llSwitch = llSwitch;
    this.sbCanaudio = sbCanaudio;
    this.sbCanvoido = sbCanvoido;
    this.viewPger = viewPger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent builds the tree, then throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so inflate returns the layout root itself; the parent, when given,
    // only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. With both btv_rank and viewPger absent,
      // the break happens at btv_rank, and the message names only that id.
      id = R.id.bottomTabsIndicator;
      BottomTabsIndicator bottomTabsIndicator = rootView.findViewById(id);
      if (bottomTabsIndicator == null) {
        break missingId;
      }

      id = R.id.btv_chat;
      BottomTabView btvChat = rootView.findViewById(id);
      if (btvChat == null) {
        break missingId;
      }

      id = R.id.btv_main;
      BottomTabView btvMain = rootView.findViewById(id);
      if (btvMain == null) {
        break missingId;
      }

      id = R.id.btv_person;
      BottomTabView btvPerson = rootView.findViewById(id);
      if (btvPerson == null) {
        break missingId;
      }

      id = R.id.btv_rank;
      BottomTabView btvRank = rootView.findViewById(id);
      if (btvRank == null) {
        break missingId;
      }

      id = R.id.btv_trind;
      BottomTabView btvTrind = rootView.findViewById(id);
      if (btvTrind == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = rootView.findViewById(id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.sb_canaudio;
      RevampSwitchButton sbCanaudio = rootView.findViewById(id);
      if (sbCanaudio == null) {
        break missingId;
      }

      id = R.id.sb_canvoido;
      RevampSwitchButton sbCanvoido = rootView.findViewById(id);
      if (sbCanvoido == null) {
        break missingId;
      }

      id = R.id.viewPger;
      NoScrollViewPager viewPger = rootView.findViewById(id);
      if (viewPger == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails with
      // ClassCastException, but only after every lookup has passed.
      return new ActivityHomeBinding((RelativeLayout) rootView, bottomTabsIndicator, btvChat,
          btvMain, btvPerson, btvRank, btvTrind, llSwitch, sbCanaudio, sbCanvoido, viewPger);
    }
    // Runs only after a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
