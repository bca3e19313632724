/*
 * Binds the activity_accusationuser layout to typed fields for an EditText, an ImageView and an
 * AppCompatSpinner. inflate builds the layout and delegates to bind. bind checks et_memo,
 * iv_accusationpho and spinner_mode in that order and stops at the first one absent, throwing a
 * NullPointerException with that id's resource name. Only a LinearLayout root is accepted, because
 * bind casts to it.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

@SuppressWarnings("unchecked")
public final class ActivityAccusationuserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMemo;

  @NonNull
  public final ImageView ivAccusationpho;

  @NonNull
  public final AppCompatSpinner spinnerMode;

  private ActivityAccusationuserBinding(@NonNull LinearLayout rootView, @NonNull EditText etMemo,
      @NonNull ImageView ivAccusationpho, @NonNull AppCompatSpinner spinnerMode) {
    this.rootView = rootView;
    this.etMemo = etMemo;
    this.ivAccusationpho = ivAccusationpho;
    this.spinnerMode = spinnerMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccusationuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccusationuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_accusationuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccusationuserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both iv_accusationpho and spinner_mode are
      // missing, the break happens at iv_accusationpho and only that name reaches the message.
      id = R.id.et_memo;
      EditText etMemo = rootView.findViewById(id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.iv_accusationpho;
      ImageView ivAccusationpho = rootView.findViewById(id);
      if (ivAccusationpho == null) {
        break missingId;
      }

      id = R.id.spinner_mode;
      AppCompatSpinner spinnerMode = rootView.findViewById(id);
      if (spinnerMode == null) {
        break missingId;
      }

      // All three lookups have passed here, so every constructor argument is non-null, as the
      // annotations require.
      return new ActivityAccusationuserBinding((LinearLayout) rootView, etMemo, ivAccusationpho,
          spinnerMode);
    }
    // id still holds the value set just before the failed lookup, so this resolves the name of
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
