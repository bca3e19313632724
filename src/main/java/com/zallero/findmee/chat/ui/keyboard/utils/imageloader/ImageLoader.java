/*
 * Lazily creates one shared loader bound to the application context, then resolves an emoticon
 * reference either to a local drawable resource id or hands it to Glide.
 */
package com.zallero.findmee.chat.ui.keyboard.utils.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.IOException;

/**
 * Shows an emoticon picture: "drawable://name" (or a bare drawable name) from the app's drawables,
 * anything else (http, file) through Glide.
 */
public class ImageLoader {
    private static ImageLoader instance;
    private final Context context;

    private ImageLoader(Context context) {
        // Using the application context keeps the static instance from holding an activity.
        this.context = context.getApplicationContext();
    }

    public static ImageLoader getInstance(Context context) {
        // Once the instance exists, later calls ignore their context argument.
        if (instance == null) instance = new ImageLoader(context);
        return instance;
    }

    public void displayImage(String uri, ImageView imageView) throws IOException {
        if (uri == null) throw new IOException("no image uri");
        String name = uri.startsWith("drawable://") ? uri.substring("drawable://".length()) : uri;
        if (!name.contains("/")) {
            int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            // getIdentifier returns 0 for an unknown name, and this is reported as an IOException.
            if (id == 0) throw new IOException("no drawable " + name);
            imageView.setImageResource(id);
        } else {
            Glide.with(imageView.getContext()).load(uri).into(imageView);
        }
    }
}
