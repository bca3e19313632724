/*
 * Wraps a layout whose root is a GridView and binds no child ids, so the binding only exposes that
 * root. inflate builds the tree from item_sendgifts_gridview, and bind wraps the root without any
 * lookups.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemSendgiftsGridviewBinding implements ViewBinding {
    @NonNull
    private final GridView rootView;

    private ItemSendgiftsGridviewBinding(@NonNull GridView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public GridView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSendgiftsGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSendgiftsGridviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sendgifts_gridview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSendgiftsGridviewBinding bind(@NonNull View rootView) {
        // A null argument is rejected here because casting null to GridView would succeed and
        // leave getRoot returning null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view passed in is not a GridView.
        return new ItemSendgiftsGridviewBinding((GridView) rootView);
    }
}
