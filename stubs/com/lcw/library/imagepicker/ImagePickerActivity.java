/**
 * Part of the stand-in for the ImagePicker library (not served here): the picker screen that
 * ImagePicker.start opens. It lists the device's images (and videos when asked) from MediaStore
 * in a grid drawn through the app's ImageLoader, can take a photo when showCamera is set, and
 * returns the tapped or taken picture's path, in a list under ImagePicker.EXTRA_SELECT_IMAGES.
 */
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ImagePickerActivity extends Activity {

    private static final int COLUMNS = 3;
    private static final int REQUEST_CAMERA = 1;
    private static final String STATE_CAMERA_URI = "cameraUri";

    private final List<MediaItem> items = new ArrayList<>();
    private ImagePicker config;
    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = ImagePicker.getInstance();
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
        }
        if (config.showImage) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        if (config.showVideo) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        }
        Collections.sort(items, new Comparator<MediaItem>() {
            @Override
            public int compare(MediaItem a, MediaItem b) {
                return Long.compare(b.dateAdded, a.dateAdded);
            }
        });

        final int cellSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(new GridAdapter(cellSize));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A single tap returns that one file at once. The library's picker instead toggles
                // a selection, up to the max count, and returns when the user confirms.
                if (config.showCamera && position == 0) {
                    openCamera();
                } else {
                    finishWithPath(items.get(position - cameraCells()).path);
                }
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The app's theme has no action bar, so the title gets its own row.
        TextView title = new TextView(this);
        title.setText(config.title);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, cellSize / 8, 0, cellSize / 8);
        root.addView(title);
        root.addView(grid, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CAMERA_URI, cameraUri);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && config.imageLoader != null) {
            config.imageLoader.clearMemoryCache();
        }
    }

    private void query(Uri collection) {
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        Cursor cursor = getContentResolver().query(collection, projection, null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    items.add(new MediaItem(path, cursor.getLong(1)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private int cameraCells() {
        return config.showCamera ? 1 : 0;
    }

    private void finishWithPath(String path) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        Intent data = new Intent();
        data.putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, paths);
        setResult(RESULT_OK, data);
        finish();
    }

    /** The camera app writes the photo into a new MediaStore entry, so no file provider is needed. */
    private void openCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (cameraUri == null) {
            Toast.makeText(this, "无法创建照片文件", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException | SecurityException e) {
            discardCameraEntry();
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || cameraUri == null) {
            return;
        }
        String path = resultCode == RESULT_OK ? pathOf(cameraUri) : null;
        if (path == null) {
            discardCameraEntry();
            return;
        }
        finishWithPath(path);
    }

    private String pathOf(Uri uri) {
        Cursor cursor = getContentResolver().query(
                uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    private void discardCameraEntry() {
        getContentResolver().delete(cameraUri, null, null);
        cameraUri = null;
    }

    private static class MediaItem {
        final String path;
        final long dateAdded;

        MediaItem(String path, long dateAdded) {
            this.path = path;
            this.dateAdded = dateAdded;
        }
    }

    private class GridAdapter extends BaseAdapter {

        private final int cellSize;

        GridAdapter(int cellSize) {
            this.cellSize = cellSize;
        }

        @Override
        public int getCount() {
            return items.size() + cameraCells();
        }

        @Override
        public Object getItem(int position) {
            return position < cameraCells() ? null : items.get(position - cameraCells());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return position < cameraCells() ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position < cameraCells()) {
                TextView camera = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
                camera.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(Color.DKGRAY);
                camera.setTextColor(Color.WHITE);
                camera.setText("拍照");
                return camera;
            }
            ImageView image = convertView != null ? (ImageView) convertView : new ImageView(parent.getContext());
            image.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setPadding(2, 2, 2, 2);
            MediaItem item = items.get(position - cameraCells());
            config.imageLoader.loadImage(image, item.path);
            return image;
        }
    }
}
