/*
 * Plays a Vimeo video in a WebView and lists the other videos below it. onCreate wires the
 * toolbar, the full-screen WebChromeClient and the player size, then reads the launch extras: a
 * non-empty "videoUrl" is loaded directly with the title and related list hidden; otherwise the
 * "video" and "videos" JSON strings are parsed. setVideo pulls the player URL out of the embed
 * HTML, loads it, and refreshes the related list from the videos field. Tapping a related row
 * calls setVideo again, so the same WebView and adapter are reused for each pick.
 */
package com.evtetec.ytm.vimeo;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.ScreenNames;
import com.evtetec.ytm.utils.custom_views.CustomTextView;
import com.vimeo.networking2.Video;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VimeoActivity extends RootActivity {

    /**
     * Log tag for every message this activity writes.
     */
    static final String TAG = "VimeoActivity";

    CustomTextView vimeoTitle;
    RecyclerView listVimeoVideos;
    LinearLayout llRelatedVideos;
    /**
     * Full list parsed from the "videos" extra; setRelatedVideos filters it each time a video is
     * shown.
     */
    List<Video> videos;
    View loadingView;
    VimeoListAdapter vimeoListAdapter;

    VideoEnabledWebChromeClient webChromeClient;

    VideoEnabledWebView videoEnabledWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vimeo);

        screenName = ScreenNames.VIDEO_PLAYER_PAGE;
        // The orientation request is made on every API level except 26 (Android O), which keeps
        // the manifest default.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }

        videoEnabledWebView = findViewById(R.id.videoEnabledWebView);
        listVimeoVideos = findViewById(R.id.list_vimeo_videos);
        vimeoTitle = findViewById(R.id.tv_title);
        llRelatedVideos = findViewById(R.id.ll_related_videos);

        View toolbarLayout = findViewById(R.id.rl_toolbar);
        // Pushes the toolbar down by sbHeight, a value inherited from RootActivity.
        toolbarLayout.setPadding(0,sbHeight,0,0);

        CustomTextView actionbarTitle = findViewById(R.id.txt_actionbar_title);
        actionbarTitle.setText("Geri");
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        actionbarTitle.setOnClickListener(v -> onBackPressed());

        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = findViewById(R.id.videoLayout);
        loadingView = findViewById(R.id.progress_view);
        // The override below replaces the parent's onProgressChanged without calling super, so the
        // loading view shown by setVideo is hidden here once progress reaches 99 or more.
        webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, videoEnabledWebView)
        {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.d(TAG, "onProgressChanged: " + newProgress);
                if (newProgress >= 99) {
                    VimeoActivity.this.loadingView.setVisibility(View.GONE);
                }
            }
        };

        // Mutates nonVideoLayout's own params object and then hands that same object to the
        // WebView, so both report the new height.
        ViewGroup.LayoutParams layoutParams = nonVideoLayout.getLayoutParams();
        // Gives a 16:9 (720/1280) height from the width term minus the 30 term, using integer
        // division; for example (1080 - 90) * 720 / 1280 = 556.875, stored as 556.
        layoutParams.height = ((Global.getScreenWidth(this) - Global.dpToPx(30)) * 720) / 1280;
        videoEnabledWebView.setLayoutParams(layoutParams);

        webChromeClient.setOnToggledFullscreen(fullscreen -> {
            // Hide system UI and keep the screen on while the video is in full screen
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            if (fullscreen) {
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                getWindow().setAttributes(attrs);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                getWindow().setAttributes(attrs);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        });
        videoEnabledWebView.setWebChromeClient(webChromeClient);
        // Without this client, links opened from the player could leave the WebView.
        videoEnabledWebView.setWebViewClient(new InsideWebViewClient());
        videoEnabledWebView.getSettings().setLoadWithOverviewMode(true);
        videoEnabledWebView.getSettings().setUseWideViewPort(true);

        // Any parse or load failure is only printed, which leaves an empty player; a null extras
        // bundle loads nothing at all.
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                String videoUrl = bundle.getString("videoUrl", "");
                if (!videoUrl.isEmpty()) {
                    llRelatedVideos.setVisibility(View.GONE);
                    vimeoTitle.setVisibility(View.GONE);
                    playVideo(videoUrl);
                } else {
                    // A missing key gives a null string, and Gson returns null for it, so setVideo
                    // then fails inside its own try.
                    String videoStr = bundle.getString("video");
                    String videosStr = bundle.getString("videos");

                    Type listType = new TypeToken<List<Video>>() {
                    }.getType();
                    Video video = new Gson().fromJson(videoStr, Video.class);
                    videos = new Gson().fromJson(videosStr, listType);
                    setVideo(video);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Drops every video whose embed HTML equals the one now playing, so duplicates of it are
     * dropped too; the first call builds the grid and later calls swap the adapter's list.
     */
    private void setRelatedVideos(String html) {
        List<Video> relatedVideos = new ArrayList<>();
        for (Video v : videos) {
            if (!v.getEmbed().getHtml().equals(html))
                relatedVideos.add(v);
        }
        if (vimeoListAdapter == null) {
            loadBottomVideoList(relatedVideos);
        } else {
            vimeoListAdapter.update(relatedVideos);
        }
    }

    private void setVideo(Video video) {
        try {
            String html = video.getEmbed().getHtml();
            String videoName = video.getName();
            vimeoTitle.setText(videoName);
            loadingView.setVisibility(View.VISIBLE);
            Log.i(TAG, ": " + html);
            // Pull the player URL out of the embed HTML's src attribute
            String[] split = html.split(" ");
            for (String s : split) {
                if (s.contains("src=")) {
                    String[] split1 = s.split("\"");
                    if (split1.length > 1) {
                        String videoUrl = split1[1];
                        playVideo(videoUrl);
                        break;
                    }
                }
            }
            // Runs after playVideo, so the related list always excludes the video just started.
            setRelatedVideos(html);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void playVideo(String videoUrl) {
        Log.i(TAG, "createMediaItem: " + videoUrl);
        videoEnabledWebView.loadUrl(videoUrl);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape adds the full-screen window flag and portrait removes it.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private void loadBottomVideoList(List<Video> list) {
        // Tapping a row replays in place and rebuilds the related list without the tapped video.
        // isShowAll is ignored.
        vimeoListAdapter = new VimeoListAdapter(list).setListener((video, isShowAll) -> {
            setVideo(video);
        });
        // Two-column vertical staggered grid, the same as the gallery screen.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        listVimeoVideos.setLayoutManager(layoutManager);
        listVimeoVideos.setAdapter(vimeoListAdapter);
    }

    @Override
    protected void onDestroy() {
        // The WebView is cleaned up and destroyed before super.onDestroy.
        videoEnabledWebView.clearCache(true);
        videoEnabledWebView.clearHistory();
        videoEnabledWebView.removeAllViews();
        videoEnabledWebView.destroy();
        super.onDestroy();
    }

    private static class InsideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Loads every navigation in this same view; returning true tells the WebView the app
            // has handled the URL itself.
            view.loadUrl(url);
            return true;
        }
    }

}
