/*
 * Sends form-encoded requests to paths under the api_url string resource and hands the parsed JSON
 * reply to a ResponseListener. post does the network work on a new thread, then posts the outcome
 * to the main looper so listeners can touch views. A reply counts as success only when its code
 * field is 0, and its data object is wrapped in an ApiResponse. getAboutUsInfo and editPassword
 * are thin wrappers that fix the path.
 */
package com.pelnenia.HnBus.models.api;

import android.content.Context;
import android.os.*;

import com.pelnenia.HnBus.R;
import com.pelnenia.HnBus.models.api.bean.request.ApiRequest;
import com.pelnenia.HnBus.models.api.bean.result.ApiResponse;

import org.json.JSONObject;

import java.net.*;
import java.util.Scanner;

public class ApiClient {

    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public void getAboutUsInfo(Context context, ResponseListener<String> listener) {
        post("about", new ApiRequest(), context, new ResponseListener<ApiResponse>() {
            @Override
            public void onSuccess(String msg, ApiResponse data) {
                listener.onSuccess(msg, data.getString("content"));
            }

            @Override
            public void onFail(String msg) {
                listener.onFail(msg);
            }
        });
    }

    public void editPassword(ApiRequest request, Context context, ResponseListener<ApiResponse> listener) {
        post("user/password", request, context, listener);
    }

    public void post(String path, ApiRequest request, Context context, ResponseListener<ApiResponse> listener) {
        // Both strings are read on the calling thread before the worker starts. The path is
        // appended as is, so "about" becomes the api_url value followed by "about".
        String url = context.getString(R.string.api_url) + path;
        String networkError = context.getString(R.string.msg_network_error);
        new Thread(() -> {
            JSONObject json = null;
            try {
                URLConnection connection = new URL(url).openConnection();
                connection.setDoOutput(true);
                connection.getOutputStream().write(request.toString().getBytes("UTF-8"));
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // body. An empty body or any I/O or JSON error leaves json null, which is reported
                // as the network error message.
                json = new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
            } catch (Exception e) {
            }
            JSONObject reply = json;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (reply == null) {
                    listener.onFail(networkError);
                } else if (reply.optInt("code", -1) == 0) {
                    listener.onSuccess(reply.optString("msg"), new ApiResponse(reply.optJSONObject("data")));
                } else {
                    listener.onFail(reply.optString("msg"));
                }
            });
        }).start();
    }
}
