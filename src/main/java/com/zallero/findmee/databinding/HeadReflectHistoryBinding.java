/*
 * Gives typed access to the views of the head_reflect_history layout, whose root must be a
 * FrameLayout. inflate builds the layout and passes its root to bind; bind finds each required id
 * under that root and builds the object only once every view is found, otherwise it throws naming
 * the missing id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class HeadReflectHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headReflectGold;

  @NonNull
  public final TextView headReflectGoldText;

  /**
   * Declared as plain View, so any view class under head_reflect_line satisfies the lookup; the
   * other fields need a TextView.
   */
  @NonNull
  public final View headReflectLine;

  @NonNull
  public final TextView headReflectMoney;

  @NonNull
  public final TextView headReflectMoneyText;

  private HeadReflectHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headReflectGold, @NonNull TextView headReflectGoldText,
      @NonNull View headReflectLine, @NonNull TextView headReflectMoney,
      @NonNull TextView headReflectMoneyText) {
    this.rootView = rootView;
    this.headReflectGold = headReflectGold;
    this.headReflectGoldText = headReflectGoldText;
    this.headReflectLine = headReflectLine;
    this.headReflectMoney = headReflectMoney;
    this.headReflectMoneyText = headReflectMoneyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadReflectHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadReflectHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root for bind, while the parent still
    // supplies layout parameters; attaching happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.head_reflect_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadReflectHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The label lets any failed check jump past the return with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.head_reflect_gold;
      TextView headReflectGold = rootView.findViewById(id);
      if (headReflectGold == null) {
        break missingId;
      }

      id = R.id.head_reflect_gold_text;
      TextView headReflectGoldText = rootView.findViewById(id);
      if (headReflectGoldText == null) {
        break missingId;
      }

      id = R.id.head_reflect_line;
      View headReflectLine = rootView.findViewById(id);
      if (headReflectLine == null) {
        break missingId;
      }

      id = R.id.head_reflect_money;
      TextView headReflectMoney = rootView.findViewById(id);
      if (headReflectMoney == null) {
        break missingId;
      }

      id = R.id.head_reflect_money_text;
      TextView headReflectMoneyText = rootView.findViewById(id);
      if (headReflectMoneyText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or a ClassCastException follows
      // even though every child was found.
      return new HeadReflectHistoryBinding((FrameLayout) rootView, headReflectGold,
          headReflectGoldText, headReflectLine, headReflectMoney, headReflectMoneyText);
    }
    // Example: if only head_reflect_money_text is missing, the four earlier lookups pass, id holds
    // its id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
