/*
 * Gives typed access to three required views of the item_emoticon_big layout under a LinearLayout
 * root: an image, a text view and a LinearLayout found by ly_root. The inflate overloads create
 * the tree and pass its root to bind. bind checks iv_emoticon, ly_root and tv_content in that
 * order and throws on the first one absent.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemEmoticonBigBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmoticon;

    @NonNull
    public final LinearLayout lyRoot;

    @NonNull
    public final TextView tvContent;

    private ItemEmoticonBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmoticon, @NonNull LinearLayout lyRoot, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivEmoticon = ivEmoticon;
        this.lyRoot = lyRoot;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEmoticonBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmoticonBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's own root is returned; attachToParent true
        // then needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.item_emoticon_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmoticonBigBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the exception names the missing view; for example, a
        // tree without tv_content fails after the first two lookups succeed and reports
        // tv_content.
        int id = R.id.iv_emoticon;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_emoticon);
        if (imageView != null) {
            id = R.id.ly_root;
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.ly_root);
            if (linearLayout != null) {
                id = R.id.tv_content;
                TextView textView = (TextView) rootView.findViewById(R.id.tv_content);
                if (textView != null) {
                    // The root must itself be a LinearLayout; lyRoot is whatever findViewById
                    // returned for ly_root, which can be the root itself if it carries that ID,
                    // since the search includes the starting view.
                    return new ItemEmoticonBigBinding((LinearLayout) rootView, imageView, linearLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
