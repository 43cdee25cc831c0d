package com.brimelix.xhdproject.util.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParseException;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.App;
import com.brimelix.xhdproject.util.SharePreferenceUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.function.Supplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the services of the company server. Every request carries the token that the login
 * stored, as the jwt-token header.
 */
public class RequestApi {

    public static <T> T create(Class<T> service) {
        return create(service, baseUrl("server.url", R.string.server_url), "jwt-token", () -> SharePreferenceUtils.getString("TOKEN"));
    }

    /**
     * The server address: the system property where it is set (the stand-in server's runs set
     * it), else the app's setting.
     */
    public static String baseUrl(String property, int setting) {
        return System.getProperty(property, App.getContext().getString(setting));
    }

    static <T> T create(Class<T> service, String baseUrl, final String header, final Supplier<String> token) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request().newBuilder()
                            .header(header, token.get())
                            .build();
                    return chain.proceed(request);
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                // Call.enqueue answers on the main thread, as Retrofit does on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    public static String detailError(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败";
        } else if (e instanceof HttpException) {
            return "服务器错误" + ((HttpException) e).code();
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        return "请求失败：" + e.getMessage();
    }
}
