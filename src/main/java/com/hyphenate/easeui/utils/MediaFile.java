/*
 * Treats a path as a video when the text after its last dot, lowercased, is in a fixed list. Null
 * or dotless paths give false, and "clip.MP4" gives true.
 */
package com.hyphenate.easeui.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 按文件扩展名判断媒体类型
 */
public class MediaFile {

    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "m4v", "3gp", "3gpp", "3g2", "3gpp2",
            "wmv", "asf", "avi", "mkv", "webm", "mov", "mpg", "mpeg", "ts", "flv");

    public static boolean isVideoFileType(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot >= 0 && VIDEO_TYPES.contains(path.substring(dot + 1).toLowerCase(Locale.US));
    }
}
