/*
 * Holds typed references to the views of the fragment_conversation_list_footer_v3 layout. inflate
 * builds the view tree and hands its root to bind, which finds two LinearLayouts and two TextViews
 * by ID and passes them to the private constructor. Every path to an instance goes through bind,
 * so a binding either holds all four views or is never created.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class FragmentConversationListFooterV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddData;

  @NonNull
  public final LinearLayout llLoadData;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFooterNumber;

  private FragmentConversationListFooterV3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddData, @NonNull LinearLayout llLoadData, @NonNull TextView tvEnd,
      @NonNull TextView tvFooterNumber) {
    this.rootView = rootView;
    this.llAddData = llAddData;
    this.llLoadData = llLoadData;
    this.tvEnd = tvEnd;
    this.tvFooterNumber = tvFooterNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationListFooterV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationListFooterV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by addView below instead, so bind gets the
    // layout's own root either way; when attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_conversation_list_footer_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationListFooterV3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error below.
    int id;
    missingId: {
      id = R.id.ll_add_data;
      LinearLayout llAddData = rootView.findViewById(id);
      if (llAddData == null) {
        break missingId;
      }

      id = R.id.ll_load_data;
      LinearLayout llLoadData = rootView.findViewById(id);
      if (llLoadData == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_footer_number;
      TextView tvFooterNumber = rootView.findViewById(id);
      if (tvFooterNumber == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentConversationListFooterV3Binding((LinearLayout) rootView, llAddData,
          llLoadData, tvEnd, tvFooterNumber);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; lookups run in the
    // order above, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
