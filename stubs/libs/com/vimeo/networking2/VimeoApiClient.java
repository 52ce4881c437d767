// Stand-in for the API client of Vimeo's networking2 library (not served by a reachable registry):
// fetches a list of videos from the API over HTTP and reads it with Gson.
package com.vimeo.networking2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VimeoApiClient {
    private final String baseUrl;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The API's base URL, ending with "/"; request URIs are relative to it. */
    public VimeoApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** GETs the list at that URI and reports it, or what failed, on the main thread. */
    public void fetchVideoList(String uri, VimeoCallback<VideoList> callback) {
        client.newCall(new Request.Builder().url(baseUrl + uri).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response answer = response) {
                    if (!answer.isSuccessful()) throw new IOException("HTTP " + answer.code());
                    VideoList list = new Gson().fromJson(answer.body().charStream(), VideoList.class);
                    mainHandler.post(() -> callback.onSuccess(list));
                } catch (Exception e) {
                    mainHandler.post(() -> callback.onError(e.toString()));
                }
            }
        });
    }
}
