/*
 * Binds the item_topic layout, whose root is a CardView, to typed fields so callers reach the
 * card, its LinearLayout and two TextViews without repeated lookups. Callers either inflate, which
 * builds the view tree from the layout and then calls bind, or call bind directly on an existing
 * tree. Both paths end in the private constructor, so a returned binding has every field set once
 * and none of them null; otherwise bind throws.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout clParent;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child with an ID.
   */
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final TextView tvSubTopicTitle;

  @NonNull
  public final TextView tvTopicTitle;

  private ItemTopicBinding(@NonNull CardView rootView, @NonNull LinearLayout clParent,
      @NonNull CardView cvParent, @NonNull TextView tvSubTopicTitle,
      @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.cvParent = cvParent;
    this.tvSubTopicTitle = tvSubTopicTitle;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes get no LayoutParams from a container,
    // so whoever adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while passing false for attaching lets the inflater build LayoutParams from
    // the parent without adding the view. The explicit addView below does the attaching, so
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.cl_parent;
      LinearLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      // This field gets no ID lookup and no missing-view check, so a root that is not a CardView
      // fails here with ClassCastException rather than the missing-ID message.
      CardView cvParent = (CardView) rootView;

      id = R.id.tv_sub_topic_title;
      TextView tvSubTopicTitle = rootView.findViewById(id);
      if (tvSubTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = rootView.findViewById(id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      return new ItemTopicBinding((CardView) rootView, clParent, cvParent, tvSubTopicTitle,
          tvTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
