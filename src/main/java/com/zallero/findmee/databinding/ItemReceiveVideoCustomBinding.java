/*
 * Wraps one inflated row of R.layout.item_receive_video_custom, whose root is a LinearLayout, and
 * exposes eight child views as final fields. It looks up the same ids, with the same types and in
 * the same order, as ItemReceiveVideoBinding; only the layout it inflates differs. inflate loads
 * the layout and passes the root to bind, which is the sole route to the private constructor. bind
 * throws when any view is absent, so each returned binding has all eight views.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.BubbleImageView;
import com.zallero.findmee.chat.ui.widget.CircleImageView;

public final class ItemReceiveVideoCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up through R.id.frameLayout, the one camel-case id in this binding.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CircleImageView michatIvMsgitemAvatar;

  /**
   * bind assigns the lookup to BubbleImageView; a view of another class under that id throws
   * ClassCastException at that point.
   */
  @NonNull
  public final BubbleImageView michatIvMsgitemCover;

  @NonNull
  public final ImageView michatIvMsgitemPlay;

  @NonNull
  public final TextView michatTvDuration;

  @NonNull
  public final TextView michatTvMsgitemDate;

  @NonNull
  public final TextView txtCharge;

  @NonNull
  public final TextView txtIsread;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private ItemReceiveVideoCustomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull CircleImageView michatIvMsgitemAvatar,
      @NonNull BubbleImageView michatIvMsgitemCover, @NonNull ImageView michatIvMsgitemPlay,
      @NonNull TextView michatTvDuration, @NonNull TextView michatTvMsgitemDate,
      @NonNull TextView txtCharge, @NonNull TextView txtIsread) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.michatIvMsgitemAvatar = michatIvMsgitemAvatar;
    this.michatIvMsgitemCover = michatIvMsgitemCover;
    this.michatIvMsgitemPlay = michatIvMsgitemPlay;
    this.michatTvDuration = michatTvDuration;
    this.michatTvMsgitemDate = michatTvMsgitemDate;
    this.txtCharge = txtCharge;
    this.txtIsread = txtIsread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveVideoCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout attributes are not turned into layout params
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveVideoCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the row root that bind expects; when attaching
    // is requested, addView does it below.
    View root = inflater.inflate(R.layout.item_receive_video_custom, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is dereferenced without a check when attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveVideoCustomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Each lookup sets id before it searches, so when the block is left, id holds exactly the
    // failed lookup. For example, a missing duration view leaves id at R.id.michat_tv_duration.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.michat_iv_msgitem_avatar;
      CircleImageView michatIvMsgitemAvatar = rootView.findViewById(id);
      if (michatIvMsgitemAvatar == null) {
        break missingId;
      }

      id = R.id.michat_iv_msgitem_cover;
      BubbleImageView michatIvMsgitemCover = rootView.findViewById(id);
      if (michatIvMsgitemCover == null) {
        break missingId;
      }

      id = R.id.michat_iv_msgitem_play;
      ImageView michatIvMsgitemPlay = rootView.findViewById(id);
      if (michatIvMsgitemPlay == null) {
        break missingId;
      }

      id = R.id.michat_tv_duration;
      TextView michatTvDuration = rootView.findViewById(id);
      if (michatTvDuration == null) {
        break missingId;
      }

      id = R.id.michat_tv_msgitem_date;
      TextView michatTvMsgitemDate = rootView.findViewById(id);
      if (michatTvMsgitemDate == null) {
        break missingId;
      }

      id = R.id.txt_charge;
      TextView txtCharge = rootView.findViewById(id);
      if (txtCharge == null) {
        break missingId;
      }

      id = R.id.txt_isread;
      TextView txtIsread = rootView.findViewById(id);
      if (txtIsread == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all eight child
      // lookups succeeded.
      return new ItemReceiveVideoCustomBinding((LinearLayout) rootView, frameLayout,
          michatIvMsgitemAvatar, michatIvMsgitemCover, michatIvMsgitemPlay, michatTvDuration,
          michatTvMsgitemDate, txtCharge, txtIsread);
    }
    // Resolves the int id to a package:type/entry name, so the exception text ends with, for
    // example, id/michat_tv_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
