/*
 * Renders a view into a bitmap and saves bitmaps as JPEG files into the public pictures folder,
 * then asks the media scanner to index the saved file.
 */
package com.dtk.lib_base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import com.dtk.lib_base.log.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {
    public static Bitmap createViewBitmap(View view) {
        // Uses the view's current size, so the view must already be laid out; an unmeasured view
        // has zero width or height, which Bitmap.createBitmap rejects.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG into the pictures folder and has the media scanner add it.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, int quality, String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result is ignored; if the folder cannot be made, opening the stream fails and the
        // IOException path returns without scanning.
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            LogUtil.log("saveBitmap: " + e);
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
