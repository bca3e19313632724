/*
 * Binds the curtom_service_dialog layout, a RelativeLayout root holding another RelativeLayout, a
 * Button and two TextViews, to final fields. Callers inflate it through either inflate overload or
 * bind an existing root, and both ways reach bind. bind resolves the four ids in order and builds
 * the binding only when all of them are found; otherwise it throws with the first missing id's
 * name.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class CurtomServiceDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closeDialog;

  @NonNull
  public final Button copyUrl;

  @NonNull
  public final TextView tvDownloadTipBottom;

  @NonNull
  public final TextView tvDownloadTipTop;

  private CurtomServiceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closeDialog, @NonNull Button copyUrl,
      @NonNull TextView tvDownloadTipBottom, @NonNull TextView tvDownloadTipTop) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.copyUrl = copyUrl;
    this.tvDownloadTipBottom = tvDownloadTipBottom;
    this.tvDownloadTipTop = tvDownloadTipTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurtomServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurtomServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; not attaching keeps root as the dialog's
    // own RelativeLayout, and addView below attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.curtom_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurtomServiceDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order matters for the message: if close_dialog resolves but copy_url and both tip views are
    // missing, the exception names copy_url only.
    missingId: {
      id = R.id.close_dialog;
      RelativeLayout closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.copy_url;
      Button copyUrl = rootView.findViewById(id);
      if (copyUrl == null) {
        break missingId;
      }

      id = R.id.tv_download_tip_bottom;
      TextView tvDownloadTipBottom = rootView.findViewById(id);
      if (tvDownloadTipBottom == null) {
        break missingId;
      }

      id = R.id.tv_download_tip_top;
      TextView tvDownloadTipTop = rootView.findViewById(id);
      if (tvDownloadTipTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; closeDialog is a separate RelativeLayout
      // found inside it.
      return new CurtomServiceDialogBinding((RelativeLayout) rootView, closeDialog, copyUrl,
          tvDownloadTipBottom, tvDownloadTipTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
