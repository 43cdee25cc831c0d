/**
 * Part of the stand-in for the PdfViewPager library (not served here): only the member this app
 * calls.
 */
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {

    private FileUtil() {
    }

    /** The last path segment of url: the name the download is saved under in the cache dir. */
    public static String extractFileNameFromURL(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
