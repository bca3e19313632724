/*
 * Binds the view_func_emoticon_qq layout to typed fields under a RelativeLayout root. Here the ids
 * view_eiv and view_etv must hold an AnimEmoticonsIndicatorView and a QqEmoticonsToolBarView.
 * view_epv holds an EmoticonsFuncView, and view_spit holds an included layout with its own
 * binding. bind runs the four lookups in order, then binds the included layout. Any mismatch in
 * widget type fails with ClassCastException at the lookup.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.emoticons.QqEmoticonsToolBarView;
import com.zallero.findmee.chat.ui.emoticons.widget.AnimEmoticonsIndicatorView;
import com.zallero.findmee.chat.ui.keyboard.widget.EmoticonsFuncView;

public final class ViewFuncEmoticonQqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimEmoticonsIndicatorView viewEiv;

  @NonNull
  public final EmoticonsFuncView viewEpv;

  @NonNull
  public final QqEmoticonsToolBarView viewEtv;

  /**
   * A nested binding, whose root is the view found under view_spit.
   */
  @NonNull
  public final IcSpitviewHorizontalBinding viewSpit;

  private ViewFuncEmoticonQqBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimEmoticonsIndicatorView viewEiv, @NonNull EmoticonsFuncView viewEpv,
      @NonNull QqEmoticonsToolBarView viewEtv, @NonNull IcSpitviewHorizontalBinding viewSpit) {
    this.rootView = rootView;
    this.viewEiv = viewEiv;
    this.viewEpv = viewEpv;
    this.viewEtv = viewEtv;
    this.viewSpit = viewSpit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFuncEmoticonQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFuncEmoticonQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; the view joins it only through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_func_emoticon_qq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFuncEmoticonQqBinding bind(@NonNull View rootView) {
    int id;
    // The order is view_eiv, view_epv, view_etv, then view_spit. The first null breaks out with id
    // set to it, so later ids are not searched.
    missingId: {
      id = R.id.view_eiv;
      AnimEmoticonsIndicatorView viewEiv = rootView.findViewById(id);
      if (viewEiv == null) {
        break missingId;
      }

      id = R.id.view_epv;
      EmoticonsFuncView viewEpv = rootView.findViewById(id);
      if (viewEpv == null) {
        break missingId;
      }

      id = R.id.view_etv;
      QqEmoticonsToolBarView viewEtv = rootView.findViewById(id);
      if (viewEtv == null) {
        break missingId;
      }

      id = R.id.view_spit;
      View viewSpit = rootView.findViewById(id);
      if (viewSpit == null) {
        break missingId;
      }
      // Runs only once all four lookups have succeeded. Errors raised inside this nested bind do
      // not pass through the missingId path.
      IcSpitviewHorizontalBinding binding_viewSpit = IcSpitviewHorizontalBinding.bind(viewSpit);

      return new ViewFuncEmoticonQqBinding((RelativeLayout) rootView, viewEiv, viewEpv, viewEtv,
          binding_viewSpit);
    }
    // The resource name of the failed id is appended to the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
