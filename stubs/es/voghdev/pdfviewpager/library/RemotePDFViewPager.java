/**
 * Stand-in for the PdfViewPager library's RemotePDFViewPager (not served here): only the members
 * this app calls. A ViewPager whose constructor starts downloading the PDF into the cache dir,
 * under the URL's last path segment; the caller sets a PDFPagerAdapter once the listener hears
 * onSuccess.
 */
package es.voghdev.pdfviewpager.library;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;

public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        File destination = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url));
        new DownloadFile(listener).download(url, destination.getAbsolutePath());
    }
}
