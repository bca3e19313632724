/*
 * Maps the view_call_video_top layout onto seven typed child references held next to its
 * ConstraintLayout root. inflate creates the tree and always routes through bind, which checks
 * each child id in declaration order. bind throws a NullPointerException naming the first child
 * that is not found. findViewById returns whatever view carries the id, so the layout must declare
 * exactly the types used here, such as CircleImageView and RoundButton; a different class makes
 * the assignment throw a ClassCastException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

public final class ViewCallVideoTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callVideoTopAuthentication;

  @NonNull
  public final FrameLayout callVideoTopHeadLayout;

  @NonNull
  public final CircleImageView civUserhead;

  /**
   * Found by id like the other children, unlike the root, which is the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout llCallLayout;

  @NonNull
  public final RoundButton rbFollow;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvName;

  private ViewCallVideoTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView callVideoTopAuthentication, @NonNull FrameLayout callVideoTopHeadLayout,
      @NonNull CircleImageView civUserhead, @NonNull ConstraintLayout llCallLayout,
      @NonNull RoundButton rbFollow, @NonNull TextView tvCallState, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.callVideoTopAuthentication = callVideoTopAuthentication;
    this.callVideoTopHeadLayout = callVideoTopHeadLayout;
    this.civUserhead = civUserhead;
    this.llCallLayout = llCallLayout;
    this.rbFollow = rbFollow;
    this.tvCallState = tvCallState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallVideoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallVideoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so layout params come from parent without the view being
    // added. A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_call_video_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallVideoTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id still set to the view just searched. For example, if
    // rb_follow is missing, tv_call_state and tv_name are never looked up, and the message names
    // rb_follow.
    missingId: {
      id = R.id.call_video_top_authentication;
      ImageView callVideoTopAuthentication = rootView.findViewById(id);
      if (callVideoTopAuthentication == null) {
        break missingId;
      }

      id = R.id.call_video_top_head_layout;
      FrameLayout callVideoTopHeadLayout = rootView.findViewById(id);
      if (callVideoTopHeadLayout == null) {
        break missingId;
      }

      id = R.id.civ_userhead;
      CircleImageView civUserhead = rootView.findViewById(id);
      if (civUserhead == null) {
        break missingId;
      }

      id = R.id.ll_call_layout;
      ConstraintLayout llCallLayout = rootView.findViewById(id);
      if (llCallLayout == null) {
        break missingId;
      }

      id = R.id.rb_follow;
      RoundButton rbFollow = rootView.findViewById(id);
      if (rbFollow == null) {
        break missingId;
      }

      id = R.id.tv_call_state;
      TextView tvCallState = rootView.findViewById(id);
      if (tvCallState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws a ClassCastException.
      return new ViewCallVideoTopBinding((ConstraintLayout) rootView, callVideoTopAuthentication,
          callVideoTopHeadLayout, civUserhead, llCallLayout, rbFollow, tvCallState, tvName);
    }
    // Resolved through the root's Resources, so the message carries the readable id name instead
    // of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
