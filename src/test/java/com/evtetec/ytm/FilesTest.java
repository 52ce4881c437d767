/*
 * Covers the patient's file and video screens. The profile menu's files entry opens a list whose
 * PDF row goes to a viewer and whose video row goes to the WebView player. The home gallery's
 * "all" link opens the video list, whose player switches into and out of full screen. The @Config
 * qualifiers fix the screen size and density, which decide how many rows each RecyclerView lays
 * out and so which rows row() can find. Each row read is preceded by a runUntil on that row,
 * because row() gives null for a row that has not been laid out yet.
 */
package com.evtetec.ytm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.ytm.ui.doctors.FileUserListActivity;
import com.evtetec.ytm.ui.doctors.OpenFileActivity;
import com.evtetec.ytm.vimeo.VimeoActivity;
import com.evtetec.ytm.vimeo.VimeoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FilesTest {

    @Test
    public void myFilesOpenAPdfInTheViewerAndAVideoInThePlayer() {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        MainActivity main = host.await(MainActivity.class);
        main.findViewById(R.id.more).performClick();
        host.runUntil(() -> main.findViewById(R.id.rv_profile_menu) != null);
        RecyclerView menu = main.findViewById(R.id.rv_profile_menu);
        // Row 5 of the profile menu is the files entry. It is awaited because the menu binds after
        // the tab opens.
        host.runUntil(() -> row(menu, 5) != null);
        assertEquals("Dosyalarım", text(row(menu, 5), R.id.tv_title));
        row(menu, 5).itemView.performClick();

        RecyclerView files = host.await(FileUserListActivity.class).findViewById(R.id.rv_file_list);
        host.runUntil(() -> row(files, 2) != null);
        assertEquals(3, files.getAdapter().getItemCount());
        assertEquals("Beslenme Rehberi", text(row(files, 0), R.id.txt_name));
        row(files, 0).itemView.performClick();
        TextView pdf = host.await(OpenFileActivity.class).findViewById(R.id.idPDFView);
        // The viewer view is a TextView whose text sums up the document once it has loaded; the
        // wait ends when that text is not empty.
        host.runUntil(() -> pdf.getText().length() > 0);
        assertEquals("PDF, 1 pages", pdf.getText().toString());

        // Going back resumes the file list. files still points at that activity's list, so its
        // rows can be tapped again.
        host.current().onBackPressed();
        host.await(FileUserListActivity.class);
        row(files, 2).itemView.performClick();
        WebView player = host.await(VimeoActivity.class).findViewById(R.id.videoEnabledWebView);
        // A video row opens the player with the file's full URL loaded straight into the WebView.
        assertEquals("https://localhost:8443/files/egzersiz.mp4", shadowOf(player).getLastLoadedUrl());
    }

    @Test
    public void theVideoGalleryOpensAVideoThatPlaysAndTogglesFullScreen() {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        MainActivity main = host.await(MainActivity.class);
        // The gallery bar becomes visible only after the videos load, so tv_all is tapped after
        // that.
        host.runUntil(() -> main.findViewById(R.id.ll_bottom_slider).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.tv_all).performClick();

        RecyclerView gallery = host.await(VimeoListActivity.class).findViewById(R.id.list_vimeo_videos);
        host.runUntil(() -> row(gallery, 1) != null);
        assertEquals(2, gallery.getAdapter().getItemCount());
        assertEquals("Nefes Egzersizi", text(row(gallery, 1), R.id.tv_title));
        row(gallery, 1).itemView.performClick();

        VimeoActivity player = host.await(VimeoActivity.class);
        WebView web = player.findViewById(R.id.videoEnabledWebView);
        assertEquals("https://localhost:8443/files/nefes-egzersizi.mp3", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        RecyclerView related = player.findViewById(R.id.list_vimeo_videos);
        host.runUntil(() -> row(related, 0) != null);
        // The related list has one entry, the gallery video other than the one playing.
        assertEquals(1, related.getAdapter().getItemCount());
        assertEquals("Evde Egzersiz", text(row(related, 0), R.id.tv_title));

        // the web engine hands the page's full-screen video to the chrome client, and takes it back
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        View video = new View(player);
        chrome.onShowCustomView(video, () -> {
        });
        // Showing must move the view into videoLayout, hide nonVideoLayout and set
        // FLAG_FULLSCREEN; hiding must undo all three.
        assertSame(player.findViewById(R.id.videoLayout), video.getParent());
        assertEquals(View.INVISIBLE, player.findViewById(R.id.nonVideoLayout).getVisibility());
        assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertEquals(View.VISIBLE, player.findViewById(R.id.nonVideoLayout).getVisibility());
        assertEquals(0, player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Returns null when the position has not been laid out yet.
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        // Fails with a NullPointerException on a null row, so callers must wait for the row first.
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
