/*
 * Shows a single PDF whose FileItem arrives as a Gson JSON string under the "fileItem" extra.
 * onCreate rebuilds the FileItem, joins mediaServerUrl, fileAddress and fileName into a URL, and
 * starts RetrievePDFFromUrl. That task opens the connection off the main thread and hands a
 * buffered stream to onPostExecute, which loads it into the PDFView or shows the not-found text.
 * The progress bar stays visible from onCreate until one of those outcomes hides it.
 */
package com.evtetec.ytm.ui.doctors;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.Gson;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.networking.models.files.FileItem;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class OpenFileActivity extends RootActivity {

    PDFView pdfView;
    ProgressBar progressLoad;
    CustomTextView tvNotFound;
    View vLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_file);
        // This fixed text becomes the toolbar title.
        screenName = "Geri";
        progressLoad = findViewById(R.id.progress_load);
        findViewById(R.id.rl_toolbar).setPadding(0, sbHeight, 0, 0);
        CustomTextView txtTitle =  findViewById(R.id.txt_actionbar_title);
        pdfView = findViewById(R.id.idPDFView);
        tvNotFound = findViewById(R.id.tv_not_found);
        vLine = findViewById(R.id.v_line);
        txtTitle.setText(screenName);
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        txtTitle.setOnClickListener(v -> onBackPressed());

        progressLoad.setVisibility(View.VISIBLE);

        // A missing "fileItem" key makes Gson return null, so reading file.fileAddress throws;
        // that case and malformed JSON both end in the catch below.
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                String fileItem = bundle.getString("fileItem");
                FileItem file = new Gson().fromJson(fileItem, FileItem.class);
                String url = Constants.mediaServerUrl
                        + file.fileAddress
                        + file.fileName;

                // calling a async task to download a pdf.
                new OpenFileActivity.RetrievePDFFromUrl().execute(url);
            } else {
                // With no extras at all there is nothing to fetch, so the not-found text is shown
                // at once.
                progressLoad.setVisibility(View.GONE);
                tvNotFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            progressLoad.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * doInBackground runs on a worker thread and onPostExecute on the UI thread, so only
     * onPostExecute touches views.
     */
    class RetrievePDFFromUrl extends AsyncTask<String, Void, InputStream> {
        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                // The cast requires an https URL; for other schemes openConnection returns a
                // different connection class.
                HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                // getResponseCode sends the request. Any status other than 200, such as 404,
                // closes the connection and leaves the stream null.
                if (urlConnection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                    // if response code = 200 ok
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                } else {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A network or URL error also yields null, which onPostExecute turns into the
                // not-found text.
                return null;
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            // download failed: show the not-found message instead of an empty viewer
            if (inputStream == null) {
                progressLoad.setVisibility(View.GONE);
                tvNotFound.setVisibility(View.VISIBLE);
                return;
            }
            // The viewer reads the returned stream from here, so the connection is left open on
            // success.
            pdfView.fromStream(inputStream).load();
            // The PDF view and the divider line become visible only on this success path.
            pdfView.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
            progressLoad.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.GONE);
        }
    }
}
