/*
 * Binds the love-story-and-topic item layout. Inflation produces the root, and bind resolves
 * ivNew, llTopic and the rcTopic RecyclerView by id. The private constructor then stores them in
 * final fields, which callers read directly, while the root comes from getRoot.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemLoveStoryAndTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final RecyclerView rcTopic;

  private ItemLoveStoryAndTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNew,
      @NonNull LinearLayout llTopic, @NonNull RecyclerView rcTopic) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.llTopic = llTopic;
    this.rcTopic = rcTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveStoryAndTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveStoryAndTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params. Adding it to
    // the parent is left to the addView below.
    View root = inflater.inflate(R.layout.item_love_story_and_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveStoryAndTopicBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      // findViewById infers its return type from this assignment, so a view with id ll_topic that
      // is not a LinearLayout throws ClassCastException here instead of being treated as missing.
      LinearLayout llTopic = rootView.findViewById(id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.rc_topic;
      RecyclerView rcTopic = rootView.findViewById(id);
      if (rcTopic == null) {
        break missingId;
      }

      return new ItemLoveStoryAndTopicBinding((LinearLayout) rootView, ivNew, llTopic, rcTopic);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
