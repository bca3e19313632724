/*
 * Gives typed, non-null access to the fifteen required views of the activity_about layout. inflate
 * builds the layout and hands its root to bind. bind looks up each id under that root in a fixed
 * order. It returns a binding holding all of them, or throws a NullPointerException naming the
 * first id it could not find. The root must be a ConstraintLayout because bind casts it, and
 * getRoot hands it back.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;
import com.mm.framework.widget.SuperTextView;

@SuppressWarnings("unchecked")
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View aboutDebug;

  @NonNull
  public final EditText aboutDebugEdit;

  @NonNull
  public final TextView aboutMessage;

  @NonNull
  public final RecyclerView aboutRecycler;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ConstraintLayout debugAboutLayout;

  @NonNull
  public final ImageView hasUprade;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RoundButton rbLianxikefu;

  @NonNull
  public final SuperTextView stvCheckversion;

  @NonNull
  public final SuperTextView stvUseragreement;

  @NonNull
  public final SuperTextView stvUserhelp;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvVersionname;

  /**
   * Private, so within this class instances come only from bind, after every lookup has succeeded;
   * no field can end up null.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull View aboutDebug,
      @NonNull EditText aboutDebugEdit, @NonNull TextView aboutMessage,
      @NonNull RecyclerView aboutRecycler, @NonNull TextView appName,
      @NonNull ConstraintLayout debugAboutLayout, @NonNull ImageView hasUprade,
      @NonNull ImageView ivLogo, @NonNull LinearLayout linearLayout4,
      @NonNull RoundButton rbLianxikefu, @NonNull SuperTextView stvCheckversion,
      @NonNull SuperTextView stvUseragreement, @NonNull SuperTextView stvUserhelp,
      @NonNull TextView textView6, @NonNull TextView tvVersionname) {
    this.rootView = rootView;
    this.aboutDebug = aboutDebug;
    this.aboutDebugEdit = aboutDebugEdit;
    this.aboutMessage = aboutMessage;
    this.aboutRecycler = aboutRecycler;
    this.appName = appName;
    this.debugAboutLayout = debugAboutLayout;
    this.hasUprade = hasUprade;
    this.ivLogo = ivLogo;
    this.linearLayout4 = linearLayout4;
    this.rbLianxikefu = rbLianxikefu;
    this.stvCheckversion = stvCheckversion;
    this.stvUseragreement = stvUseragreement;
    this.stvUserhelp = stvUserhelp;
    this.textView6 = textView6;
    this.tvVersionname = tvVersionname;
  }

  /**
   * Returns the view that was passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the inflated root gets no layout params from a container, and the
   * caller places getRoot() itself.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false. The parent, if any, is still passed so the root's layout
    // params are generated from it. Attaching is done by hand below so that bind receives the new
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // attachToParent may be true only with a non-null parent, since parent is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Labelled block: each failed lookup breaks out to the error path after it, so reaching the
    // return means all fifteen views were found.
    missingId: {
      // id is reassigned before each lookup, so on a break it holds the id that failed; if
      // about_message is absent, the two earlier lookups pass and id is R.id.about_message when
      // the message is built.
      id = R.id.about_debug;
      // findViewById searches rootView and its descendants only, so a view elsewhere in the window
      // still counts as missing.
      View aboutDebug = rootView.findViewById(id);
      if (aboutDebug == null) {
        break missingId;
      }

      id = R.id.about_debug_edit;
      EditText aboutDebugEdit = rootView.findViewById(id);
      if (aboutDebugEdit == null) {
        break missingId;
      }

      id = R.id.about_message;
      TextView aboutMessage = rootView.findViewById(id);
      if (aboutMessage == null) {
        break missingId;
      }

      id = R.id.about_recycler;
      RecyclerView aboutRecycler = rootView.findViewById(id);
      if (aboutRecycler == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.debug_about_layout;
      ConstraintLayout debugAboutLayout = rootView.findViewById(id);
      if (debugAboutLayout == null) {
        break missingId;
      }

      id = R.id.hasUprade;
      ImageView hasUprade = rootView.findViewById(id);
      if (hasUprade == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rb_lianxikefu;
      RoundButton rbLianxikefu = rootView.findViewById(id);
      if (rbLianxikefu == null) {
        break missingId;
      }

      id = R.id.stv_checkversion;
      SuperTextView stvCheckversion = rootView.findViewById(id);
      if (stvCheckversion == null) {
        break missingId;
      }

      id = R.id.stv_useragreement;
      SuperTextView stvUseragreement = rootView.findViewById(id);
      if (stvUseragreement == null) {
        break missingId;
      }

      id = R.id.stv_userhelp;
      SuperTextView stvUserhelp = rootView.findViewById(id);
      if (stvUserhelp == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_versionname;
      TextView tvVersionname = rootView.findViewById(id);
      if (tvVersionname == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException
      // instead of the missing-view exception below.
      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutDebug, aboutDebugEdit,
          aboutMessage, aboutRecycler, appName, debugAboutLayout, hasUprade, ivLogo, linearLayout4,
          rbLianxikefu, stvCheckversion, stvUseragreement, stvUserhelp, textView6, tvVersionname);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException itself for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
