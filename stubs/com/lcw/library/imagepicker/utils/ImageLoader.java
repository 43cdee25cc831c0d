/**
 * Part of the stand-in for the ImagePicker library (not served here): the image loading hook
 * that the app supplies through ImagePicker.setImageLoader (its util.GlideLoader).
 */
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {

    /** Loads a grid thumbnail. */
    void loadImage(ImageView imageView, String imagePath);

    /** Frees cached images once the picker closes. */
    void clearMemoryCache();
}
