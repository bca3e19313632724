/*
 * Binds the face_auth layout by looking up 27 child views of its LinearLayout root by id and
 * keeping each one in a public final field, so callers reach them without their own findViewById
 * calls. Both inflate overloads create the view and pass it to bind; bind runs the lookups one
 * after another and calls the private constructor only once every view has been found. A failed
 * lookup aborts the whole binding with a NullPointerException naming the first missing id, so no
 * partly filled binding is ever returned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class FaceAuthBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so the root is reached through the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields follow the ascending order of their id names, the same order in which bind
   * checks them and the constructor receives them.
   */
  @NonNull
  public final ImageView authFaceBottomImage;

  @NonNull
  public final ImageView authFaceBottomImageNew;

  @NonNull
  public final LinearLayout cameraView;

  /**
   * Both card fields are androidx CardView instances, so a view with one of these ids of another
   * class fails the cast during lookup in bind.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  /**
   * This container is typed as ConstraintLayout, while cameraView, ll2, reviewView, startFaceView
   * and underCheckView are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout faceAuthSuccessView;

  @NonNull
  public final ImageView imgModifyHead;

  @NonNull
  public final ImageView imgUserHeadpho;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ImageView realHeadIv;

  @NonNull
  public final ImageView replaceIv;

  @NonNull
  public final ImageView restartFaceIv;

  @NonNull
  public final TextView reviewTv;

  @NonNull
  public final LinearLayout reviewView;

  @NonNull
  public final ImageView startFaceIv;

  @NonNull
  public final LinearLayout startFaceView;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCameraText;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final ImageView underCheckIv1;

  @NonNull
  public final ImageView underCheckIv2;

  @NonNull
  public final ImageView underCheckIv3;

  @NonNull
  public final LinearLayout underCheckView;

  /**
   * Arguments are positional and several share a type, so swapping two ImageView or TextView
   * parameters here or in the call from bind would compile and bind the wrong views.
   */
  private FaceAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView authFaceBottomImage,
      @NonNull ImageView authFaceBottomImageNew, @NonNull LinearLayout cameraView,
      @NonNull CardView card1, @NonNull CardView card2,
      @NonNull ConstraintLayout faceAuthSuccessView, @NonNull ImageView imgModifyHead,
      @NonNull ImageView imgUserHeadpho, @NonNull ImageView iv1, @NonNull ImageView ivStep,
      @NonNull LinearLayout ll2, @NonNull ImageView realHeadIv, @NonNull ImageView replaceIv,
      @NonNull ImageView restartFaceIv, @NonNull TextView reviewTv,
      @NonNull LinearLayout reviewView, @NonNull ImageView startFaceIv,
      @NonNull LinearLayout startFaceView, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvCameraText, @NonNull TextView tvMore, @NonNull TextView tvNotice,
      @NonNull ImageView underCheckIv1, @NonNull ImageView underCheckIv2,
      @NonNull ImageView underCheckIv3, @NonNull LinearLayout underCheckView) {
    // Only stores references; the null checks for every child already happened in bind.
    this.rootView = rootView;
    this.authFaceBottomImage = authFaceBottomImage;
    this.authFaceBottomImageNew = authFaceBottomImageNew;
    this.cameraView = cameraView;
    this.card1 = card1;
    this.card2 = card2;
    this.faceAuthSuccessView = faceAuthSuccessView;
    this.imgModifyHead = imgModifyHead;
    this.imgUserHeadpho = imgUserHeadpho;
    this.iv1 = iv1;
    this.ivStep = ivStep;
    this.ll2 = ll2;
    this.realHeadIv = realHeadIv;
    this.replaceIv = replaceIv;
    this.restartFaceIv = restartFaceIv;
    this.reviewTv = reviewTv;
    this.reviewView = reviewView;
    this.startFaceIv = startFaceIv;
    this.startFaceView = startFaceView;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCameraText = tvCameraText;
    this.tvMore = tvMore;
    this.tvNotice = tvNotice;
    this.underCheckIv1 = underCheckIv1;
    this.underCheckIv2 = underCheckIv2;
    this.underCheckIv3 = underCheckIv3;
    this.underCheckView = underCheckView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false keeps the inflater from attaching, so the
    // step below is the only place the view is added.
    View root = inflater.inflate(R.layout.face_auth, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The 27 lookups run in ascending order of id name, from auth_face_bottom_image to
      // under_check_view; a new view needs a lookup here, a field and a constructor argument in
      // the same position.
      id = R.id.auth_face_bottom_image;
      // findViewById searches the whole tree under the root and returns one match; if the view
      // with this id has another class, this assignment throws ClassCastException instead of
      // reporting a missing id.
      ImageView authFaceBottomImage = rootView.findViewById(id);
      if (authFaceBottomImage == null) {
        break missingId;
      }

      id = R.id.auth_face_bottom_image_new;
      ImageView authFaceBottomImageNew = rootView.findViewById(id);
      if (authFaceBottomImageNew == null) {
        break missingId;
      }

      id = R.id.camera_view;
      LinearLayout cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      // Example: if card2 is absent but everything before it exists, the break leaves id set to
      // R.id.card2 and the message names card2 even when later views are also missing.
      id = R.id.card2;
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.face_auth_success_view;
      ConstraintLayout faceAuthSuccessView = rootView.findViewById(id);
      if (faceAuthSuccessView == null) {
        break missingId;
      }

      id = R.id.img_modify_head;
      ImageView imgModifyHead = rootView.findViewById(id);
      if (imgModifyHead == null) {
        break missingId;
      }

      id = R.id.img_user_headpho;
      ImageView imgUserHeadpho = rootView.findViewById(id);
      if (imgUserHeadpho == null) {
        break missingId;
      }

      // iv1 is checked before iv_step because a digit sorts before an underscore in the id names.
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = rootView.findViewById(id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.real_head_iv;
      ImageView realHeadIv = rootView.findViewById(id);
      if (realHeadIv == null) {
        break missingId;
      }

      id = R.id.replace_iv;
      ImageView replaceIv = rootView.findViewById(id);
      if (replaceIv == null) {
        break missingId;
      }

      id = R.id.restart_face_iv;
      ImageView restartFaceIv = rootView.findViewById(id);
      if (restartFaceIv == null) {
        break missingId;
      }

      id = R.id.review_tv;
      TextView reviewTv = rootView.findViewById(id);
      if (reviewTv == null) {
        break missingId;
      }

      id = R.id.review_view;
      LinearLayout reviewView = rootView.findViewById(id);
      if (reviewView == null) {
        break missingId;
      }

      id = R.id.start_face_iv;
      ImageView startFaceIv = rootView.findViewById(id);
      if (startFaceIv == null) {
        break missingId;
      }

      id = R.id.start_face_view;
      LinearLayout startFaceView = rootView.findViewById(id);
      if (startFaceView == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_camera_text;
      TextView tvCameraText = rootView.findViewById(id);
      if (tvCameraText == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.under_check_iv1;
      ImageView underCheckIv1 = rootView.findViewById(id);
      if (underCheckIv1 == null) {
        break missingId;
      }

      id = R.id.under_check_iv2;
      ImageView underCheckIv2 = rootView.findViewById(id);
      if (underCheckIv2 == null) {
        break missingId;
      }

      id = R.id.under_check_iv3;
      ImageView underCheckIv3 = rootView.findViewById(id);
      if (underCheckIv3 == null) {
        break missingId;
      }

      id = R.id.under_check_view;
      LinearLayout underCheckView = rootView.findViewById(id);
      if (underCheckView == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FaceAuthBinding((LinearLayout) rootView, authFaceBottomImage,
          authFaceBottomImageNew, cameraView, card1, card2, faceAuthSuccessView, imgModifyHead,
          imgUserHeadpho, iv1, ivStep, ll2, realHeadIv, replaceIv, restartFaceIv, reviewTv,
          reviewView, startFaceIv, startFaceView, tv2, tv3, tvCameraText, tvMore, tvNotice,
          underCheckIv1, underCheckIv2, underCheckIv3, underCheckView);
    }
    // getResourceName returns the full resource name, including package and type, so the message
    // identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers catching that type will see
    // this case alongside plain null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
