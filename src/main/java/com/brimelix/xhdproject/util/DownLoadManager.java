/*
 * Fetches a URL through RequestService's download call and streams the body into a file in the
 * app's cache folder, on a new thread for each downApkFile call. The listener gets onStart, then
 * progress percentages, and then onFinish with the file path or onError; every callback runs on
 * that worker thread, so UI work must switch threads itself.
 */
package com.brimelix.xhdproject.util;

import android.content.Context;

import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.net.RequestApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Downloads a file to the app's cache folder on a background thread, reporting to its listener
 * from that thread.
 */
public class DownLoadManager {

    public interface DownloadApkListener {
        void onStart();

        void onProgress(int progress);

        void onFinish(String filePath);

        void onError(String erromsg);
    }

    private final Context context;
    private final String url;
    private final String fileName;

    public DownLoadManager(Context context, String url, String fileName) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
    }

    public void downApkFile(final DownloadApkListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
                try {
                    Response<ResponseBody> response = RequestApi.create(RequestService.class).downloadFileUrl(url).execute();
                    // A non-2xx status or a missing body reports the HTTP code and stops before
                    // any file is created.
                    if (!response.isSuccessful() || response.body() == null) {
                        listener.onError("下载失败：" + response.code());
                        return;
                    }
                    // An existing file of the same name in the cache folder is overwritten.
                    File file = new File(context.getCacheDir(), fileName);
                    // contentLength is -1 when the length is unknown, and then no progress is
                    // reported.
                    long total = response.body().contentLength();
                    long done = 0;
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                // Example: with total 200000, after 8192 bytes this gives
                                // 819200/200000 = 4; the same percentage may be sent several
                                // times.
                                listener.onProgress((int) (done * 100 / total));
                            }
                        }
                    }
                    // Runs only after try-with-resources has closed both streams, so every byte
                    // has been written when the path is handed over.
                    listener.onFinish(file.getAbsolutePath());
                } catch (Exception e) {
                    // Network and file errors both end here, and a partly written file may stay in
                    // the cache.
                    listener.onError(RequestApi.detailError(e));
                }
            }
        }).start();
    }
}
