/*
 * Walks the patient's home tab in one test: the header name and credits, the slider with its
 * counter and link, the video gallery with its dots, a push that refreshes the name, and the
 * booking shortcut. Each section polls for the state that the asynchronous loads produce before it
 * asserts. host.outside collects the intents that leave the app, which is how the slider's link is
 * checked. A server-side name change followed by a typeId 99 push must update the header without
 * relaunching.
 */
package com.evtetec.ytm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evtetec.ytm.services.NotificationService;
import com.evtetec.ytm.ui.doctors.CategoriesFragment;
import com.evtetec.ytm.vimeo.VimeoActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void theHomeTabShowsTheCreditsTheServersSlidersAndVideosAndBookOpensTheAppointmentTab() {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        MainActivity main = host.await(MainActivity.class);
        ViewPager2 sliders = main.findViewById(R.id.view_pager2);
        // Sliders come from the server, so the wait ends once the adapter holds both pages.
        host.runUntil(() -> sliders.getAdapter() != null && sliders.getAdapter().getItemCount() == 2);
        assertEquals("Ayşe Yılmaz", AppHost.text(main, R.id.tv_person_name));
        assertEquals("Hemen Görüş: 2 adet", AppHost.text(main, R.id.tv_hemengorus));
        assertEquals("Randevulu: 1 adet", AppHost.text(main, R.id.tv_randevulu));

        // the slider: its page count follows the pager; a page without a link does nothing, one with a link opens it
        host.runUntil(() -> AppHost.text(main, R.id.tv_slider_count).equals("1/2"));
        // A ViewPager2's first child is its internal RecyclerView, which lets host.row reach the
        // page views.
        RecyclerView pages = (RecyclerView) sliders.getChildAt(0);
        // Page 0 has no link, so its tap adds nothing. After page 1 is tapped, host.outside must
        // hold exactly one ACTION_VIEW intent for that page's link.
        host.row(pages, 0).findViewById(R.id.img_slider_pic).performClick();
        sliders.setCurrentItem(1, false);
        host.runUntil(() -> AppHost.text(main, R.id.tv_slider_count).equals("2/2"));
        host.row(pages, 1).findViewById(R.id.img_slider_pic).performClick();
        host.runUntil(() -> !host.outside.isEmpty());
        assertEquals(1, host.outside.size());
        assertEquals(Intent.ACTION_VIEW, host.outside.get(0).getAction());
        assertEquals("https://localhost:8443/files/beslenme-rehberi.pdf", host.outside.get(0).getDataString());

        // the video gallery, from the video API's stub: one dot a page marks the page shown
        ViewPager2 gallery = main.findViewById(R.id.view_pager_gallery);
        host.runUntil(() -> gallery.getAdapter() != null && gallery.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_bottom_slider).getVisibility());
        LinearLayout dots = main.findViewById(R.id.gallery_slider_dots);
        assertEquals(2, dots.getChildCount());
        // The dot for the shown page uses the active drawable. After moving to page 1, dot 1
        // becomes active and dot 0 turns passive.
        host.runUntil(() -> dot(dots, 0) == R.drawable.ic_small_slider_dot_active);
        gallery.setCurrentItem(1, false);
        host.runUntil(() -> dot(dots, 1) == R.drawable.ic_small_slider_dot_active);
        assertEquals(R.drawable.ic_small_slider_dot_passive, dot(dots, 0));
        View video = host.row((RecyclerView) gallery.getChildAt(0), 1);
        assertEquals("5 dk", AppHost.text(video, R.id.tv_hour));
        video.findViewById(R.id.img_video).performClick();
        assertEquals("Nefes Egzersizi", AppHost.text(host.await(VimeoActivity.class), R.id.tv_title));
        host.current().onBackPressed();
        host.await(MainActivity.class);

        // the server changes the name and pushes typeId 99: the header shows the new name
        new StubPeer("5321112233").post("User/UpdateUser", "{\"name\":\"Ayşenur\"}");
        // The service is built and called directly with a typeId 99 message, so no messaging
        // backend is involved.
        Robolectric.buildService(NotificationService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("ytm@fcm.googleapis.com").addData("typeId", "99").build());
        host.runUntil(() -> AppHost.text(main, R.id.tv_person_name).equals("Ayşenur Yılmaz"));

        main.findViewById(R.id.rl_view_radevual).performClick();
        // The booking shortcut must swap in CategoriesFragment and also select the appointment
        // item in the bottom navigation.
        host.runUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof CategoriesFragment);
        assertEquals(R.id.appointment, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    private static int dot(LinearLayout dots, int i) {
        ImageView dot = (ImageView) dots.getChildAt(i);
        // Returns the resource id the dot's drawable was created from, or 0 when it has none, so
        // the result can be compared with the active and passive dot drawables.
        return dot.getDrawable() == null ? 0 : shadowOf(dot.getDrawable()).getCreatedFromResId();
    }
}
