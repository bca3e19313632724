/*
 * Keeps typed references to the seven child views of a dialog layout whose root is a
 * RelativeLayout, including a CircleImageView and a RoundButton from the com.mm.framework widget
 * package. The inflate overloads build the view tree and hand it to bind. bind finds each child by
 * id under the given root and builds the holder only once all seven are found. The fields are
 * final, so a binding stays tied to the views of the one tree it was made from.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

public final class FollowDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civFriendhead;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llGuard;

  @NonNull
  public final RoundButton rbFollow;

  @NonNull
  public final RelativeLayout rlHeadpho;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  private FollowDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civFriendhead, @NonNull ImageView ivClose,
      @NonNull LinearLayout llGuard, @NonNull RoundButton rbFollow,
      @NonNull RelativeLayout rlHeadpho, @NonNull TextView tvContent,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.civFriendhead = civFriendhead;
    this.ivClose = ivClose;
    this.llGuard = llGuard;
    this.rbFollow = rbFollow;
    this.rlHeadpho = rlHeadpho;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no layout params from a container and is
    // attached nowhere; the caller must add getRoot() to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in a fixed order, civ_friendhead through tv_nickname. For example, if
    // civ_friendhead and iv_close resolve but ll_guard does not, the block exits with id equal to
    // R.id.ll_guard and the last four views are never searched.
    missingId: {
      id = R.id.civ_friendhead;
      CircleImageView civFriendhead = rootView.findViewById(id);
      if (civFriendhead == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_guard;
      LinearLayout llGuard = rootView.findViewById(id);
      if (llGuard == null) {
        break missingId;
      }

      id = R.id.rb_follow;
      RoundButton rbFollow = rootView.findViewById(id);
      if (rbFollow == null) {
        break missingId;
      }

      id = R.id.rl_headpho;
      RelativeLayout rlHeadpho = rootView.findViewById(id);
      if (rlHeadpho == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      return new FollowDialogBinding((RelativeLayout) rootView, civFriendhead, ivClose, llGuard,
          rbFollow, rlHeadpho, tvContent, tvNickname);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
