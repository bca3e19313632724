/*
 * Binds the item_home_bottom_man_layout5 layout, whose root is a LinearLayout holding two required
 * ImageViews, tvAudio and tvVideo. inflate builds the tree and bind checks both ids before
 * constructing, throwing if either is absent.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemHomeBottomManLayout5Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * An ImageView despite the tv prefix, so TextView methods do not apply.
     */
    @NonNull
    public final ImageView tvAudio;

    @NonNull
    public final ImageView tvVideo;

    private ItemHomeBottomManLayout5Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView tvAudio, @NonNull ImageView tvVideo) {
        this.rootView = rootView;
        this.tvAudio = tvAudio;
        this.tvVideo = tvVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeBottomManLayout5Binding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBottomManLayout5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned view is the new root. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_bottom_man_layout5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBottomManLayout5Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // tv_audio is checked before tv_video, so if both are missing the message names
            // tv_audio.
            id = R.id.tv_audio;
            ImageView tvAudio = rootView.findViewById(id);
            if (tvAudio == null) {
                break missingId;
            }

            id = R.id.tv_video;
            ImageView tvVideo = rootView.findViewById(id);
            if (tvVideo == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemHomeBottomManLayout5Binding((LinearLayout) rootView, tvAudio, tvVideo);
        }
        // Turns the failed numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
