/*
 * A small stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache),
 * written for this app: no local caching proxy runs, so players are handed the original url.
 */
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
