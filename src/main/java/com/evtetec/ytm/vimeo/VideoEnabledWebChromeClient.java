/*
 * Keeps the WebView's full-screen view and its callback between the show and hide calls.
 * toggledFullscreen(true) follows the swap in onShowCustomView, and toggledFullscreen(false)
 * follows the restore in onHideCustomView.
 */
package com.evtetec.ytm.vimeo;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Shows a page's full-screen video in videoLayout in place of nonVideoLayout, and reports each
 * switch to the ToggledFullscreenCallback.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {

    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    private final View nonVideoLayout;
    private final ViewGroup videoLayout;
    private final View loadingView;

    private View videoView;
    private CustomViewCallback videoViewCallback;
    private ToggledFullscreenCallback toggledFullscreenCallback;

    public VideoEnabledWebChromeClient(View nonVideoLayout, ViewGroup videoLayout, View loadingView, VideoEnabledWebView webView) {
        this.nonVideoLayout = nonVideoLayout;
        this.videoLayout = videoLayout;
        this.loadingView = loadingView;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        this.toggledFullscreenCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        videoView = view;
        videoViewCallback = callback;

        // The video view fills videoLayout, and nonVideoLayout goes INVISIBLE rather than GONE, so
        // it keeps its place in the layout.
        videoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        nonVideoLayout.setVisibility(View.INVISIBLE);
        videoLayout.setVisibility(View.VISIBLE);

        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(true);
        }
    }

    @Override
    public void onHideCustomView() {
        // With no video shown the hide does nothing, so a repeated hide neither restores nor
        // reports twice.
        if (videoView == null) {
            return;
        }
        videoLayout.removeView(videoView);
        videoLayout.setVisibility(View.INVISIBLE);
        nonVideoLayout.setVisibility(View.VISIBLE);

        // Tells the WebView that full screen has ended, and the fields are then cleared for the
        // next show.
        videoViewCallback.onCustomViewHidden();
        videoView = null;
        videoViewCallback = null;

        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        // The view the WebView shows while a video loads, as given to the constructor.
        return loadingView;
    }
}
