/*
 * Gives typed access to the views of the activity_test2 layout. The inflate overloads build the
 * tree and hand its root to bind, which finds a SeekBar, two Buttons, two EditTexts and a
 * LevelView by id. It constructs the binding only when every one is present. clMaskContent is not
 * looked up: bind takes it from the root itself.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.newcall.widget.LevelView;

public final class ActivityTest2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar ThirdGradleSeekbar;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btAdd2;

  /**
   * Same object as the root returned by getRoot, so changes through either reference affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout clMaskContent;

  @NonNull
  public final EditText etAdd;

  @NonNull
  public final EditText etAdd2;

  @NonNull
  public final LevelView levelView;

  private ActivityTest2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar ThirdGradleSeekbar, @NonNull Button btAdd, @NonNull Button btAdd2,
      @NonNull ConstraintLayout clMaskContent, @NonNull EditText etAdd, @NonNull EditText etAdd2,
      @NonNull LevelView levelView) {
    this.rootView = rootView;
    this.ThirdGradleSeekbar = ThirdGradleSeekbar;
    this.btAdd = btAdd;
    this.btAdd2 = btAdd2;
    this.clMaskContent = clMaskContent;
    this.etAdd = etAdd;
    this.etAdd2 = etAdd2;
    this.levelView = levelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own root; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_test2, parent, false);
    // Requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTest2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first absent view in this order, so a missing seekbar is reported even
      // if later views are also absent.
      id = R.id.ThirdGradle_seekbar;
      SeekBar ThirdGradleSeekbar = rootView.findViewById(id);
      if (ThirdGradleSeekbar == null) {
        break missingId;
      }

      id = R.id.bt_add;
      Button btAdd = rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_add2;
      Button btAdd2 = rootView.findViewById(id);
      if (btAdd2 == null) {
        break missingId;
      }

      // No lookup or null check here; the cast throws ClassCastException for a root of another
      // class before et_add and level_view are searched.
      ConstraintLayout clMaskContent = (ConstraintLayout) rootView;

      id = R.id.et_add;
      EditText etAdd = rootView.findViewById(id);
      if (etAdd == null) {
        break missingId;
      }

      id = R.id.et_add2;
      EditText etAdd2 = rootView.findViewById(id);
      if (etAdd2 == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = rootView.findViewById(id);
      if (levelView == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the one above has succeeded.
      return new ActivityTest2Binding((ConstraintLayout) rootView, ThirdGradleSeekbar, btAdd, btAdd2,
          clMaskContent, etAdd, etAdd2, levelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
