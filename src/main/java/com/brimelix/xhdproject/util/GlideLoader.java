/*
 * Connects the image picker's loader interface to Glide: thumbnails load into the given view, and
 * clearing empties Glide's memory cache.
 */
package com.brimelix.xhdproject.util;

import android.widget.ImageView;

import com.brimelix.xhdproject.commen.App;
import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * Loads the image picker's thumbnails with Glide.
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Glide requires clearMemory to be called on the main thread.
        Glide.get(App.getContext()).clearMemory();
    }
}
