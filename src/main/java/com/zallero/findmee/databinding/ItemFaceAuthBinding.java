/*
 * Wraps the item_face_auth layout, whose root is itself the only bound view: one ImageView exposed
 * both through getRoot and as ivPicture. inflate builds the tree and bind casts its root.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemFaceAuthBinding implements ViewBinding {

    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivPicture;

    private ItemFaceAuthBinding(@NonNull ImageView rootView, @NonNull ImageView ivPicture) {
        this.rootView = rootView;
        this.ivPicture = ivPicture;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaceAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the ImageView root; attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_face_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaceAuthBinding bind(@NonNull View rootView) {
        // An explicit null check stands in for the ID lookups other bindings use, since no child
        // has to be found.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ImageView imageView = (ImageView) rootView;
        // The same ImageView is passed twice, so rootView and ivPicture are one object; a root of
        // any other type throws ClassCastException.
        return new ItemFaceAuthBinding(imageView, imageView);
    }
}
