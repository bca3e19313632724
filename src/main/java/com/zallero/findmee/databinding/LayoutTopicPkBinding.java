/*
 * Provides typed access to the views of layout_topic_pk through eighteen public fields: clContent
 * is the root itself and the other seventeen are found by id. inflate creates the tree and hands
 * the root to bind. bind casts the root once, walks the seventeen ids in a fixed order, and either
 * builds the binding with all of them or throws for the first id it cannot find. Every field is
 * final, so a binding keeps pointing at the view tree it was built from; a new tree needs a new
 * call to bind.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;

public final class LayoutTopicPkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root, not by id lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBgLeftUncheck;

  @NonNull
  public final ImageView ivBgRightUncheck;

  @NonNull
  public final ImageView ivIconOfficialAccount;

  @NonNull
  public final ImageView ivIconPerson;

  /**
   * This CircleImageView comes from the app's chat widget package, a different class from the one
   * of the same simple name used by LayoutOneKeyTopV2Binding; the view with R.id.iv_icon_pk must
   * be of this one.
   */
  @NonNull
  public final CircleImageView ivIconPk;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvLeftCount;

  @NonNull
  public final TextView tvLeftPoint;

  @NonNull
  public final TextView tvLeftPointContent;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvRightPoint;

  @NonNull
  public final TextView tvRightPointContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvViewText;

  /**
   * Declared as plain View, so any widget carrying R.id.v_line satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View vLine;

  /**
   * Receives the root twice, once as rootView and once as clContent; bind passes the same cast
   * reference for both.
   */
  private LayoutTopicPkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBgLeftUncheck,
      @NonNull ImageView ivBgRightUncheck, @NonNull ImageView ivIconOfficialAccount,
      @NonNull ImageView ivIconPerson, @NonNull CircleImageView ivIconPk,
      @NonNull TextView tvJoinCount, @NonNull TextView tvLeftCount, @NonNull TextView tvLeftPoint,
      @NonNull TextView tvLeftPointContent, @NonNull TextView tvRightCount,
      @NonNull TextView tvRightPoint, @NonNull TextView tvRightPointContent,
      @NonNull TextView tvTime, @NonNull TextView tvTopicContent, @NonNull TextView tvTopicName,
      @NonNull TextView tvViewText, @NonNull View vLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBgLeftUncheck = ivBgLeftUncheck;
    this.ivBgRightUncheck = ivBgRightUncheck;
    this.ivIconOfficialAccount = ivIconOfficialAccount;
    this.ivIconPerson = ivIconPerson;
    this.ivIconPk = ivIconPk;
    this.tvJoinCount = tvJoinCount;
    this.tvLeftCount = tvLeftCount;
    this.tvLeftPoint = tvLeftPoint;
    this.tvLeftPointContent = tvLeftPointContent;
    this.tvRightCount = tvRightCount;
    this.tvRightPoint = tvRightPoint;
    this.tvRightPointContent = tvRightPointContent;
    this.tvTime = tvTime;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicName = tvTopicName;
    this.tvViewText = tvViewText;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the new layout's root, not parent, because attach is false; that
    // root is what bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_topic_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicPkBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_bg_left_uncheck;
      ImageView ivBgLeftUncheck = rootView.findViewById(id);
      if (ivBgLeftUncheck == null) {
        break missingId;
      }

      id = R.id.iv_bg_right_uncheck;
      ImageView ivBgRightUncheck = rootView.findViewById(id);
      if (ivBgRightUncheck == null) {
        break missingId;
      }

      id = R.id.iv_icon_official_account;
      ImageView ivIconOfficialAccount = rootView.findViewById(id);
      if (ivIconOfficialAccount == null) {
        break missingId;
      }

      id = R.id.iv_icon_person;
      ImageView ivIconPerson = rootView.findViewById(id);
      if (ivIconPerson == null) {
        break missingId;
      }

      id = R.id.iv_icon_pk;
      // The inferred type of findViewById is checked at this assignment, so a view of the other
      // CircleImageView class under this id throws ClassCastException, not the
      // NullPointerException below.
      CircleImageView ivIconPk = rootView.findViewById(id);
      if (ivIconPk == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      TextView tvJoinCount = rootView.findViewById(id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tv_left_count;
      TextView tvLeftCount = rootView.findViewById(id);
      if (tvLeftCount == null) {
        break missingId;
      }

      id = R.id.tv_left_point;
      TextView tvLeftPoint = rootView.findViewById(id);
      if (tvLeftPoint == null) {
        break missingId;
      }

      id = R.id.tv_left_point_content;
      TextView tvLeftPointContent = rootView.findViewById(id);
      if (tvLeftPointContent == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      TextView tvRightCount = rootView.findViewById(id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_right_point;
      TextView tvRightPoint = rootView.findViewById(id);
      if (tvRightPoint == null) {
        break missingId;
      }

      id = R.id.tv_right_point_content;
      TextView tvRightPointContent = rootView.findViewById(id);
      if (tvRightPointContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      TextView tvTopicContent = rootView.findViewById(id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tv_view_text;
      TextView tvViewText = rootView.findViewById(id);
      if (tvViewText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; many neighbouring parameters are
      // TextViews, so swapping two, say tvLeftPoint and tvRightPoint, would still compile but fill
      // the wrong fields.
      return new LayoutTopicPkBinding((ConstraintLayout) rootView, clContent, ivBgLeftUncheck,
          ivBgRightUncheck, ivIconOfficialAccount, ivIconPerson, ivIconPk, tvJoinCount, tvLeftCount,
          tvLeftPoint, tvLeftPointContent, tvRightCount, tvRightPoint, tvRightPointContent, tvTime,
          tvTopicContent, tvTopicName, tvViewText, vLine);
    }
    // With seventeen lookups only the first failure is reported: if both tv_time and v_line are
    // missing, id holds R.id.tv_time and the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
