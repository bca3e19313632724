/*
 * Wraps the fragment_person_v2 view tree and holds typed references to 35 views under a
 * ConstraintLayout root: a Banner with its CircleIndicator, a CircleImageView, six ImageViews,
 * four RecyclerViews, a NestedScrollView, a ConstraintLayout, two LinearLayouts, three plain Views
 * and 15 TextViews. Both inflate methods end in bind, which looks up every view in alphabetical
 * order of id and passes them all to the private constructor. If any lookup returns null, bind
 * stops and throws NullPointerException naming that id, so every looked-up field of a returned
 * instance is non-null. The fields are final and set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class FragmentPersonV2Binding implements ViewBinding {
  /**
   * Returned by getRoot, and the layout's top view must be a ConstraintLayout for the cast in bind
   * to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Banner class of the com.youth.banner library, so the view under this id must be
   * that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Typed as CircleIndicator from the same library as banner, so the same type rule applies.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivAuthIcon;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEdit2;

  /**
   * Typed as the project's CircleImageView rather than ImageView, so callers get that class's
   * methods without a cast.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipIcon;

  /**
   * Held as plain View, as are lineDivision2 and viewDetail, so any view type under these ids
   * binds and callers get only View methods.
   */
  @NonNull
  public final View lineDivision1;

  @NonNull
  public final View lineDivision2;

  @NonNull
  public final RecyclerView recyclerDes;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final RecyclerView recyclerOther;

  @NonNull
  public final RecyclerView recyclerWallet;

  /**
   * Typed as NestedScrollView, so a plain ScrollView under scroll_view would fail the assignment
   * in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Paired with toAuthenticationLayout below, and the TextView and its LinearLayout are bound
   * separately, each by its own id.
   */
  @NonNull
  public final TextView toAuthentication;

  @NonNull
  public final LinearLayout toAuthenticationLayout;

  @NonNull
  public final TextView toEditUserInfo;

  @NonNull
  public final LinearLayout toEditUserInfoLayout;

  @NonNull
  public final TextView tvAuthStatue;

  @NonNull
  public final TextView tvDesText;

  /**
   * Key and value TextViews come in pairs for Fens, Follow and Friends, six separate fields in
   * all.
   */
  @NonNull
  public final TextView tvFensKey;

  @NonNull
  public final TextView tvFensValue;

  @NonNull
  public final TextView tvFollowKey;

  @NonNull
  public final TextView tvFollowValue;

  @NonNull
  public final TextView tvFriendsKey;

  @NonNull
  public final TextView tvFriendsValue;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMyText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipEndTime;

  @NonNull
  public final View viewDetail;

  /**
   * Arguments are positional and many share a type, so two TextView arguments swapped here or at
   * the call in bind would still compile but bind the wrong views.
   */
  private FragmentPersonV2Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clTitle, @NonNull CircleIndicator indicator,
      @NonNull ImageView ivAuthIcon, @NonNull ImageView ivEdit, @NonNull ImageView ivEdit2,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivService, @NonNull ImageView ivVip,
      @NonNull ImageView ivVipIcon, @NonNull View lineDivision1, @NonNull View lineDivision2,
      @NonNull RecyclerView recyclerDes, @NonNull RecyclerView recyclerMenu,
      @NonNull RecyclerView recyclerOther, @NonNull RecyclerView recyclerWallet,
      @NonNull NestedScrollView scrollView, @NonNull TextView toAuthentication,
      @NonNull LinearLayout toAuthenticationLayout, @NonNull TextView toEditUserInfo,
      @NonNull LinearLayout toEditUserInfoLayout, @NonNull TextView tvAuthStatue,
      @NonNull TextView tvDesText, @NonNull TextView tvFensKey, @NonNull TextView tvFensValue,
      @NonNull TextView tvFollowKey, @NonNull TextView tvFollowValue, @NonNull TextView tvFriendsKey,
      @NonNull TextView tvFriendsValue, @NonNull TextView tvId, @NonNull TextView tvMyText,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvVipEndTime,
      @NonNull View viewDetail) {
    // Each field is assigned exactly once, and because the fields are final, none can be replaced
    // after bind returns.
    this.rootView = rootView;
    this.banner = banner;
    this.clTitle = clTitle;
    this.indicator = indicator;
    this.ivAuthIcon = ivAuthIcon;
    this.ivEdit = ivEdit;
    this.ivEdit2 = ivEdit2;
    this.ivHead = ivHead;
    this.ivService = ivService;
    this.ivVip = ivVip;
    this.ivVipIcon = ivVipIcon;
    this.lineDivision1 = lineDivision1;
    this.lineDivision2 = lineDivision2;
    this.recyclerDes = recyclerDes;
    this.recyclerMenu = recyclerMenu;
    this.recyclerOther = recyclerOther;
    this.recyclerWallet = recyclerWallet;
    this.scrollView = scrollView;
    this.toAuthentication = toAuthentication;
    this.toAuthenticationLayout = toAuthenticationLayout;
    this.toEditUserInfo = toEditUserInfo;
    this.toEditUserInfoLayout = toEditUserInfoLayout;
    this.tvAuthStatue = tvAuthStatue;
    this.tvDesText = tvDesText;
    this.tvFensKey = tvFensKey;
    this.tvFensValue = tvFensValue;
    this.tvFollowKey = tvFollowKey;
    this.tvFollowValue = tvFollowValue;
    this.tvFriendsKey = tvFriendsKey;
    this.tvFriendsValue = tvFriendsValue;
    this.tvId = tvId;
    this.tvMyText = tvMyText;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvVipEndTime = tvVipEndTime;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call.
    return rootView;
  }

  @NonNull
  public static FragmentPersonV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout attributes on the root that need a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_person_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the throw after this block, and once one view is missing, the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.banner;
      // findViewById infers its result type from the variable, so a view of another class under
      // this id throws ClassCastException here, before the null check.
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(R.id.cl_title);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_auth_icon;
      ImageView ivAuthIcon = rootView.findViewById(R.id.iv_auth_icon);
      if (ivAuthIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(R.id.iv_edit);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_edit2;
      ImageView ivEdit2 = rootView.findViewById(R.id.iv_edit2);
      if (ivEdit2 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The same type rule applies here: a plain ImageView under iv_head would fail this
      // assignment, since the variable is the project's CircleImageView.
      CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = rootView.findViewById(R.id.iv_service);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(R.id.iv_vip);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = rootView.findViewById(R.id.iv_vip_icon);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.line_division_1;
      // Typed View, so this lookup accepts any view class and only the null check can fail it.
      View lineDivision1 = rootView.findViewById(R.id.line_division_1);
      if (lineDivision1 == null) {
        break missingId;
      }

      id = R.id.line_division_2;
      View lineDivision2 = rootView.findViewById(R.id.line_division_2);
      if (lineDivision2 == null) {
        break missingId;
      }

      id = R.id.recycler_des;
      // The four RecyclerView lookups follow id order des, menu, other, wallet, so the first of
      // those that is missing is the one reported.
      RecyclerView recyclerDes = rootView.findViewById(R.id.recycler_des);
      if (recyclerDes == null) {
        break missingId;
      }

      id = R.id.recycler_menu;
      RecyclerView recyclerMenu = rootView.findViewById(R.id.recycler_menu);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = R.id.recycler_other;
      RecyclerView recyclerOther = rootView.findViewById(R.id.recycler_other);
      if (recyclerOther == null) {
        break missingId;
      }

      id = R.id.recycler_wallet;
      RecyclerView recyclerWallet = rootView.findViewById(R.id.recycler_wallet);
      if (recyclerWallet == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // findViewById searches every depth under rootView, so the lookups that follow find their
      // views whether or not they sit inside this scroll view.
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.to_authentication;
      // Each TextView and its LinearLayout come from separate ids, and a missing to_authentication
      // is reported before its layout is checked.
      TextView toAuthentication = rootView.findViewById(R.id.to_authentication);
      if (toAuthentication == null) {
        break missingId;
      }

      id = R.id.to_authentication_layout;
      LinearLayout toAuthenticationLayout = rootView.findViewById(R.id.to_authentication_layout);
      if (toAuthenticationLayout == null) {
        break missingId;
      }

      id = R.id.to_edit_user_info;
      TextView toEditUserInfo = rootView.findViewById(R.id.to_edit_user_info);
      if (toEditUserInfo == null) {
        break missingId;
      }

      id = R.id.to_edit_user_info_layout;
      LinearLayout toEditUserInfoLayout = rootView.findViewById(R.id.to_edit_user_info_layout);
      if (toEditUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_auth_statue;
      TextView tvAuthStatue = rootView.findViewById(R.id.tv_auth_statue);
      if (tvAuthStatue == null) {
        break missingId;
      }

      id = R.id.tv_des_text;
      TextView tvDesText = rootView.findViewById(R.id.tv_des_text);
      if (tvDesText == null) {
        break missingId;
      }

      id = R.id.tv_fens_key;
      // For each of Fens, Follow and Friends, the key and value views are looked up one after
      // another, key first.
      TextView tvFensKey = rootView.findViewById(R.id.tv_fens_key);
      if (tvFensKey == null) {
        break missingId;
      }

      id = R.id.tv_fens_value;
      TextView tvFensValue = rootView.findViewById(R.id.tv_fens_value);
      if (tvFensValue == null) {
        break missingId;
      }

      id = R.id.tv_follow_key;
      TextView tvFollowKey = rootView.findViewById(R.id.tv_follow_key);
      if (tvFollowKey == null) {
        break missingId;
      }

      id = R.id.tv_follow_value;
      TextView tvFollowValue = rootView.findViewById(R.id.tv_follow_value);
      if (tvFollowValue == null) {
        break missingId;
      }

      id = R.id.tv_friends_key;
      TextView tvFriendsKey = rootView.findViewById(R.id.tv_friends_key);
      if (tvFriendsKey == null) {
        break missingId;
      }

      id = R.id.tv_friends_value;
      TextView tvFriendsValue = rootView.findViewById(R.id.tv_friends_value);
      if (tvFriendsValue == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_my_text;
      TextView tvMyText = rootView.findViewById(R.id.tv_my_text);
      if (tvMyText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_end_time;
      TextView tvVipEndTime = rootView.findViewById(R.id.tv_vip_end_time);
      if (tvVipEndTime == null) {
        break missingId;
      }

      id = R.id.view_detail;
      // This is the last lookup, so reaching the return below means all 35 views were found.
      View viewDetail = rootView.findViewById(R.id.view_detail);
      if (viewDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, and the
      // argument order must match the constructor's parameter list exactly.
      return new FragmentPersonV2Binding((ConstraintLayout) rootView, banner, clTitle, indicator,
          ivAuthIcon, ivEdit, ivEdit2, ivHead, ivService, ivVip, ivVipIcon, lineDivision1,
          lineDivision2, recyclerDes, recyclerMenu, recyclerOther, recyclerWallet, scrollView,
          toAuthentication, toAuthenticationLayout, toEditUserInfo, toEditUserInfoLayout,
          tvAuthStatue, tvDesText, tvFensKey, tvFensValue, tvFollowKey, tvFollowValue,
          tvFriendsKey, tvFriendsValue, tvId, tvMyText, tvName, tvTitle, tvVipEndTime, viewDetail);
    }
    // Example: if iv_edit2 is absent but iv_edit is present, id holds R.id.iv_edit2 and the
    // message names that resource, not iv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
