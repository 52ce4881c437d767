/*
 * Walks a signed-in patient through the specialist browsing screens. The helpers build on one
 * another: categories() opens MainActivity's appointment tab, doctors() taps a category row and
 * reads the list inside detail_layout, and doctor() taps that list's first row and waits for the
 * profile activity. Tests then check rendered texts, the category info dialog, the profile tabs
 * and the intro video URL.
 */
package com.evtetec.ytm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evtetec.ytm.AppHost.text;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evtetec.ytm.ui.auth.SpecialistDoctorAppointmentActivity;
import com.evtetec.ytm.vimeo.VimeoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1-J3: a signed-in patient browses the doctor categories, a category's doctors and a doctor's profile. */
@RunWith(RobolectricTestRunner.class)
public class DoctorsTest {
    /**
     * Row positions in the three-row category list, not server ids, so reordering the categories
     * changes which row each test opens.
     */
    static final int CARDIOLOGY = 0, PSYCHOLOGY = 2;

    /** The app started by the signed-in patient Ayşe. */
    static AppHost patient() {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        return host;
    }

    /** The appointment tab of the main screen, showing the categories. */
    static RecyclerView categories(AppHost host) {
        MainActivity main = host.await(MainActivity.class);
        main.findViewById(R.id.appointment).performClick();
        // The tab's fragment inflates after the click, so the list is awaited before it is
        // returned.
        host.runUntil(() -> main.findViewById(R.id.list_specialist_doctors) != null);
        return main.findViewById(R.id.list_specialist_doctors);
    }

    /** The doctors of the category at that row. */
    static RecyclerView doctors(AppHost host, int category) {
        RecyclerView categories = categories(host);
        host.row(categories, category).findViewById(R.id.contentConstraintLayout).performClick();
        // detail_layout is looked up in the activity that owns the category list, because the
        // chosen category's doctors appear on that same screen.
        View detail = ((Activity) categories.getContext()).findViewById(R.id.detail_layout);
        host.runUntil(() -> detail.findViewById(R.id.list_specialist_doctors) != null);
        return detail.findViewById(R.id.list_specialist_doctors);
    }

    /** The profile of the first doctor of the category, on its appointment tab. */
    static SpecialistDoctorAppointmentActivity doctor(AppHost host, int category) {
        host.row(doctors(host, category), 0).findViewById(R.id.contentConstraintLayout).performClick();
        return host.await(SpecialistDoctorAppointmentActivity.class);
    }

    @Test
    public void categoriesShowWithTheirNamesAndIcons() {
        AppHost host = patient();
        RecyclerView categories = categories(host);
        View cardiology = host.row(categories, CARDIOLOGY);
        ImageView icon = cardiology.findViewById(R.id.iv_category_logo);
        // Waiting until the icon is a PictureDrawable means the row's logo has loaded before the
        // count and names are read.
        host.runUntil(() -> icon.getDrawable() instanceof PictureDrawable);
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals("Kardiyoloji", text(cardiology, R.id.txt_category_name));
        assertEquals("Psikoloji", text(host.row(categories, PSYCHOLOGY), R.id.txt_category_name));
    }

    @Test
    public void aCategoryListsItsDoctorsAndDescribesItself() {
        AppHost host = patient();
        RecyclerView doctors = doctors(host, PSYCHOLOGY);
        View doctor = host.row(doctors, 0);
        assertEquals(1, doctors.getAdapter().getItemCount());
        assertEquals("Psk. Deniz Arslan", text(doctor, R.id.txt_specialist_doctor));
        assertEquals("Psikolog", text(doctor, R.id.txt_specialist_doctor_type));
        assertEquals("4.9", text(doctor, R.id.txt_specialist_doctor_rating));
        // The price is shown with a comma as the decimal separator.
        assertEquals("600,00", text(doctor, R.id.txt_specialist_doctor_price));

        Activity main = (Activity) doctors.getContext();
        main.findViewById(R.id.info_bar).performClick();
        // The info dialog goes to the platform fragment manager under tag "", like the blur
        // dialogs CallTest waits for.
        host.runUntil(() -> main.getFragmentManager().findFragmentByTag("") != null);
        DialogFragment info = (DialogFragment) main.getFragmentManager().findFragmentByTag("");
        assertEquals("Psikoloji", text(info.getDialog().getWindow().getDecorView(), R.id.tv_title));
        assertEquals("Kaygı, stres ve uyku sorunları için terapi.",
                text(info.getDialog().getWindow().getDecorView(), R.id.tv_content));
    }

    @Test
    public void aDoctorsProfileShowsAboutTabsAndIntroVideo() {
        AppHost host = patient();
        SpecialistDoctorAppointmentActivity profile = doctor(host, PSYCHOLOGY);
        assertEquals("Deniz Arslan", text(profile.getWindow().getDecorView(), R.id.tv_full_name));
        ViewPager2 pages = profile.findViewById(R.id.vp_appointments);
        // The profile opens on page 0. Tapping tab_about must move the pager to page 1, where
        // tv_info_doctor appears.
        assertEquals(0, pages.getCurrentItem());

        profile.findViewById(R.id.tab_about).performClick();
        host.runUntil(() -> profile.findViewById(R.id.tv_info_doctor) != null);
        assertEquals(1, pages.getCurrentItem());
        assertEquals("Kaygı ve uyku sorunları üzerine bilişsel davranışçı terapi.",
                text(profile.getWindow().getDecorView(), R.id.tv_info_doctor));

        assertEquals(View.VISIBLE, profile.findViewById(R.id.present_video).getVisibility());
        profile.findViewById(R.id.present_video).performClick();
        VimeoActivity video = host.await(VimeoActivity.class);
        WebView player = video.findViewById(R.id.videoEnabledWebView);
        // Only the end of the loaded URL is checked, so the assertion does not depend on the
        // server base.
        assertTrue(shadowOf(player).getLastLoadedUrl().endsWith("/files/egzersiz.mp4"));
    }
}
