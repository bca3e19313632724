/*
 * Binds layout_trtc_func, whose CardView root doubles as the trtcRlBar field and contains a
 * TXCloudVideoView found by id. inflate builds the tree and passes its root to bind. bind performs
 * the single lookup and throws a NullPointerException naming the id if the video view is absent.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LayoutTrtcFuncBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, so getRoot() and trtcRlBar are interchangeable.
   */
  @NonNull
  public final CardView trtcRlBar;

  @NonNull
  public final TXCloudVideoView trtcTcCloudView;

  private LayoutTrtcFuncBinding(@NonNull CardView rootView, @NonNull CardView trtcRlBar,
      @NonNull TXCloudVideoView trtcTcCloudView) {
    this.rootView = rootView;
    this.trtcRlBar = trtcRlBar;
    this.trtcTcCloudView = trtcTcCloudView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrtcFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrtcFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_trtc_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrtcFuncBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    CardView trtcRlBar = (CardView) rootView;

    // The cast above runs outside the labelled block, so a root that is not a CardView fails with
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.trtc_tc_cloud_view;
      TXCloudVideoView trtcTcCloudView = rootView.findViewById(id);
      if (trtcTcCloudView == null) {
        break missingId;
      }

      // Passes the cast root twice, once as the binding root and once as trtcRlBar.
      return new LayoutTrtcFuncBinding((CardView) rootView, trtcRlBar, trtcTcCloudView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
