/*
 * Creates an app folder on external storage, writes bitmaps as JPEG files, deletes files by path
 * and checks whether external storage is mounted.
 */
package com.fenriza.meishudou.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    private static final String TAG = "meishudou";
    /**
     * Read once when the class loads.
     */
    private static final File parentPath = Environment.getExternalStorageDirectory();
    private static String storagePath = "";
    private static String DST_FOLDER_NAME = "meishudou";

    /**
     * The path is built only on the first call, while storagePath is still empty, and then cached.
     * mkdir creates only the last folder level, and its result is ignored.
     */
    public static String initPath() {
        if (storagePath.equals("")) {
            storagePath = parentPath.getAbsolutePath() + File.separator + DST_FOLDER_NAME;
            File f = new File(storagePath);
            if (!f.exists()) {
                f.mkdir();
            }
        }
        return storagePath;
    }

    public static String saveBitmap(Context context, String dstFolderName, Bitmap b) {
        // The new folder name only changes initPath if initPath has not yet cached its path. The
        // bitmap itself goes to the app's external files directory.
        DST_FOLDER_NAME = dstFolderName;
        long dataTake = System.currentTimeMillis();
        // The file name comes from the current time in milliseconds, so two saves in the same
        // millisecond write to the same file.
        File file = new File(context.getExternalFilesDir(null), "picture_" + dataTake + ".jpg");
        String jpegName = file.getPath();
        try {
            FileOutputStream fout = new FileOutputStream(jpegName);
            BufferedOutputStream bos = new BufferedOutputStream(fout);
            try {
                // The bitmap is written as JPEG at full quality, and the stream is closed in
                // finally even if compress throws. An I/O error returns an empty string.
                b.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return jpegName;
    }

    /**
     * 删除文件
     *
     * @param path 文件路径
     * @return true if the file is deleted.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            // Returns false when the file is missing or cannot be deleted.
            return file.delete();
        } else {
            return false;
        }
    }

    /* Checks if external storage is available for read and write */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }
}
