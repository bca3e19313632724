/*
 * Wraps the fragment_personal2 view tree, a FrameLayout root with a RecyclerView and two
 * RevampSwitchButton views, and gives typed final references to them. Both inflate methods end in
 * bind, which looks up the three views in order and either builds the binding or throws
 * NullPointerException naming the first missing id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.RevampSwitchButton;

public final class FragmentPersonal2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView personalRecycler;

  /**
   * Typed as the project's RevampSwitchButton, as is sbSpeedAudio, so the view under each id must
   * be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RevampSwitchButton sbSpeed;

  @NonNull
  public final RevampSwitchButton sbSpeedAudio;

  private FragmentPersonal2Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView personalRecycler, @NonNull RevampSwitchButton sbSpeed,
      @NonNull RevampSwitchButton sbSpeedAudio) {
    this.rootView = rootView;
    this.personalRecycler = personalRecycler;
    this.sbSpeed = sbSpeed;
    this.sbSpeedAudio = sbSpeedAudio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and attaching is done below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonal2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks to the throw below, skipping any lookups after it.
    missingId: {
      id = R.id.personal_recycler;
      RecyclerView personalRecycler = rootView.findViewById(R.id.personal_recycler);
      if (personalRecycler == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      RevampSwitchButton sbSpeed = rootView.findViewById(R.id.sb_speed);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.sb_speed_audio;
      RevampSwitchButton sbSpeedAudio = rootView.findViewById(R.id.sb_speed_audio);
      if (sbSpeedAudio == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentPersonal2Binding((FrameLayout) rootView, personalRecycler, sbSpeed,
          sbSpeedAudio);
    }
    // Example: with sb_speed_audio absent, id holds R.id.sb_speed_audio and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
