/*
 * Binds the five views that VideoDetailActivity uses to its fields by resource id, and sets them
 * back to null in unbind. Each lookup checks that the view is present and has the declared type,
 * and construction fails otherwise. The one-argument constructor searches the window's decor view,
 * so the layout must already be inflated. unbind may run only once per binding.
 */
package com.brimelix.xhdproject.module.video.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.widget.CustomerVideoView;

public class VideoDetailActivity_ViewBinding implements Unbinder {
    private VideoDetailActivity target;

    public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
        // Searches the whole window, including the title bar, the loading overlay and the video
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
        this.target = target;

        target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
        target.lin_title = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'lin_title'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rel_loading = Utils.findRequiredViewAsType(source, R.id.rel_loading, "field 'rel_loading'", RelativeLayout.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", CustomerVideoView.class);
    }

    @Override
    public void unbind() {
        VideoDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind throws IllegalStateException instead of
        // silently repeating the release.
        this.target = null;

        target.rel_left = null;
        target.lin_title = null;
        target.tv_title = null;
        target.rel_loading = null;
        target.videoView = null;
    }
}
