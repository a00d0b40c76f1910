/*
 * Holds one app-wide HttpProxyCacheServer for caching video, created lazily the first time get is
 * called.
 */
package com.dranonix.common.utils;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * 视频全局缓存
 */

public class ProxyCacheUtil {
    /**
     * Built from ContextUtil.getContext during construction, so that context must be available by
     * the time get first runs.
     */
    private HttpProxyCacheServer proxy = new HttpProxyCacheServer(ContextUtil.getContext());

    /**
     * The holder class is initialised once, on first access, so only one ProxyCacheUtil is ever
     * created even with concurrent callers.
     */
    private static class Singleton{
        private static final ProxyCacheUtil instance = new ProxyCacheUtil();
    }

    private ProxyCacheUtil(){}

    public static ProxyCacheUtil get(){
        return Singleton.instance;
    }

    public HttpProxyCacheServer getProxy(){
        return proxy;
    }
}
