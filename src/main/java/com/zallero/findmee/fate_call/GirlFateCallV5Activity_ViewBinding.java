/*
 * Fills each annotated view field of GirlFateCallV5Activity by looking up its id in the source
 * when constructed. unbind() sets the same fields back to null, so the views can be released. The
 * lookups and the clears list the same fields.
 */
package com.zallero.findmee.fate_call;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.home.ui.widget.SlideRightViewDragHelper;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.Banner;

public class GirlFateCallV5Activity_ViewBinding<T extends GirlFateCallV5Activity> implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind() sets it to null.
   */
  protected T target;

  /**
   * Every lookup is required: a missing id or a view of the wrong type fails here, and the field
   * text passed with it names the field in the error.
   */
  public GirlFateCallV5Activity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ivClose = finder.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // viewGradient is declared as a plain View, so it needs no type check and uses
    // findRequiredView.
    target.viewGradient = finder.findRequiredView(source, R.id.view_gradient, "field 'viewGradient'");
    target.ivAvatarLeft = finder.findRequiredViewAsType(source, R.id.iv_avatar_left, "field 'ivAvatarLeft'", CircleImageView.class);
    target.ivAvatarRight = finder.findRequiredViewAsType(source, R.id.iv_avatar_right, "field 'ivAvatarRight'", CircleImageView.class);
    target.tvIntimacy = finder.findRequiredViewAsType(source, R.id.tv_intimacy, "field 'tvIntimacy'", TextView.class);
    target.tvDes4 = finder.findRequiredViewAsType(source, R.id.tv_des4, "field 'tvDes4'", TextView.class);
    target.tvNameLeft = finder.findRequiredViewAsType(source, R.id.tv_name_left, "field 'tvNameLeft'", TextView.class);
    target.tvNameRight = finder.findRequiredViewAsType(source, R.id.tv_name_right, "field 'tvNameRight'", TextView.class);
    target.videoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.dragHelperView = finder.findRequiredViewAsType(source, R.id.drag_helper_view, "field 'dragHelperView'", SlideRightViewDragHelper.class);
    target.ivAnswer = finder.findRequiredViewAsType(source, R.id.iv_drag_answer, "field 'ivAnswer'", ImageView.class);
    target.iv_small_avatar_bg = finder.findRequiredViewAsType(source, R.id.iv_small_avatar_bg, "field 'iv_small_avatar_bg'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes1 = finder.findRequiredViewAsType(source, R.id.tv_des1, "field 'tvDes1'", TextView.class);
    target.tvDes2 = finder.findRequiredViewAsType(source, R.id.tv_des2, "field 'tvDes2'", TextView.class);
    target.tvDes3 = finder.findRequiredViewAsType(source, R.id.tv_des3, "field 'tvDes3'", TextView.class);
    target.cvTextBg = finder.findRequiredViewAsType(source, R.id.cv_text_bg, "field 'cvTextBg'", CardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, since the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the references means the activity no longer holds its views after unbind.
    target.banner = null;
    target.recycler = null;
    target.ivClose = null;
    target.viewGradient = null;
    target.ivAvatarLeft = null;
    target.ivAvatarRight = null;
    target.tvIntimacy = null;
    target.tvDes4 = null;
    target.tvNameLeft = null;
    target.tvNameRight = null;
    target.videoView = null;
    target.ivAvatar = null;
    target.dragHelperView = null;
    target.ivAnswer = null;
    target.iv_small_avatar_bg = null;
    target.tvTitle = null;
    target.tvDes1 = null;
    target.tvDes2 = null;
    target.tvDes3 = null;
    target.cvTextBg = null;

    this.target = null;
  }
}
