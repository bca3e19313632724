/*
 * Binds the dialog_reflect_result layout: a LinearLayout root with eight referenced children,
 * namely two RoundButtons, two image views, three text views and a RecyclerView. The inflate
 * overloads create the tree and pass its root to bind. bind resolves each child by id in a fixed
 * order, stops at the first missing one and throws NullPointerException naming it. Otherwise the
 * private constructor stores all eight views in final fields, so a binding always exposes a
 * complete, non-null set of views from one inflated tree.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public final class DialogReflectResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView, so those must
   * come from the layout or the caller before it shows any items.
   */
  @NonNull
  public final RecyclerView dialogReflectWxRecycler;

  @NonNull
  public final TextView dialogReflectWxTitle;

  @NonNull
  public final ImageView dialogSingleImage;

  @NonNull
  public final RoundButton submit;

  @NonNull
  public final TextView title;

  private DialogReflectResultBinding(@NonNull LinearLayout rootView, @NonNull RoundButton cancel,
      @NonNull ImageView close, @NonNull TextView content,
      @NonNull RecyclerView dialogReflectWxRecycler, @NonNull TextView dialogReflectWxTitle,
      @NonNull ImageView dialogSingleImage, @NonNull RoundButton submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.dialogReflectWxRecycler = dialogReflectWxRecycler;
    this.dialogReflectWxTitle = dialogReflectWxTitle;
    this.dialogSingleImage = dialogSingleImage;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReflectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReflectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated LinearLayout is the return value and bind can cast it.
    // When attachToParent is true, the root is then added with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_reflect_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReflectResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is cancel, close, content, dialog_reflect_wx_recycler, dialog_reflect_wx_title,
    // dialog_single_image, submit, title. For example, a layout lacking submit passes the first
    // six checks and reports id/submit.
    missingId: {
      id = R.id.cancel;
      RoundButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_reflect_wx_recycler;
      RecyclerView dialogReflectWxRecycler = rootView.findViewById(id);
      if (dialogReflectWxRecycler == null) {
        break missingId;
      }

      id = R.id.dialog_reflect_wx_title;
      TextView dialogReflectWxTitle = rootView.findViewById(id);
      if (dialogReflectWxTitle == null) {
        break missingId;
      }

      id = R.id.dialog_single_image;
      ImageView dialogSingleImage = rootView.findViewById(id);
      if (dialogSingleImage == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogReflectResultBinding((LinearLayout) rootView, cancel, close, content,
          dialogReflectWxRecycler, dialogReflectWxTitle, dialogSingleImage, submit, title);
    }
    // getResourceName gives the full package:type/name, so the message identifies the missing view
    // even though the code holds only an integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
