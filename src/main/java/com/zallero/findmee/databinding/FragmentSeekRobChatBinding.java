/*
 * Binds the fragment_seek_rob_chat layout, holding its RelativeLayout root and five required
 * children, among them the ScaleTabLayout2 found as otheruerifo_tab. Both inflate overloads end in
 * bind, which looks up each child in a fixed order and stops at the first id with no view,
 * throwing a NullPointerException with that id's resource name. Otherwise it returns a holder
 * whose fields never change afterwards.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.seek_rob_video.widget.ScaleTabLayout2;

public final class FragmentSeekRobChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivRelease;

  @NonNull
  public final ScaleTabLayout2 otheruerifoTab;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvSeekRobInfo;

  private FragmentSeekRobChatBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivRelease,
      @NonNull ScaleTabLayout2 otheruerifoTab, @NonNull Space space,
      @NonNull TextView tvSeekRobInfo) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivRelease = ivRelease;
    this.otheruerifoTab = otheruerifoTab;
    this.space = space;
    this.tvSeekRobInfo = tvSeekRobInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeekRobChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeekRobChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params and
    // returns that root; attaching happens in the next step, and only on request.
    View root = inflater.inflate(R.layout.fragment_seek_rob_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeekRobChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    @SuppressWarnings("UnnecessaryLocalVariable")
    int id;
    // The labeled block stands in for a chain of nested ifs: any break jumps straight to the error
    // path with id set to the lookup that failed, e.g. iv_release when frame_layout is present but
    // iv_release is not.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_release;
      ImageView ivRelease = rootView.findViewById(id);
      if (ivRelease == null) {
        break missingId;
      }

      id = R.id.otheruerifo_tab;
      // findViewById is generic, so if the view under otheruerifo_tab is of another class, this
      // assignment throws ClassCastException rather than yielding null.
      ScaleTabLayout2 otheruerifoTab = rootView.findViewById(id);
      if (otheruerifoTab == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_seek_rob_info;
      TextView tvSeekRobInfo = rootView.findViewById(id);
      if (tvSeekRobInfo == null) {
        break missingId;
      }

      return new FragmentSeekRobChatBinding((RelativeLayout) rootView, frameLayout, ivRelease,
          otheruerifoTab, space, tvSeekRobInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
