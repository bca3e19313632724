/*
 * Binds the search-screen layout, exposing eighteen public views through final fields. They
 * include an EditText, a RadioGroup with three RadioButtons, several LinearLayouts and ImageViews,
 * and six TextViews. The inflate overloads inflate the layout and call bind. bind performs
 * seventeen id lookups and also casts the root itself into the public rootView field, so the root
 * is stored twice. Either every lookup succeeds and the private constructor runs, or a
 * NullPointerException names the first id not found.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivitySearchScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView clearEditView;

  @NonNull
  public final EditText editUserId;

  @NonNull
  public final LinearLayout itemSelectAddress;

  @NonNull
  public final LinearLayout itemSelectAge;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioGroup radioMaritalStatus;

  @NonNull
  public final RadioButton radioMaritalStatusItem1;

  @NonNull
  public final RadioButton radioMaritalStatusItem2;

  @NonNull
  public final RadioButton radioMaritalStatusItem3;

  /**
   * Never looked up by id: bind fills it with the root cast to ConstraintLayout, so for any
   * instance rootView and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final TextView tvSelectAge;

  @NonNull
  public final TextView tvTitle;

  /**
   * The first and eleventh parameters receive the same root view from bind. All other arguments
   * come from separate findViewById calls and are non-null when this runs.
   */
  private ActivitySearchScreenBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView clearEditView, @NonNull EditText editUserId,
      @NonNull LinearLayout itemSelectAddress, @NonNull LinearLayout itemSelectAge,
      @NonNull ImageView ivBack, @NonNull RadioGroup radioMaritalStatus,
      @NonNull RadioButton radioMaritalStatusItem1, @NonNull RadioButton radioMaritalStatusItem2,
      @NonNull RadioButton radioMaritalStatusItem3, @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout searchView, @NonNull RelativeLayout titleView,
      @NonNull TextView tvCancel, @NonNull TextView tvReset, @NonNull TextView tvSearch,
      @NonNull TextView tvSelectAddress, @NonNull TextView tvSelectAge,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.clearEditView = clearEditView;
    this.editUserId = editUserId;
    this.itemSelectAddress = itemSelectAddress;
    this.itemSelectAge = itemSelectAge;
    this.ivBack = ivBack;
    this.radioMaritalStatus = radioMaritalStatus;
    this.radioMaritalStatusItem1 = radioMaritalStatusItem1;
    this.radioMaritalStatusItem2 = radioMaritalStatusItem2;
    this.radioMaritalStatusItem3 = radioMaritalStatusItem3;
    this.rootView = rootView;
    this.searchView = searchView;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSelectAge = tvSelectAge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the trailing-underscore field, which is distinct from the public rootView field yet
    // holds the same object.
    return rootView_;
  }

  @NonNull
  public static ActivitySearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a non-null parent only determines the layout params.
    View root = inflater.inflate(R.layout.activity_search_screen, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Every lookup sets id before calling findViewById, so breaking out leaves id set to the
    // failing resource. For example, a missing tv_reset after the twelve earlier lookups succeed
    // leaves id equal to R.id.tv_reset for the message.
    missingId: {
      id = R.id.clear_edit_view;
      ImageView clearEditView = rootView.findViewById(id);
      if (clearEditView == null) {
        break missingId;
      }

      id = R.id.edit_user_id;
      EditText editUserId = rootView.findViewById(id);
      if (editUserId == null) {
        break missingId;
      }

      id = R.id.item_select_address;
      LinearLayout itemSelectAddress = rootView.findViewById(id);
      if (itemSelectAddress == null) {
        break missingId;
      }

      id = R.id.item_select_age;
      LinearLayout itemSelectAge = rootView.findViewById(id);
      if (itemSelectAge == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.radio_marital_status;
      RadioGroup radioMaritalStatus = rootView.findViewById(id);
      if (radioMaritalStatus == null) {
        break missingId;
      }

      id = R.id.radio_marital_status_item1;
      RadioButton radioMaritalStatusItem1 = rootView.findViewById(id);
      if (radioMaritalStatusItem1 == null) {
        break missingId;
      }

      id = R.id.radio_marital_status_item2;
      RadioButton radioMaritalStatusItem2 = rootView.findViewById(id);
      if (radioMaritalStatusItem2 == null) {
        break missingId;
      }

      id = R.id.radio_marital_status_item3;
      RadioButton radioMaritalStatusItem3 = rootView.findViewById(id);
      if (radioMaritalStatusItem3 == null) {
        break missingId;
      }

      // The root is cast at this point, between the radio-button and search_view lookups. A root
      // that is not a ConstraintLayout therefore throws ClassCastException only after the first
      // nine lookups succeed; a missing id among those nine is reported instead.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.search_view;
      LinearLayout searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = rootView.findViewById(id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_age;
      TextView tvSelectAge = rootView.findViewById(id);
      if (tvSelectAge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument casts the same root again, so rootView_ and rootView2 refer to one
      // object. Any ClassCastException would already have happened at the earlier cast.
      return new ActivitySearchScreenBinding((ConstraintLayout) rootView, clearEditView, editUserId,
          itemSelectAddress, itemSelectAge, ivBack, radioMaritalStatus, radioMaritalStatusItem1,
          radioMaritalStatusItem2, radioMaritalStatusItem3, rootView2, searchView, titleView,
          tvCancel, tvReset, tvSearch, tvSelectAddress, tvSelectAge, tvTitle);
    }
    // Reached only through a break, so id is always one of the seventeen looked-up ids, never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
