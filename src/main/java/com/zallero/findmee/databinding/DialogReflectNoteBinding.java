/*
 * Binds the dialog_reflect_note layout, a LinearLayout root holding a RoundButton and a message
 * text view. Both inflate overloads end in bind, which requires both ids under the root before
 * creating the binding. getRoot returns the same LinearLayout that bind received.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public final class DialogReflectNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton dialogReflectNoteClose;

  @NonNull
  public final TextView dialogReflectNoteMessage;

  private DialogReflectNoteBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton dialogReflectNoteClose,
      @NonNull TextView dialogReflectNoteMessage) {
    this.rootView = rootView;
    this.dialogReflectNoteClose = dialogReflectNoteClose;
    this.dialogReflectNoteMessage = dialogReflectNoteMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReflectNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree that nothing in this class attaches later, so the caller must place
    // getRoot into a window or view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReflectNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reflect_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReflectNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The close button is checked first, so if both views are missing, the exception names
      // dialog_reflect_note_close.
      id = R.id.dialog_reflect_note_close;
      RoundButton dialogReflectNoteClose = rootView.findViewById(id);
      if (dialogReflectNoteClose == null) {
        break missingId;
      }

      id = R.id.dialog_reflect_note_message;
      TextView dialogReflectNoteMessage = rootView.findViewById(id);
      if (dialogReflectNoteMessage == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only a LinearLayout root. Passing some other
      // container that merely holds these ids fails here.
      return new DialogReflectNoteBinding((LinearLayout) rootView, dialogReflectNoteClose,
          dialogReflectNoteMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
