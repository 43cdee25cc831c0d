package com.brimelix.xhdproject.util.net;

import com.brimelix.xhdproject.R;

/**
 * Makes the services of the training server. Once the training login has set pxtoken, every
 * request carries it as the access-token header.
 */
public class PxRequestApi {

    public static String pxtoken;

    public static <T> T create(Class<T> service) {
        return RequestApi.create(service, RequestApi.baseUrl("px.server.url", R.string.px_server_url), "access-token",
                () -> pxtoken == null ? "" : pxtoken);
    }
}
