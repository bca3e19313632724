/*
 * Binds a dialog layout whose root is a RelativeLayout to typed fields: a CircleImageView, a close
 * ImageView, a LinearLayout, a second RelativeLayout, five RoundButton children and four
 * AlxUrlTextView children. Both inflate overloads end in bind, and bind can also be called on a
 * view the caller already holds. bind finds every child by id and builds an instance only when all
 * of them are present, so no field is ever null afterwards. The class stores nothing else.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.AlxUrlTextView;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

public final class CenterDialogGuardBinding implements ViewBinding {
  /**
   * The view given to bind; it is the search root for the lookups and the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civFriendhead;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llGuard;

  @NonNull
  public final RoundButton rbGuardgiveup;

  @NonNull
  public final RoundButton rbGuardhidefriendly;

  @NonNull
  public final RoundButton rbGuardinvitegift;

  @NonNull
  public final RoundButton rbGuardrelievefriendly;

  @NonNull
  public final RoundButton rbGuardsendgift;

  @NonNull
  public final RelativeLayout rlHeadpho;

  @NonNull
  public final AlxUrlTextView tvGuardfriendly;

  @NonNull
  public final AlxUrlTextView tvGuardnexttitle;

  @NonNull
  public final AlxUrlTextView tvGuardrelation;

  @NonNull
  public final AlxUrlTextView tvGuardtitlename;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. A new child in the
   * layout needs a field, a parameter here and a lookup in bind.
   */
  private CenterDialogGuardBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civFriendhead, @NonNull ImageView ivClose,
      @NonNull LinearLayout llGuard, @NonNull RoundButton rbGuardgiveup,
      @NonNull RoundButton rbGuardhidefriendly, @NonNull RoundButton rbGuardinvitegift,
      @NonNull RoundButton rbGuardrelievefriendly, @NonNull RoundButton rbGuardsendgift,
      @NonNull RelativeLayout rlHeadpho, @NonNull AlxUrlTextView tvGuardfriendly,
      @NonNull AlxUrlTextView tvGuardnexttitle, @NonNull AlxUrlTextView tvGuardrelation,
      @NonNull AlxUrlTextView tvGuardtitlename) {
    this.rootView = rootView;
    this.civFriendhead = civFriendhead;
    this.ivClose = ivClose;
    this.llGuard = llGuard;
    this.rbGuardgiveup = rbGuardgiveup;
    this.rbGuardhidefriendly = rbGuardhidefriendly;
    this.rbGuardinvitegift = rbGuardinvitegift;
    this.rbGuardrelievefriendly = rbGuardrelievefriendly;
    this.rbGuardsendgift = rbGuardsendgift;
    this.rlHeadpho = rlHeadpho;
    this.tvGuardfriendly = tvGuardfriendly;
    this.tvGuardnexttitle = tvGuardnexttitle;
    this.tvGuardrelation = tvGuardrelation;
    this.tvGuardtitlename = tvGuardtitlename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without parent layout params and left detached
   * for the caller to place.
   */
  @NonNull
  public static CenterDialogGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so that inflate returns the layout's own root, which bind needs.
   * When attachToParent is true, parent must be non-null because the root is then added to it
   * here.
   */
  @NonNull
  public static CenterDialogGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_dialog_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in field order and stops at the first one findViewById cannot resolve in
   * rootView or its descendants. If civ_friendhead resolves but iv_close does not, id holds
   * R.id.iv_close at the break and the exception names that entry. A view that exists with the
   * wrong type fails earlier, with a ClassCastException at its assignment.
   */
  @NonNull
  public static CenterDialogGuardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw with
    // id still set to the failing lookup.
    missingId: {
      id = R.id.civ_friendhead;
      CircleImageView civFriendhead = rootView.findViewById(id);
      if (civFriendhead == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_guard;
      LinearLayout llGuard = rootView.findViewById(id);
      if (llGuard == null) {
        break missingId;
      }

      id = R.id.rb_guardgiveup;
      RoundButton rbGuardgiveup = rootView.findViewById(id);
      if (rbGuardgiveup == null) {
        break missingId;
      }

      id = R.id.rb_guardhidefriendly;
      RoundButton rbGuardhidefriendly = rootView.findViewById(id);
      if (rbGuardhidefriendly == null) {
        break missingId;
      }

      id = R.id.rb_guardinvitegift;
      RoundButton rbGuardinvitegift = rootView.findViewById(id);
      if (rbGuardinvitegift == null) {
        break missingId;
      }

      id = R.id.rb_guardrelievefriendly;
      RoundButton rbGuardrelievefriendly = rootView.findViewById(id);
      if (rbGuardrelievefriendly == null) {
        break missingId;
      }

      id = R.id.rb_guardsendgift;
      RoundButton rbGuardsendgift = rootView.findViewById(id);
      if (rbGuardsendgift == null) {
        break missingId;
      }

      id = R.id.rl_headpho;
      RelativeLayout rlHeadpho = rootView.findViewById(id);
      if (rlHeadpho == null) {
        break missingId;
      }

      id = R.id.tv_guardfriendly;
      AlxUrlTextView tvGuardfriendly = rootView.findViewById(id);
      if (tvGuardfriendly == null) {
        break missingId;
      }

      id = R.id.tv_guardnexttitle;
      AlxUrlTextView tvGuardnexttitle = rootView.findViewById(id);
      if (tvGuardnexttitle == null) {
        break missingId;
      }

      id = R.id.tv_guardrelation;
      AlxUrlTextView tvGuardrelation = rootView.findViewById(id);
      if (tvGuardrelation == null) {
        break missingId;
      }

      id = R.id.tv_guardtitlename;
      AlxUrlTextView tvGuardtitlename = rootView.findViewById(id);
      if (tvGuardtitlename == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new CenterDialogGuardBinding((RelativeLayout) rootView, civFriendhead, ivClose,
          llGuard, rbGuardgiveup, rbGuardhidefriendly, rbGuardinvitegift,
          rbGuardrelievefriendly, rbGuardsendgift, rlHeadpho, tvGuardfriendly, tvGuardnexttitle,
          tvGuardrelation, tvGuardtitlename);
    }
    // Turns the numeric id into its resource name so the message is readable; it runs only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
