/*
 * Binds a FaceAuthActivity to its layout. It fills the activity's image, text and state-container
 * fields, such as the success, review, unauthenticated and under-check views. It also attaches
 * debounced click listeners that call replaceHead, under_check_iv2, openCamera, startFace and
 * restartFace. The constructor does all the work, and every lookup is "required", so a missing id
 * fails at bind time. unbind nulls the fields, detaches all five listeners and then refuses a
 * second call.
 */
package com.zallero.findmee.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class FaceAuthActivity_ViewBinding<T extends FaceAuthActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields hold the views that got click listeners, so unbind can detach them. Three of
   * them, the camera, start and restart views, have no matching field on the activity.
   */
  private View viewUnderCheckIv2;

  private View viewImgModifyHead;

  private View viewCameraView;

  private View viewRestartFaceIv;

  private View viewStartFaceIv;

  public FaceAuthActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.img_user_headpho = finder.findRequiredViewAsType(source, R.id.img_user_headpho, "field 'img_user_headpho'", ImageView.class);
    target.tv_notice = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_more = finder.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.real_head_iv = finder.findRequiredViewAsType(source, R.id.real_head_iv, "field 'real_head_iv'", ImageView.class);
    // These four state containers are bound as plain View with no cast, so any view type in the
    // layout fits.
    target.successView = finder.findRequiredView(source, R.id.face_auth_success_view, "field 'successView'");
    target.waitView = finder.findRequiredView(source, R.id.review_view, "field 'waitView'");
    target.unAuthView = finder.findRequiredView(source, R.id.start_face_view, "field 'unAuthView'");
    target.underCheckView = finder.findRequiredView(source, R.id.under_check_view, "field 'underCheckView'");
    target.underCheckIv1 = finder.findRequiredViewAsType(source, R.id.under_check_iv1, "field 'underCheckIv1'", ImageView.class);
    // One lookup serves both the underCheckIv2 field and its click handler. The view is found once
    // and then cast to ImageView.
    view = finder.findRequiredView(source, R.id.under_check_iv2, "field 'underCheckIv2' and method 'under_check_iv2'");
    target.underCheckIv2 = finder.castView(view, R.id.under_check_iv2, "field 'underCheckIv2'", ImageView.class);
    viewUnderCheckIv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no arguments, so the clicked view is not passed on to the activity.
        target.under_check_iv2();
      }
    });
    target.reviewTv = finder.findRequiredViewAsType(source, R.id.review_tv, "field 'reviewTv'", TextView.class);
    target.tv_camera_text = finder.findRequiredViewAsType(source, R.id.tv_camera_text, "field 'tv_camera_text'", TextView.class);
    // A tap on the modify-head image calls replaceHead on the activity.
    view = finder.findRequiredView(source, R.id.img_modify_head, "field 'img_modify_head' and method 'replaceHead'");
    target.img_modify_head = finder.castView(view, R.id.img_modify_head, "field 'img_modify_head'", ImageView.class);
    viewImgModifyHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.replaceHead();
      }
    });
    target.auth_face_bottom_image = finder.findRequiredViewAsType(source, R.id.auth_face_bottom_image, "field 'auth_face_bottom_image'", ImageView.class);
    target.auth_face_bottom_image_new = finder.findRequiredViewAsType(source, R.id.auth_face_bottom_image_new, "field 'auth_face_bottom_image_new'", ImageView.class);
    target.iv_step = finder.findRequiredViewAsType(source, R.id.iv_step, "field 'iv_step'", ImageView.class);
    // The camera view is looked up only for its listener, and no activity field receives it. The
    // start and restart views below follow the same pattern.
    view = finder.findRequiredView(source, R.id.camera_view, "method 'openCamera'");
    viewCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCamera();
      }
    });
    // The start and restart face views call separate methods, startFace and restartFace, unlike
    // the shared handler in the permission dialog binding.
    view = finder.findRequiredView(source, R.id.start_face_iv, "method 'startFace'");
    viewStartFaceIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startFace();
      }
    });
    view = finder.findRequiredView(source, R.id.restart_face_iv, "method 'restartFace'");
    viewRestartFaceIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.restartFace();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field releases the activity's references to views of the layout.
    target.img_user_headpho = null;
    target.tv_notice = null;
    target.tv_more = null;
    target.real_head_iv = null;
    target.successView = null;
    target.waitView = null;
    target.unAuthView = null;
    target.underCheckView = null;
    target.underCheckIv1 = null;
    target.underCheckIv2 = null;
    target.reviewTv = null;
    target.tv_camera_text = null;
    target.img_modify_head = null;
    target.auth_face_bottom_image = null;
    target.auth_face_bottom_image_new = null;
    target.iv_step = null;

    // Detaching listeners stops a view that outlives the binding from calling into the activity.
    viewUnderCheckIv2.setOnClickListener(null);
    viewUnderCheckIv2 = null;
    viewImgModifyHead.setOnClickListener(null);
    viewImgModifyHead = null;
    viewCameraView.setOnClickListener(null);
    viewCameraView = null;
    viewStartFaceIv.setOnClickListener(null);
    viewStartFaceIv = null;
    viewRestartFaceIv.setOnClickListener(null);
    viewRestartFaceIv = null;

    this.target = null;
  }
}
