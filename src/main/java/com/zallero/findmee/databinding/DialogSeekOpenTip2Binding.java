/*
 * Binds the dialog_seek_open_tip_2 layout: a LinearLayout root with an avatar ConstraintLayout,
 * three numbered sets of CardView, avatar ImageView, check ImageView and border View, a start
 * LinearLayout and two TextViews. The inflate overloads build the tree and call bind. bind
 * resolves every child by id, in field-name order, before constructing the binding. The root is
 * exposed twice, through getRoot() and as llParent, and both refer to one object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class DialogSeekOpenTip2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final CardView cvAvatar1;

  @NonNull
  public final CardView cvAvatar2;

  @NonNull
  public final CardView cvAvatar3;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivCheck3;

  /**
   * Not looked up by id: bind assigns the root itself here, so llParent and getRoot() are the same
   * view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llStartSeek;

  @NonNull
  public final TextView tvDeny;

  @NonNull
  public final TextView tvStartSeek;

  /**
   * The three border views are typed as plain View, so bind does no cast on them, and any view
   * class in the layout is accepted.
   */
  @NonNull
  public final View viewBorder1;

  @NonNull
  public final View viewBorder2;

  @NonNull
  public final View viewBorder3;

  /**
   * Receives every view already resolved by bind; it only stores them and checks nothing.
   */
  private DialogSeekOpenTip2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull CardView cvAvatar1, @NonNull CardView cvAvatar2,
      @NonNull CardView cvAvatar3, @NonNull ImageView ivAvatar1, @NonNull ImageView ivAvatar2,
      @NonNull ImageView ivAvatar3, @NonNull ImageView ivCheck1, @NonNull ImageView ivCheck2,
      @NonNull ImageView ivCheck3, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llStartSeek, @NonNull TextView tvDeny, @NonNull TextView tvStartSeek,
      @NonNull View viewBorder1, @NonNull View viewBorder2, @NonNull View viewBorder3) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.cvAvatar1 = cvAvatar1;
    this.cvAvatar2 = cvAvatar2;
    this.cvAvatar3 = cvAvatar3;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.llParent = llParent;
    this.llStartSeek = llStartSeek;
    this.tvDeny = tvDeny;
    this.tvStartSeek = tvStartSeek;
    this.viewBorder1 = viewBorder1;
    this.viewBorder2 = viewBorder2;
    this.viewBorder3 = viewBorder3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeekOpenTip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeekOpenTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root instead of parent, which bind requires.
    // parent, when given, only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_seek_open_tip_2, parent, false);
    // A true attachToParent with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeekOpenTip2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Sixteen findViewById lookups run in the order below, and the first null ends the block with
    // id holding that view's id. For example, if cv_avatar_2 is absent, id is R.id.cv_avatar_2,
    // and ivAvatar1 onward are never searched.
    missingId: {
      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = (ConstraintLayout) rootView.findViewById(id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.cv_avatar_1;
      CardView cvAvatar1 = (CardView) rootView.findViewById(id);
      if (cvAvatar1 == null) {
        break missingId;
      }

      id = R.id.cv_avatar_2;
      CardView cvAvatar2 = (CardView) rootView.findViewById(id);
      if (cvAvatar2 == null) {
        break missingId;
      }

      id = R.id.cv_avatar_3;
      CardView cvAvatar3 = (CardView) rootView.findViewById(id);
      if (cvAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_1;
      ImageView ivAvatar1 = (ImageView) rootView.findViewById(id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      ImageView ivAvatar2 = (ImageView) rootView.findViewById(id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_3;
      ImageView ivAvatar3 = (ImageView) rootView.findViewById(id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_check_1;
      ImageView ivCheck1 = (ImageView) rootView.findViewById(id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_check_2;
      ImageView ivCheck2 = (ImageView) rootView.findViewById(id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.iv_check_3;
      ImageView ivCheck3 = (ImageView) rootView.findViewById(id);
      if (ivCheck3 == null) {
        break missingId;
      }

      // The root stands in for llParent without an id lookup, so this step can never take the
      // break path. The cast throws ClassCastException if the root is not a LinearLayout, before
      // any later child is searched.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_start_seek;
      LinearLayout llStartSeek = (LinearLayout) rootView.findViewById(id);
      if (llStartSeek == null) {
        break missingId;
      }

      id = R.id.tv_deny;
      TextView tvDeny = (TextView) rootView.findViewById(id);
      if (tvDeny == null) {
        break missingId;
      }

      id = R.id.tv_start_seek;
      TextView tvStartSeek = (TextView) rootView.findViewById(id);
      if (tvStartSeek == null) {
        break missingId;
      }

      id = R.id.view_border_1;
      View viewBorder1 = rootView.findViewById(id);
      if (viewBorder1 == null) {
        break missingId;
      }

      id = R.id.view_border_2;
      View viewBorder2 = rootView.findViewById(id);
      if (viewBorder2 == null) {
        break missingId;
      }

      id = R.id.view_border_3;
      View viewBorder3 = rootView.findViewById(id);
      if (viewBorder3 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The second LinearLayout cast of the same
      // root cannot fail here, because the llParent cast above already passed.
      return new DialogSeekOpenTip2Binding((LinearLayout) rootView, clAvatar, cvAvatar1, cvAvatar2,
          cvAvatar3, ivAvatar1, ivAvatar2, ivAvatar3, ivCheck1, ivCheck2, ivCheck3, llParent,
          llStartSeek, tvDeny, tvStartSeek, viewBorder1, viewBorder2, viewBorder3);
    }
    // getResourceName maps the failed id to its package:type/name form, so the message shows which
    // view of dialog_seek_open_tip_2 is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
