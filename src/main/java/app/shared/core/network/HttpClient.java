/*
 * Routes every gallery request through one shared AsyncHttpClient, joined to a single base URL.
 */
package app.shared.core.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

/** Client of the gallery web service, on android-async-http. */
public class HttpClient {
    /** Base URL of the service: the gallery stand-in on this machine. */
    public static String baseUrl = "http://127.0.0.1:8080/";

    public static AsyncHttpClient client = new AsyncHttpClient();

    /** GETs a path relative to the base URL, with or without a leading slash. */
    public static void get(String url, RequestParams params, ResponseHandlerInterface handler) {
        // Drops one leading slash so the join never doubles it: "/list" and "list" both give
        // baseUrl + "list". The base must therefore end in a slash.
        client.get(baseUrl + (url.startsWith("/") ? url.substring(1) : url), params, handler);
    }
}
