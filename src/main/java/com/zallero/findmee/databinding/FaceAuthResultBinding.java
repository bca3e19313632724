/*
 * Binds the face_auth_result layout, giving its ConstraintLayout root and ten child views found by
 * id: three RoundButtons, a RecyclerView, a LinearLayout, an ImageView and four TextViews. Both
 * inflate overloads end in bind, which checks each id in turn and constructs the binding only when
 * all ten exist; the first absent id is reported through a NullPointerException. The fields are
 * final and set once, so a binding always refers to the views of the one root it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public final class FaceAuthResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RoundButton comes from com.mm.framework.widget, so a view with this id must be that class, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RoundButton btn1;

  @NonNull
  public final RoundButton btn2;

  @NonNull
  public final RecyclerView faceAuthRecycler;

  @NonNull
  public final LinearLayout faceAuthTextLayout;

  @NonNull
  public final TextView faceAuthWxText;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final RoundButton rbLianxikefu;

  @NonNull
  public final TextView txtResult1;

  @NonNull
  public final TextView txtResult2;

  @NonNull
  public final TextView txtResult3;

  /**
   * Parameter order matches the lookup order in bind; btn1, btn2 and rbLianxikefu share a type, so
   * swapping them would compile yet bind the wrong buttons.
   */
  private FaceAuthResultBinding(@NonNull ConstraintLayout rootView, @NonNull RoundButton btn1,
      @NonNull RoundButton btn2, @NonNull RecyclerView faceAuthRecycler,
      @NonNull LinearLayout faceAuthTextLayout, @NonNull TextView faceAuthWxText,
      @NonNull ImageView imgResult, @NonNull RoundButton rbLianxikefu,
      @NonNull TextView txtResult1, @NonNull TextView txtResult2, @NonNull TextView txtResult3) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.faceAuthRecycler = faceAuthRecycler;
    this.faceAuthTextLayout = faceAuthTextLayout;
    this.faceAuthWxText = faceAuthWxText;
    this.imgResult = imgResult;
    this.rbLianxikefu = rbLianxikefu;
    this.txtResult1 = txtResult1;
    this.txtResult2 = txtResult2;
    this.txtResult3 = txtResult3;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; false here means the inflater never attaches the
    // view itself.
    View root = inflater.inflate(R.layout.face_auth_result, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which requires a non-null parent to avoid a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceAuthResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in ascending name order, btn_1 through txt_result3, and the first null
      // result stops the rest.
      id = R.id.btn_1;
      RoundButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      RoundButton btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.face_auth_recycler;
      // For example, if face_auth_recycler is absent, id is left as R.id.face_auth_recycler and
      // the later ids are never looked up.
      RecyclerView faceAuthRecycler = rootView.findViewById(id);
      if (faceAuthRecycler == null) {
        break missingId;
      }

      id = R.id.face_auth_text_layout;
      LinearLayout faceAuthTextLayout = rootView.findViewById(id);
      if (faceAuthTextLayout == null) {
        break missingId;
      }

      id = R.id.face_auth_wx_text;
      TextView faceAuthWxText = rootView.findViewById(id);
      if (faceAuthWxText == null) {
        break missingId;
      }

      id = R.id.img_result;
      ImageView imgResult = rootView.findViewById(id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.rb_lianxikefu;
      // Typed as RoundButton like btn1 and btn2, so this id must also resolve to that class.
      RoundButton rbLianxikefu = rootView.findViewById(id);
      if (rbLianxikefu == null) {
        break missingId;
      }

      id = R.id.txt_result1;
      TextView txtResult1 = rootView.findViewById(id);
      if (txtResult1 == null) {
        break missingId;
      }

      id = R.id.txt_result2;
      TextView txtResult2 = rootView.findViewById(id);
      if (txtResult2 == null) {
        break missingId;
      }

      id = R.id.txt_result3;
      TextView txtResult3 = rootView.findViewById(id);
      if (txtResult3 == null) {
        break missingId;
      }

      // Reached only with all ten views found; the cast needs the root to be a ConstraintLayout.
      return new FaceAuthResultBinding((ConstraintLayout) rootView, btn1, btn2, faceAuthRecycler,
          faceAuthTextLayout, faceAuthWxText, imgResult, rbLianxikefu, txtResult1, txtResult2,
          txtResult3);
    }
    // The resource name includes the package and type, so the message pinpoints the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
