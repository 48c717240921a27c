package com.fenriza.commoncore.utils;

import android.content.Context;

import java.io.File;

/**
 * 本地文件缓存，目录为 cache/ACache
 */
public class ACache {

    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        mCacheDir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }
}
