package com.brimelix.xhdproject.util;

import android.graphics.drawable.GradientDrawable;

/**
 * Helpers for attachments and pill backgrounds.
 */
public class Util {

    /** 1 for a PDF, 0 for an image, 2 for any other file, by the address's extension. */
    public static int fileType(String url) {
        String name = getFileName(url).toLowerCase();
        if (name.endsWith(".pdf")) {
            return 1;
        }
        if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif") || name.endsWith(".bmp")) {
            return 0;
        }
        return 2;
    }

    /** The last path segment of an address, without its query. */
    public static String getFileName(String url) {
        String path = url == null ? "" : url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** A rounded rectangle of the given corner radius and colour, filled or outlined. */
    public static GradientDrawable getRoundRectDrawable(int radius, int color, boolean isFill, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(isFill ? color : 0);
        drawable.setStroke(isFill ? 0 : strokeWidth, color);
        return drawable;
    }
}
