/*
 * Binds a dialog layout rooted in a RelativeLayout to a LinearLayout, two RoundButtons (rbUp and
 * rbWait) and two TextViews. Both inflate overloads finish in bind. bind checks all five ids and
 * either returns an instance with every field set or throws, naming the first missing id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public final class CenterDialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final RoundButton rbUp;

  @NonNull
  public final RoundButton rbWait;

  @NonNull
  public final TextView tvUpgradetitle;

  @NonNull
  public final TextView tvUpmessage;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private CenterDialogUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llUpgrade, @NonNull RoundButton rbUp, @NonNull RoundButton rbWait,
      @NonNull TextView tvUpgradetitle, @NonNull TextView tvUpmessage) {
    this.rootView = rootView;
    this.llUpgrade = llUpgrade;
    this.rbUp = rbUp;
    this.rbWait = rbWait;
    this.tvUpgradetitle = tvUpgradetitle;
    this.tvUpmessage = tvUpmessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root itself; if attachToParent is true it is added to parent
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static CenterDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ll_upgrade, rb_up, rb_wait, tv_upgradetitle and tv_upmessage in that order. If rb_up is
   * absent, ll_upgrade has already been found, id is left at R.id.rb_up, and rb_wait is never
   * looked up.
   */
  @NonNull
  public static CenterDialogUpgradeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_upgrade;
      LinearLayout llUpgrade = rootView.findViewById(id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.rb_up;
      RoundButton rbUp = rootView.findViewById(id);
      if (rbUp == null) {
        break missingId;
      }

      id = R.id.rb_wait;
      RoundButton rbWait = rootView.findViewById(id);
      if (rbWait == null) {
        break missingId;
      }

      id = R.id.tv_upgradetitle;
      TextView tvUpgradetitle = rootView.findViewById(id);
      if (tvUpgradetitle == null) {
        break missingId;
      }

      id = R.id.tv_upmessage;
      TextView tvUpmessage = rootView.findViewById(id);
      if (tvUpmessage == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CenterDialogUpgradeBinding((RelativeLayout) rootView, llUpgrade, rbUp, rbWait,
          tvUpgradetitle, tvUpmessage);
    }
    // Resolves the failed id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
