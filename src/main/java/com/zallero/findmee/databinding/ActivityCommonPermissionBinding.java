/*
 * Holds typed references to the views of the activity_common_permission layout under a
 * RelativeLayout root: an image, a LinearLayout container, two RoundButton instances and two text
 * views. inflate creates the tree and passes it to bind. bind resolves the six ids in a fixed
 * order and stops at the first one not found with a NullPointerException naming it. The references
 * are final, so binding a new tree needs a new instance from bind.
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
import com.mm.framework.widget.RoundButton;

public final class ActivityCommonPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPmtype;

  @NonNull
  public final LinearLayout llPermissiondialog;

  @NonNull
  public final RoundButton rbCancle;

  @NonNull
  public final RoundButton rbCommit;

  @NonNull
  public final TextView tvHintcontent;

  @NonNull
  public final TextView tvHinttilte;

  private ActivityCommonPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPmtype, @NonNull LinearLayout llPermissiondialog,
      @NonNull RoundButton rbCancle, @NonNull RoundButton rbCommit,
      @NonNull TextView tvHintcontent, @NonNull TextView tvHinttilte) {
    this.rootView = rootView;
    this.ivPmtype = ivPmtype;
    this.llPermissiondialog = llPermissiondialog;
    this.rbCancle = rbCancle;
    this.rbCommit = rbCommit;
    this.tvHintcontent = tvHintcontent;
    this.tvHinttilte = tvHinttilte;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root; with attachToParent true the root is
    // added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_common_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break leaves id at the failing lookup; for example, if rb_commit is absent, iv_pmtype,
    // ll_permissiondialog and rb_cancle are found first and the exception message names rb_commit.
    missingId: {
      id = R.id.iv_pmtype;
      ImageView ivPmtype = rootView.findViewById(id);
      if (ivPmtype == null) {
        break missingId;
      }

      id = R.id.ll_permissiondialog;
      LinearLayout llPermissiondialog = rootView.findViewById(id);
      if (llPermissiondialog == null) {
        break missingId;
      }

      id = R.id.rb_cancle;
      RoundButton rbCancle = rootView.findViewById(id);
      if (rbCancle == null) {
        break missingId;
      }

      id = R.id.rb_commit;
      RoundButton rbCommit = rootView.findViewById(id);
      if (rbCommit == null) {
        break missingId;
      }

      id = R.id.tv_hintcontent;
      TextView tvHintcontent = rootView.findViewById(id);
      if (tvHintcontent == null) {
        break missingId;
      }

      id = R.id.tv_hinttilte;
      TextView tvHinttilte = rootView.findViewById(id);
      if (tvHinttilte == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException instead of
      // the missing-view exception.
      return new ActivityCommonPermissionBinding((RelativeLayout) rootView, ivPmtype,
          llPermissiondialog, rbCancle, rbCommit, tvHintcontent, tvHinttilte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
