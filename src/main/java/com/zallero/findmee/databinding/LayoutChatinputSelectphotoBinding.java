/*
 * Binds the layout_chatinput_selectphoto layout, whose root is a FrameLayout, to an ImageButton, a
 * ProgressBar and a RecyclerView. inflate builds the layout and hands it to bind. bind checks the
 * three ids in a fixed order and either throws naming the first missing one or builds the binding
 * with the root cast to FrameLayout. All fields are final and set once, in the private
 * constructor.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class LayoutChatinputSelectphotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton michatImagebtnSelectphotoAlbum;

  @NonNull
  public final ProgressBar michatProgressbarSelectphoto;

  @NonNull
  public final RecyclerView michatRecyclerviewSelectphoto;

  private LayoutChatinputSelectphotoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton michatImagebtnSelectphotoAlbum,
      @NonNull ProgressBar michatProgressbarSelectphoto,
      @NonNull RecyclerView michatRecyclerviewSelectphoto) {
    this.rootView = rootView;
    this.michatImagebtnSelectphotoAlbum = michatImagebtnSelectphotoAlbum;
    this.michatProgressbarSelectphoto = michatProgressbarSelectphoto;
    this.michatRecyclerviewSelectphoto = michatRecyclerviewSelectphoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatinputSelectphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no parent-derived layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatinputSelectphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; attaching is done below so that a true
    // attachToParent adds the root once, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_chatinput_selectphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatinputSelectphotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The album button is checked first and the RecyclerView last, so when several ids are
      // absent the error names the earliest in this order.
      id = R.id.michat_imagebtn_selectphoto_album;
      ImageButton michatImagebtnSelectphotoAlbum = rootView.findViewById(id);
      if (michatImagebtnSelectphotoAlbum == null) {
        break missingId;
      }

      id = R.id.michat_progressbar_selectphoto;
      ProgressBar michatProgressbarSelectphoto = rootView.findViewById(id);
      if (michatProgressbarSelectphoto == null) {
        break missingId;
      }

      id = R.id.michat_recyclerview_selectphoto;
      RecyclerView michatRecyclerviewSelectphoto = rootView.findViewById(id);
      if (michatRecyclerviewSelectphoto == null) {
        break missingId;
      }

      return new LayoutChatinputSelectphotoBinding((FrameLayout) rootView,
          michatImagebtnSelectphotoAlbum, michatProgressbarSelectphoto, michatRecyclerviewSelectphoto);
    }
    // getResourceName turns the stored id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
