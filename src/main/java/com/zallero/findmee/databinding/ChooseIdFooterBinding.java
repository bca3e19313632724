/*
 * Binds the choose_id_footer layout, a RelativeLayout root with one required child reached through
 * the iv field. bind looks that child up by id and throws, naming it, when it is not found.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ChooseIdFooterBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView iv;

    private ChooseIdFooterBinding(RelativeLayout rootView, ImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ChooseIdFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChooseIdFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is added to parent here, not by the inflater, so a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.choose_id_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChooseIdFooterBinding bind(View rootView) {
        int id;
        // With a single lookup, a break can only mean that view was not found, and id then holds
        // R.id.iv for the message.
        missingId: {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            return new ChooseIdFooterBinding((RelativeLayout) rootView, iv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
