/*
 * Shows one image, loaded with Glide from the "url" intent extra, in a zoomable view, with a back
 * bar that finishes the activity.
 */
package com.brimelix.xhdproject.module;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.widget.ZoomImageView;

public class PhotoActivity extends BaseActivity {

    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.img)
    ZoomImageView img;


    @Override
    public void initData() {
        Intent intent = getIntent();
        Bundle extras = getIntent().getExtras();
        String url = extras.getString("url");
        // Glide loads the image asynchronously into img, tied to this activity's lifecycle.
        Glide.with(this).load(url).into(img);
    }

    @Override
    public void initView() {
        setStatus(false);
        rel_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo;
    }
}
