package com.solneren.trending.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves images as JPEG files in the public Pictures folder.
 */
public class ImageUtils {

    /**
     * Returns the file for the image name in the given folder of the public Pictures folder, or
     * null when that folder can't be made.
     */
    public static File getOutputMediaFile(String folder, String name) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        // isDirectory comes first, so an existing folder needs no mkdirs. A plain file of that
        // name fails both checks, and the result is null.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, name + ".jpg");
    }

    public static void writeBitmapToMemory(Bitmap bitmap, File file) {
        // Quality 100. An IOException is only printed, so the caller can't tell the write failed.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
