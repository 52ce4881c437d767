/*
 * Shows a gallery of Vimeo videos passed in as a JSON string under the "videos" extra. The list is
 * parsed with Gson and shown in a two-column staggered grid through VimeoListAdapter. Tapping a
 * tile sends the tapped video and the whole list, both as JSON, to VimeoActivity.
 */
package com.evtetec.ytm.vimeo;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityVimeoListBinding;
import com.evtetec.ytm.utils.ScreenNames;
import com.vimeo.networking2.Video;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VimeoListActivity extends RootActivity {

    ActivityVimeoListBinding binding;

    List<Video> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the value is already in place while RootActivity's
        // onCreate runs.
        screenName = ScreenNames.VIDEO_GALLERY;
        super.onCreate(savedInstanceState);
        binding = ActivityVimeoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rlToolbar.setPadding(0,sbHeight,0,0);

        binding.toolbar.txtActionbarTitle.setText(ScreenNames.VIDEO_GALLERY);
        binding.toolbar.txtActionbarTitle.setOnClickListener(v -> onBackPressed());
        binding.toolbar.imgBack.setOnClickListener(v -> onBackPressed());


        try {
            Bundle bundle = getIntent().getExtras();
            Type type = new TypeToken<List<Video>>() {}.getType();
            // A null bundle throws and is caught, leaving the empty list. A missing key makes Gson
            // return null, and the adapter then counts zero items.
            videos = new Gson().fromJson(bundle.getString("videos"), type);
            loadVideos();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void loadVideos() {
        VimeoListAdapter adapter = new VimeoListAdapter(videos).setListener((video, isShowAll) -> {
            Bundle bundle = new Bundle();
            // The key names "video" and "videos" must match the ones VimeoActivity reads.
            bundle.putString("video", new Gson().toJson(video));
            bundle.putString("videos",new Gson().toJson(videos));
            startActivity(new Intent(this, VimeoActivity.class).putExtras(bundle));
        });
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        binding.listVimeoVideos.setHasFixedSize(true);
        binding.listVimeoVideos.setLayoutManager(layoutManager);
        binding.listVimeoVideos.setAdapter(adapter);
    }

}
