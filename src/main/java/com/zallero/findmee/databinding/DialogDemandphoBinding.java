/*
 * Inflates or wraps the dialog_demandpho layout and binds its RelativeLayout root to a CheckBox,
 * two RoundButtons and a TextView. Both inflate overloads lead to bind. bind finds each child by
 * id in a fixed order and passes them to the private constructor only once all four are present. A
 * missing child stops it with a NullPointerException naming the first id it could not find.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public final class DialogDemandphoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbHint;

  /**
   * RoundButton comes from the framework widget package; the view found under rb_commit must be
   * that type.
   */
  @NonNull
  public final RoundButton rbCommit;

  /**
   * Bound from the rc_cancle id; the field name follows that id.
   */
  @NonNull
  public final RoundButton rcCancle;

  @NonNull
  public final TextView tvDemandpho;

  private DialogDemandphoBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbHint,
      @NonNull RoundButton rbCommit, @NonNull RoundButton rcCancle,
      @NonNull TextView tvDemandpho) {
    this.rootView = rootView;
    this.cbHint = cbHint;
    this.rbCommit = rbCommit;
    this.rcCancle = rcCancle;
    this.tvDemandpho = tvDemandpho;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDemandphoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDemandphoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; attaching happens in the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_demandpho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDemandphoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The order is cb_hint, rb_commit, rc_cancle, tv_demandpho, so with both buttons missing the
    // message names rb_commit.
    missingId: {
      id = R.id.cb_hint;
      CheckBox cbHint = rootView.findViewById(id);
      if (cbHint == null) {
        break missingId;
      }

      id = R.id.rb_commit;
      // The generic findViewById result is cast on assignment, so a plain Button under this id
      // would throw ClassCastException.
      RoundButton rbCommit = rootView.findViewById(id);
      if (rbCommit == null) {
        break missingId;
      }

      id = R.id.rc_cancle;
      RoundButton rcCancle = rootView.findViewById(id);
      if (rcCancle == null) {
        break missingId;
      }

      id = R.id.tv_demandpho;
      TextView tvDemandpho = rootView.findViewById(id);
      if (tvDemandpho == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // RelativeLayout.
      return new DialogDemandphoBinding((RelativeLayout) rootView, cbHint, rbCommit, rcCancle,
          tvDemandpho);
    }
    // id still holds the failed lookup's id, and getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
