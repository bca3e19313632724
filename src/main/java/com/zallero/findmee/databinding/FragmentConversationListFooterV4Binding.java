/*
 * Holds typed references to the views of the fragment_conversation_list_footer_v4 layout, which
 * exposes the same four IDs as the v3 footer. inflate builds the view tree from that layout and
 * hands its root to bind, which finds each view by ID and passes them to the private constructor.
 * A binding either holds all four views or is never created, and its fields never change
 * afterwards.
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

public final class FragmentConversationListFooterV4Binding implements ViewBinding {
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

  private FragmentConversationListFooterV4Binding(@NonNull LinearLayout rootView,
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
  public static FragmentConversationListFooterV4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes take effect only once a container lays it out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationListFooterV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is done separately, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_conversation_list_footer_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationListFooterV4Binding bind(@NonNull View rootView) {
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

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new FragmentConversationListFooterV4Binding((LinearLayout) rootView, llAddData,
          llLoadData, tvEnd, tvFooterNumber);
    }
    // The lookups run in the order above, so only the first missing ID is reported, by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
