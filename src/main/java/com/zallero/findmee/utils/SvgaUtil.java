/*
 * A lazily created shared instance holds one SVGAParser. Both load paths decode through that
 * parser and share one completion. The completion sets the decoded item on the view, starts it
 * when autoPlay is true, and then tells the optional listener.
 */
package com.zallero.findmee.utils;

import android.text.TextUtils;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.zallero.findmee.app.MiChatApplication;

import java.net.URL;

/**
 * 加载 svga 动画(网络地址或 assets 文件)到 SVGAImageView
 */
public class SvgaUtil {

    private static SvgaUtil instance;
    private final SVGAParser parser = new SVGAParser(MiChatApplication.getContext());

    public interface OnLoadListener {
        void onComplete();

        void onError();
    }

    /**
     * synchronized so that two threads cannot create two parsers.
     */
    public static synchronized SvgaUtil getInstance() {
        if (instance == null) instance = new SvgaUtil();
        return instance;
    }

    public void load(String url, SVGAImageView imageView) {
        load(url, imageView, true, null);
    }

    /** autoPlay 为 false 时只显示, 由 listener 决定何时播放 */
    public void load(String url, SVGAImageView imageView, boolean autoPlay, OnLoadListener listener) {
        // An empty url or a missing view reports onError at once instead of decoding.
        if (TextUtils.isEmpty(url) || imageView == null) {
            if (listener != null) listener.onError();
            return;
        }
        try {
            parser.decodeFromURL(new URL(url), completion(imageView, autoPlay, listener));
        } catch (Exception e) {
            if (listener != null) listener.onError();
        }
    }

    public void loadAssets(String name, SVGAImageView imageView) {
        if (imageView == null) return;
        // Assets always autoplay and have no listener, so their failures are silent.
        parser.decodeFromAssets(name, completion(imageView, true, null));
    }

    private SVGAParser.ParseCompletion completion(SVGAImageView imageView, boolean autoPlay, OnLoadListener listener) {
        return new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                imageView.setVideoItem(videoItem);
                if (autoPlay) imageView.startAnimation();
                if (listener != null) listener.onComplete();
            }

            @Override
            public void onError() {
                if (listener != null) listener.onError();
            }
        };
    }
}
