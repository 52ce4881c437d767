package com.evtetec.ytm.utils.svg;

import android.graphics.drawable.PictureDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UtilsSvg {

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Downloads the SVG on an OkHttp worker thread and draws it into target on the main thread.
     * Any failure only logs, so the view keeps what it showed before.
     */
    public static void fetchSvg(String url, ImageView target) {
        Handler handler = new Handler(Looper.getMainLooper());
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("UtilsSvg", "fetchSvg failure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        Log.d("UtilsSvg", "fetchSvg failure: " + response.code());
                        return;
                    }
                    SVG svg = SVG.getFromString(response.body().string());
                    PictureDrawable drawable = new PictureDrawable(svg.renderToPicture());
                    handler.post(() -> {
                        // Hardware layers cannot draw a Picture on older releases.
                        target.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        target.setImageDrawable(drawable);
                    });
                } catch (Exception e) {
                    Log.d("UtilsSvg", "fetchSvg failure: " + e.getMessage());
                } finally {
                    response.close();
                }
            }
        });
    }
}
