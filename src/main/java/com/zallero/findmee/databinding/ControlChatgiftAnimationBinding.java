/*
 * Binds the chat gift animation layout, a RelativeLayout holding an ImageView, an SVGAImageView
 * from the SVGA player library and a count TextView, to final fields. Both inflate overloads build
 * the tree and pass its root to bind. bind resolves the three ids in a fixed order and throws
 * naming the first missing one, so a returned binding never has a null view.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ControlChatgiftAnimationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView controlChatgiftanimationImage;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView tvCount;

  private ControlChatgiftAnimationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView controlChatgiftanimationImage, @NonNull SVGAImageView svgaView,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.controlChatgiftanimationImage = controlChatgiftanimationImage;
    this.svgaView = svgaView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlChatgiftAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlChatgiftAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind; the root is added to parent
    // below only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.control_chatgift_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlChatgiftAnimationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // For example, with control_chatgiftanimation_image present and svga_view absent, the block is
    // left with id equal to R.id.svga_view and tv_count is not checked.
    missingId: {
      id = R.id.control_chatgiftanimation_image;
      ImageView controlChatgiftanimationImage = rootView.findViewById(id);
      if (controlChatgiftanimationImage == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = rootView.findViewById(id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Requires the bound root to be a RelativeLayout; a root of any other type fails the cast.
      return new ControlChatgiftAnimationBinding((RelativeLayout) rootView,
          controlChatgiftanimationImage, svgaView, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
