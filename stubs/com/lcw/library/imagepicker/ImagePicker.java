/**
 * Stand-in for the ImagePicker library (not served here): only the members this app calls.
 * The builder settings are kept on the singleton, and start() opens ImagePickerActivity, which
 * returns the one chosen file path, in a list under EXTRA_SELECT_IMAGES.
 */
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.utils.ImageLoader;

public class ImagePicker {

    public static final String EXTRA_SELECT_IMAGES = "selectItems";

    private static ImagePicker instance;

    String title;
    boolean showCamera;
    boolean showImage = true;
    boolean showVideo = true;
    ImageLoader imageLoader;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    /** The picker returns at the first pick, so images and videos are never chosen together. */
    public ImagePicker setSingleType(boolean singleType) {
        return this;
    }

    /** The picker returns at the first pick. */
    public ImagePicker setMaxCount(int maxCount) {
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
    }
}
