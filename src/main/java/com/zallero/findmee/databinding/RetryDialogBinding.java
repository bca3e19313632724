/*
 * Exposes the callService and tryAgain buttons and the tvRetryTip text of the retry_dialog tree,
 * rooted at a LinearLayout. The inflate overloads produce the tree and route it through bind,
 * which can also wrap a tree inflated by other code. In both cases bind either returns a binding
 * with all three views set or throws.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class RetryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button callService;

  @NonNull
  public final Button tryAgain;

  @NonNull
  public final TextView tvRetryTip;

  private RetryDialogBinding(@NonNull LinearLayout rootView, @NonNull Button callService,
      @NonNull Button tryAgain, @NonNull TextView tvRetryTip) {
    this.rootView = rootView;
    this.callService = callService;
    this.tryAgain = tryAgain;
    this.tvRetryTip = tvRetryTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params
    // and the root is not attached. The caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.retry_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Children are checked in the order callService, tryAgain, tvRetryTip. Only the first
      // missing one is reported, so a layout lacking two of them needs two rounds to surface both.
      id = R.id.call_service;
      Button callService = rootView.findViewById(id);
      if (callService == null) {
        break missingId;
      }

      id = R.id.try_again;
      Button tryAgain = rootView.findViewById(id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.tv_retry_tip;
      TextView tvRetryTip = rootView.findViewById(id);
      if (tvRetryTip == null) {
        break missingId;
      }

      return new RetryDialogBinding((LinearLayout) rootView, callService, tryAgain, tvRetryTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
