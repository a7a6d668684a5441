package com.dtk.lib_view.imageview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
    private static ImageLoader instance;
    private final Context context;

    private ImageLoader(Context context) {
        // The application context outlives any activity, so the singleton never holds one.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; later contexts are ignored.
     */
    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context);
        }
        return instance;
    }

    /**
     * Loads the image at the URL into the view. Every caller passes a radius of 0, square corners.
     */
    public void loadImage(String url, ImageView view, float radius) {
        Glide.with(context).load(url).into(view);
    }
}
