/*
 * Inflates or wraps the dialog_debug layout and binds its RelativeLayout root to eight child
 * views: an ImageView, two TextViews, four Buttons and a Spinner. Both inflate overloads pass the
 * new root to bind. bind looks up the eight ids in a fixed order and returns a binding only if
 * every lookup finds a view. If any lookup fails, it throws a NullPointerException naming the
 * first absent id, so a caller either gets every field filled or gets nothing.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class DialogDebugBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it with its RelativeLayout type
   * instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView debugClose;

  @NonNull
  public final TextView debugContent;

  /**
   * One of the four Buttons; each is bound by its own id, and bind checks all four separately.
   */
  @NonNull
  public final Button debugDeleteHead;

  @NonNull
  public final Button debugDeleteMemotext;

  @NonNull
  public final Button debugDeleteName;

  @NonNull
  public final Button debugFaceSubmit;

  /**
   * Typed as Spinner, so the view found under debug_spinner must be a Spinner or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Spinner debugSpinner;

  @NonNull
  public final TextView debugTitle;

  private DialogDebugBinding(@NonNull RelativeLayout rootView, @NonNull ImageView debugClose,
      @NonNull TextView debugContent, @NonNull Button debugDeleteHead,
      @NonNull Button debugDeleteMemotext, @NonNull Button debugDeleteName,
      @NonNull Button debugFaceSubmit, @NonNull Spinner debugSpinner, @NonNull TextView debugTitle) {
    this.rootView = rootView;
    this.debugClose = debugClose;
    this.debugContent = debugContent;
    this.debugDeleteHead = debugDeleteHead;
    this.debugDeleteMemotext = debugDeleteMemotext;
    this.debugDeleteName = debugDeleteName;
    this.debugFaceSubmit = debugFaceSubmit;
    this.debugSpinner = debugSpinner;
    this.debugTitle = debugTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; if attachToParent is true the addView below does it, and
    // a null parent there throws.
    View root = inflater.inflate(R.layout.dialog_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebugBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Eight lookups run in order, debug_close through debug_title. A missing debug_title is found
    // only after seven successful lookups, and the first null reached decides the id in the
    // message.
    missingId: {
      id = R.id.debug_close;
      ImageView debugClose = rootView.findViewById(id);
      if (debugClose == null) {
        break missingId;
      }

      id = R.id.debug_content;
      TextView debugContent = rootView.findViewById(id);
      if (debugContent == null) {
        break missingId;
      }

      id = R.id.debug_delete_head;
      // Assigning the generic findViewById result to Button casts it, so a wrong widget type under
      // this id fails with ClassCastException rather than the missing-view message.
      Button debugDeleteHead = rootView.findViewById(id);
      if (debugDeleteHead == null) {
        break missingId;
      }

      id = R.id.debug_delete_memotext;
      Button debugDeleteMemotext = rootView.findViewById(id);
      if (debugDeleteMemotext == null) {
        break missingId;
      }

      id = R.id.debug_delete_name;
      Button debugDeleteName = rootView.findViewById(id);
      if (debugDeleteName == null) {
        break missingId;
      }

      id = R.id.debug_face_submit;
      Button debugFaceSubmit = rootView.findViewById(id);
      if (debugFaceSubmit == null) {
        break missingId;
      }

      id = R.id.debug_spinner;
      Spinner debugSpinner = rootView.findViewById(id);
      if (debugSpinner == null) {
        break missingId;
      }

      id = R.id.debug_title;
      TextView debugTitle = rootView.findViewById(id);
      if (debugTitle == null) {
        break missingId;
      }

      // The root is cast, not searched, so the layout's top element must be a RelativeLayout.
      return new DialogDebugBinding((RelativeLayout) rootView, debugClose, debugContent,
          debugDeleteHead, debugDeleteMemotext, debugDeleteName, debugFaceSubmit, debugSpinner,
          debugTitle);
    }
    // Reached only by a break, with id holding the lookup that returned null; getResourceName
    // gives the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
