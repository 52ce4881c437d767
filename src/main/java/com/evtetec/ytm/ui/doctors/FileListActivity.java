/*
 * Lists a user's files from the user service and lets the user add a file that is not marked
 * uploaded. onCreate wires the toolbar, reads the user id from the intent and starts loading with
 * a spinner. A successful load shows either the empty text or the list, while a failed one only
 * hides the spinner. Tapping an eligible row opens a confirm dialog, and confirming sends an add
 * request for that file id. Success closes the activity, and failure shows an info dialog with the
 * returned message.
 */
package com.evtetec.ytm.ui.doctors;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.networking.models.files.FileItem;
import com.evtetec.ytm.networking.models.user.AddFileRequest;
import com.evtetec.ytm.networking.models.user.FileListRequest;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.networking.services.UserService;
import com.evtetec.ytm.ui.account.ConfirmDialog;
import com.evtetec.ytm.ui.auth.InfoMessageDialog;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.ScreenNames;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.List;

public class FileListActivity extends RootActivity {

    static final String TAG = "FileListActivity";
    /**
     * Intent extra key for the user id. The value read under it may be null if the caller leaves
     * it out, and both the loading and the adding use it.
     */
    public static final String USER_ID = "user_id";

    RecyclerView rvFileList;
    ProgressBar progressLoad;
    FileListAdapter fileListAdapter;
    CustomTextView tvEmpty;

    UserService service = new UserService();
    /**
     * Set once in onCreate and reused by addUserFile, so the add request goes to the same user
     * whose files were listed.
     */
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_file_list);
        screenName = ScreenNames.FILES;

        this.rvFileList = findViewById(R.id.rv_file_list);
        this.progressLoad = findViewById(R.id.progress_load);

        View rlToolbar = findViewById(R.id.rl_toolbar);
        // sbHeight is inherited from RootActivity, and padding the toolbar by it keeps the toolbar
        // clear of the status bar.
        rlToolbar.setPadding(0, sbHeight, 0, 0);

        CustomTextView txtActionbarTitle = findViewById(R.id.txt_actionbar_title);
        this.tvEmpty = findViewById(R.id.tv_empty);

        txtActionbarTitle.setText(screenName);

        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        // Tapping the title does the same as tapping the back arrow.
        txtActionbarTitle.setOnClickListener(v -> onBackPressed());

        userId = getIntent().getStringExtra(USER_ID);
        loadFiles(userId);
    }

    private void loadFiles(String userId) {
        // Both callbacks hide the spinner: onFailure hides it directly, and on success it is
        // hidden at the end of showFileList.
        this.progressLoad.setVisibility(View.VISIBLE);
        service.fileList(new FileListRequest(userId), new Interfaces.ServiceCallback<FileItem[]>() {
            @Override
            public void onSuccess(FileItem[] items) {
                // Each FileItem is copied through its copy constructor, and items must be non-null
                // because Arrays.stream throws on a null array.
                List<FileItem> fileItems = Arrays.stream(items)
                        .map(FileItem::new)
                        .collect(Collectors.toList());
                showFileList(fileItems);
            }

            @Override
            public void onFailure(String message) {
                // A failed load shows no message and leaves the list and the empty text as the
                // layout defines them.
                progressLoad.setVisibility(View.GONE);
            }
        });
    }

    private void showFileList(List<FileItem> fileItems) {
        if (fileItems == null || fileItems.size() == 0) {
            this.tvEmpty.setVisibility(View.VISIBLE);
            this.rvFileList.setVisibility(View.GONE);
        } else {
            this.tvEmpty.setVisibility(View.GONE);
            this.rvFileList.setVisibility(View.VISIBLE);

            // A new adapter is created on each load, and its listener only fires for items whose
            // isUploaded is not 1, because FileListAdapter checks that.
            fileListAdapter = new FileListAdapter(this, fileItems)
                    .setListener(item -> {
                        ConfirmDialog confirmDialog = new ConfirmDialog();
                        confirmDialog.setMessage("<b>" + item.fileDesc + "</b> dosyasını yüklemek istiyor musunuz?");
                        // Confirming sends the add request for the tapped file's id.
                        confirmDialog.setListener(() -> addUserFile(item.fileId));
                        confirmDialog.show(getFragmentManager(), "");
                    });
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            // Fixed size tells the RecyclerView that changes to its items won't change its own
            // size.
            rvFileList.setHasFixedSize(true);
            rvFileList.setLayoutManager(staggeredGridLayoutManager);
            rvFileList.setAdapter(fileListAdapter);
        }

        progressLoad.setVisibility(View.GONE);
    }

    private void addUserFile(int fileId) {
        // The progress indicator from the base class stays up for the request, and both callbacks
        // hide it.
        createAndShowProgress();

        // A fresh UserService is used for this request, separate from the field that did the
        // loading.
        UserService service = new UserService();
        service.userAdd(new AddFileRequest(userId, fileId), new Interfaces.ServiceCallback<ServiceResponse>() {
            @Override
            public void onSuccess(ServiceResponse serviceResponse) {
                hideProgress();
                Log.i("TAG", "onSuccess: " + serviceResponse);
                // Once the file is added the activity finishes without reloading the list.
                FileListActivity.this.finish();
            }

            @Override
            public void onFailure(String message) {
                hideProgress();
                InfoMessageDialog infoMessageDialog = new InfoMessageDialog();
                infoMessageDialog.setMessage(message);
                infoMessageDialog.setTitleText("Uyarı");
                infoMessageDialog.show(getFragmentManager(), "");
                Log.i("TAG", "onFailure: " + message);
            }
        });
    }
}
