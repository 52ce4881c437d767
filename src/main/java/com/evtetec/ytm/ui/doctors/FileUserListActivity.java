/*
 * Fetches the user's file list from UserService and sends a tapped file either to a PDF viewer or
 * to a media player screen. onCreate binds the toolbar and list views and then calls loadFiles,
 * which sends an empty FileUserListRequest. On success each returned element is mapped through the
 * FileItem(FileItem) constructor and handed to showFileList, which switches between the
 * empty-state text and the RecyclerView and installs the adapter with its click routing. The
 * progress bar is shown when the request starts and hidden after a failure or once showFileList
 * has run.
 */
package com.evtetec.ytm.ui.doctors;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.networking.models.files.FileItem;
import com.evtetec.ytm.networking.models.user.FileUserListRequest;
import com.evtetec.ytm.networking.services.UserService;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.ScreenNames;
import com.evtetec.ytm.utils.custom_views.CustomTextView;
import com.evtetec.ytm.vimeo.VimeoActivity;

import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.List;

public class FileUserListActivity extends RootActivity {

    static final String TAG = "FileUserListActivity";

    FileUserListAdapter fileUserListAdapter;
    RecyclerView rvFileList;
    ProgressBar progressLoad;
    CustomTextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_list);
        screenName = ScreenNames.FILES;

        rvFileList = findViewById(R.id.rv_file_list);
        progressLoad = findViewById(R.id.progress_load);
        // Pushes the toolbar down by the inherited sbHeight offset so its contents start below
        // that top inset.
        findViewById(R.id.rl_toolbar).setPadding(0, sbHeight, 0, 0);
        CustomTextView txtTitle =  findViewById(R.id.txt_actionbar_title);
        tvEmpty =  findViewById(R.id.tv_empty);
        txtTitle.setText(screenName);
        // The back icon and the title text both lead to onBackPressed, so either one closes the
        // screen.
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        txtTitle.setOnClickListener(v -> onBackPressed());
        loadFiles();
    }

    private void loadFiles() {
        progressLoad.setVisibility(View.VISIBLE);
        UserService userService = new UserService();
        FileUserListRequest request = new FileUserListRequest();
        userService.fileUserList(request, new Interfaces.ServiceCallback<FileItem[]>() {
            @Override
            public void onSuccess(FileItem[] result) {
                // The mapped list is built here and passed on, so showFileList never sees the raw
                // array.
                List<FileItem> fileItems = Arrays.stream(result).map(FileItem::new).collect(Collectors.toList());
                showFileList(fileItems);
            }
            @Override
            public void onFailure(String errorMessage) {
                // A failed request ends in the empty-state text, the same view an empty result
                // gets.
                progressLoad.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
                rvFileList.setVisibility(View.GONE);
            }
        });
    }

    private void showFileList(List<FileItem> fileItems){
        // A null or zero-length list shows the empty-state text instead of an empty grid.
        if (fileItems == null || fileItems.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
            rvFileList.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            rvFileList.setVisibility(View.VISIBLE);
            fileUserListAdapter = new FileUserListAdapter(this, fileItems).setListener(fileItem -> {
                // Matching is a case-insensitive substring test on fileType. For example
                // "application/PDF" opens as a PDF, and "MP4" goes to the player. The PDF test
                // runs first, and a type that matches none of the three does nothing when tapped.
                if (fileItem.fileType.toLowerCase().contains("pdf")) {
                    openFile(fileItem);
                } else if (fileItem.fileType.toLowerCase().contains("mp3") || fileItem.fileType.toLowerCase().contains("mp4")) {
                    Bundle bundle = new Bundle();
                    // The URL is plain concatenation with no separators added, so fileAddress must
                    // carry its own slashes, e.g. "videos/" + "intro.mp4". OpenFileActivity builds
                    // its URL the same way.
                    bundle.putString("videoUrl", Constants.mediaServerUrl + fileItem.fileAddress + fileItem.fileName);
                    startActivity(new Intent(this, VimeoActivity.class).putExtras(bundle));
                }
            });

            // A staggered grid with a single column lays the rows out as a vertical list.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

            // Tells RecyclerView that changes to the adapter's contents do not change the list
            // view's own size.
            rvFileList.setHasFixedSize(true);
            rvFileList.setLayoutManager(layoutManager);

            rvFileList.setAdapter(fileUserListAdapter);
        }
        // Runs after both branches, so the spinner is hidden whether or not any files came back.
        progressLoad.setVisibility(View.GONE);
    }

    private void openFile(FileItem fileItem) {
        Intent intent = new Intent(this, OpenFileActivity.class);
        Bundle bundle = new Bundle();
        // The item travels as a Gson JSON string under "fileItem", the key OpenFileActivity reads
        // back with Gson.
        bundle.putString("fileItem", new Gson().toJson(fileItem));
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
