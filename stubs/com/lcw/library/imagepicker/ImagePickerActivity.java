/**
 * Part of the stand-in for the ImagePicker library (not served here): the picker screen that
 * ImagePicker.start opens. It lists the device's images (and videos when asked) from MediaStore
 * in a grid drawn through the app's ImageLoader, can take a photo when showCamera is set, and
 * returns the chosen paths under ImagePicker.EXTRA_SELECT_IMAGES.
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
    private final ArrayList<MediaItem> selected = new ArrayList<>();
    private ImagePicker config;
    private BaseAdapter adapter;
    private TextView confirm;
    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = ImagePicker.getInstance();
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
        }
        if (config.showImage) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
        }
        if (config.showVideo) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
        }
        Collections.sort(items, new Comparator<MediaItem>() {
            @Override
            public int compare(MediaItem a, MediaItem b) {
                return Long.compare(b.dateAdded, a.dateAdded);
            }
        });

        final int cellSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        adapter = new GridAdapter(cellSize);
        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (config.showCamera && position == 0) {
                    openCamera();
                } else {
                    toggle(items.get(position - cameraCells()));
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
        // With a single pick the tap itself returns; several picks need a confirm button.
        if (config.maxCount > 1) {
            confirm = new TextView(this);
            confirm.setGravity(Gravity.CENTER);
            confirm.setPadding(0, cellSize / 8, 0, cellSize / 8);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!selected.isEmpty()) {
                        finishWithSelection();
                    }
                }
            });
            root.addView(confirm, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            updateConfirm();
        }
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

    private void query(Uri collection, boolean video) {
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        Cursor cursor = getContentResolver().query(collection, projection, null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    items.add(new MediaItem(path, video, cursor.getLong(1)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private int cameraCells() {
        return config.showCamera ? 1 : 0;
    }

    private void toggle(MediaItem item) {
        if (selected.remove(item)) {
            adapter.notifyDataSetChanged();
            updateConfirm();
            return;
        }
        if (config.singleType && !selected.isEmpty() && selected.get(0).video != item.video) {
            Toast.makeText(this, "图片和视频不能同时选择", Toast.LENGTH_SHORT).show();
            return;
        }
        if (selected.size() >= config.maxCount) {
            Toast.makeText(this, "最多选择" + config.maxCount + "个", Toast.LENGTH_SHORT).show();
            return;
        }
        selected.add(item);
        if (config.maxCount <= 1) {
            finishWithSelection();
            return;
        }
        adapter.notifyDataSetChanged();
        updateConfirm();
    }

    private void updateConfirm() {
        if (confirm != null) {
            confirm.setText("确定(" + selected.size() + "/" + config.maxCount + ")");
        }
    }

    private void finishWithSelection() {
        ArrayList<String> paths = new ArrayList<>();
        for (MediaItem item : selected) {
            paths.add(item.path);
        }
        finishWithPaths(paths);
    }

    private void finishWithPaths(ArrayList<String> paths) {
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
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        finishWithPaths(paths);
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
        final boolean video;
        final long dateAdded;

        MediaItem(String path, boolean video, long dateAdded) {
            this.path = path;
            this.video = video;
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
            image.setAlpha(selected.contains(item) ? 0.4f : 1f);
            config.imageLoader.loadImage(image, item.path);
            return image;
        }
    }
}
