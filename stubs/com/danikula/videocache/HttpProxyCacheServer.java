/*
 * Unlike the library, which opens a local proxy socket when it is constructed, this constructor
 * ignores the context and starts nothing.
 */
package com.danikula.videocache;

import android.content.Context;

/**
 * Stands in for AndroidVideoCache's local caching proxy: the player is given the original url,
 * so videos play straight from the network without a local cache.
 */
public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
