/**
 * Stand-in for the PdfViewPager library's PDFPagerAdapter (not served here): only the members
 * this app calls. Opens the named file from the cache dir with PdfRenderer and shows each page
 * as an ImageView holding the rendered page. Where the platform cannot render (PdfRenderer
 * fails, as under Robolectric), it shows a single page with the file name instead.
 */
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

/**
 * Each page is rendered when instantiateItem asks for it, at the container's width (the display
 * width before layout) and a height that keeps the page's aspect ratio; the renderer stays open
 * until close(), and an empty PDF also gets the one-page file-name view.
 */
public class PDFPagerAdapter extends PagerAdapter {

    private final Context context;
    private final File file;
    private PdfRenderer renderer;

    public PDFPagerAdapter(Context context, String fileName) {
        this.context = context;
        this.file = new File(context.getCacheDir(), fileName);
        ParcelFileDescriptor descriptor = null;
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            if (renderer.getPageCount() < 1) {
                renderer.close();
                renderer = null;
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            renderer = null;
            closeQuietly(descriptor);
        }
    }

    private static void closeQuietly(ParcelFileDescriptor descriptor) {
        if (descriptor == null) {
            return;
        }
        try {
            descriptor.close();
        } catch (IOException ignored) {
            // nothing left to release
        }
    }

    public void close() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }

    @Override
    public int getCount() {
        return renderer == null ? 1 : renderer.getPageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        if (renderer == null) {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setText(file.getName());
            view = text;
        } else {
            PdfRenderer.Page page = renderer.openPage(position);
            int width = container.getWidth() > 0
                    ? container.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
            int height = Math.max(1, width * page.getHeight() / page.getWidth());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setImageBitmap(bitmap);
            view = image;
        }
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
