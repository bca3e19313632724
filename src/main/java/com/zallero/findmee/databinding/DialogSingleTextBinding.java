/*
 * Gives typed access to the views of the dialog_single_text layout, whose root must be a
 * LinearLayout. Both inflate overloads create the view tree and hand it to bind. bind finds each
 * of the sixteen child views by id, and fails with the name of the first one it cannot find. The
 * private constructor only stores what bind found, so callers read the public fields and use
 * getRoot as the view to show.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public final class DialogSingleTextBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to LinearLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind asks findViewById for a RoundButton, so a view with this id of another class throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RoundButton cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView dialogSingleImage;

  @NonNull
  public final TextView reflectMessageGold;

  @NonNull
  public final TextView reflectMessageGoldText;

  @NonNull
  public final TextView reflectMessageId;

  @NonNull
  public final TextView reflectMessageIdText;

  @NonNull
  public final TextView reflectMessageMoney;

  @NonNull
  public final TextView reflectMessageMoneyText;

  @NonNull
  public final TextView reflectMessageName;

  @NonNull
  public final TextView reflectMessageNameText;

  @NonNull
  public final TextView reflectMessageType;

  @NonNull
  public final ImageView reflectMessageTypeImage;

  @NonNull
  public final TextView reflectMessageTypeText;

  @NonNull
  public final RoundButton submit;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private DialogSingleTextBinding(@NonNull LinearLayout rootView, @NonNull RoundButton cancel,
      @NonNull ImageView close, @NonNull ImageView dialogSingleImage,
      @NonNull TextView reflectMessageGold, @NonNull TextView reflectMessageGoldText,
      @NonNull TextView reflectMessageId, @NonNull TextView reflectMessageIdText,
      @NonNull TextView reflectMessageMoney, @NonNull TextView reflectMessageMoneyText,
      @NonNull TextView reflectMessageName, @NonNull TextView reflectMessageNameText,
      @NonNull TextView reflectMessageType, @NonNull ImageView reflectMessageTypeImage,
      @NonNull TextView reflectMessageTypeText, @NonNull RoundButton submit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.dialogSingleImage = dialogSingleImage;
    this.reflectMessageGold = reflectMessageGold;
    this.reflectMessageGoldText = reflectMessageGoldText;
    this.reflectMessageId = reflectMessageId;
    this.reflectMessageIdText = reflectMessageIdText;
    this.reflectMessageMoney = reflectMessageMoney;
    this.reflectMessageMoneyText = reflectMessageMoneyText;
    this.reflectMessageName = reflectMessageName;
    this.reflectMessageNameText = reflectMessageNameText;
    this.reflectMessageType = reflectMessageType;
    this.reflectMessageTypeImage = reflectMessageTypeImage;
    this.reflectMessageTypeText = reflectMessageTypeText;
    this.submit = submit;
    this.title = title;
  }

  /**
   * Returns the same root object for the whole life of the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params derived from a container.
   */
  @NonNull
  public static DialogSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is then called; with a
   * null parent that throws NullPointerException before bind runs.
   */
  @NonNull
  public static DialogSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout root itself rather than parent, while
    // parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.dialog_single_text, parent, false);
    // Adding by hand after inflating keeps the returned root and the attached view the same
    // object.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all sixteen ids. The lookups run in the fixed order
   * below, so only the first missing id is reported and later gaps stay unseen.
   */
  @NonNull
  public static DialogSingleTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Each step sets id before its lookup, so at a break id names exactly the view that came
      // back null.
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

      id = R.id.dialog_single_image;
      ImageView dialogSingleImage = rootView.findViewById(id);
      if (dialogSingleImage == null) {
        break missingId;
      }

      id = R.id.reflect_message_gold;
      TextView reflectMessageGold = rootView.findViewById(id);
      if (reflectMessageGold == null) {
        break missingId;
      }

      id = R.id.reflect_message_gold_text;
      TextView reflectMessageGoldText = rootView.findViewById(id);
      if (reflectMessageGoldText == null) {
        break missingId;
      }

      id = R.id.reflect_message_id;
      TextView reflectMessageId = rootView.findViewById(id);
      if (reflectMessageId == null) {
        break missingId;
      }

      id = R.id.reflect_message_id_text;
      TextView reflectMessageIdText = rootView.findViewById(id);
      if (reflectMessageIdText == null) {
        break missingId;
      }

      id = R.id.reflect_message_money;
      TextView reflectMessageMoney = rootView.findViewById(id);
      if (reflectMessageMoney == null) {
        break missingId;
      }

      id = R.id.reflect_message_money_text;
      TextView reflectMessageMoneyText = rootView.findViewById(id);
      if (reflectMessageMoneyText == null) {
        break missingId;
      }

      id = R.id.reflect_message_name;
      TextView reflectMessageName = rootView.findViewById(id);
      if (reflectMessageName == null) {
        break missingId;
      }

      id = R.id.reflect_message_name_text;
      TextView reflectMessageNameText = rootView.findViewById(id);
      if (reflectMessageNameText == null) {
        break missingId;
      }

      id = R.id.reflect_message_type;
      TextView reflectMessageType = rootView.findViewById(id);
      if (reflectMessageType == null) {
        break missingId;
      }

      id = R.id.reflect_message_type_image;
      ImageView reflectMessageTypeImage = rootView.findViewById(id);
      if (reflectMessageTypeImage == null) {
        break missingId;
      }

      id = R.id.reflect_message_type_text;
      TextView reflectMessageTypeText = rootView.findViewById(id);
      if (reflectMessageTypeText == null) {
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

      // The cast requires rootView itself to be a LinearLayout; another root class throws
      // ClassCastException here even when every child was found.
      return new DialogSingleTextBinding((LinearLayout) rootView, cancel, close, dialogSingleImage,
          reflectMessageGold, reflectMessageGoldText, reflectMessageId, reflectMessageIdText,
          reflectMessageMoney, reflectMessageMoneyText, reflectMessageName, reflectMessageNameText,
          reflectMessageType, reflectMessageTypeImage, reflectMessageTypeText, submit, title);
    }
    // Turns the numeric id into its resource name. For example, a layout lacking
    // dialog_single_image, after cancel and close were found, yields a name ending in
    // id/dialog_single_image.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing view this NullPointerException is the only result; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
