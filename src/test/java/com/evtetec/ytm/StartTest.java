/*
 * Drives the app's start under Robolectric against the stub servers and checks which screen each
 * kind of start reaches. With no stored session the start reaches onboarding. A signed-in account
 * reaches either the main screen or the appointment screen, depending on its phone number. A newer
 * server version leads to the store, and a session the server no longer accepts leads back to
 * onboarding, whether at launch or at a later call. Each test builds its own AppHost, and it sets
 * any StubServer state between signing in and launching, or after the first screen is up,
 * depending on which call must see that state.
 */
package com.evtetec.ytm;

import static org.junit.Assert.assertEquals;
import static com.evtetec.ytm.AppHost.text;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.evtetec.ytm.ui.auth.Appointment2Activity;
import com.evtetec.ytm.ui.onboarding.OnBoardingActivity;
import com.evtetec.ytm.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withoutTokensTheStartLoadsSettingsAndShowsOnboarding() {
        AppHost host = new AppHost();
        host.launch();
        OnBoardingActivity onboarding = host.await(OnBoardingActivity.class);
        ViewPager pages = onboarding.findViewById(R.id.pager_onboarding);
        // Pages and adapter appear after the activity does, so the test waits for both an adapter
        // and at least one created page before reading page 0.
        host.runUntil(() -> pages.getAdapter() != null && pages.getChildCount() > 0);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals("Doktorunuz cebinizde", text(pages.getChildAt(0), R.id.txt_onboarding_title2));
        assertEquals("7/24 doktorlarımızla\ngörüntülü görüşün.", text(pages.getChildAt(0), R.id.txt_onboarding_text));
        assertEquals(3, ((ViewGroup) onboarding.findViewById(R.id.slider_dots)).getChildCount());
    }

    @Test
    public void aSignedInPatientStartsOnTheMainScreen() {
        // The phone number selects the stub server's account; with this number the start must
        // reach MainActivity, and with the one below it must reach Appointment2Activity.
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        host.await(MainActivity.class);
    }

    @Test
    public void aSignedInPoolDoctorStartsOnThePoolScreen() {
        AppHost host = new AppHost().signedIn("5357778899");
        host.launch();
        host.await(Appointment2Activity.class);
    }

    @Test
    public void aNewerVersionOnTheServerSendsTheUserToTheStore() {
        // the app is 1.3.0; a minor part of two digits is a number too
        for (String version : new String[] {"1.4.0", "1.10.0"}) {
            // ShadowDialog keeps the latest dialog across runs, so it is cleared each time;
            // otherwise the 1.10.0 pass would find the 1.4.0 dialog at once. As text, 1.10.0 sorts
            // before 1.3.0, yet by number it is newer.
            ShadowDialog.reset();
            AppHost host = new AppHost().signedIn("5321112233");
            // The version is set after signing in and before launch, so the version check of this
            // launch sees it.
            StubServer.setAndroidVersion(version);
            host.launch();
            host.runUntil(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(host.current().getString(R.string.force_update_message), text(dialog.getWindow().getDecorView(), R.id.tv_message));
            dialog.findViewById(R.id.btn_ok).performClick();
            // Pressing OK must leave no current activity; the store intent is then the first
            // intent recorded in host.outside.
            host.runUntil(() -> host.current() == null);
            assertEquals("market://details?id=com.evtetec.ytm", host.outside.get(0).getDataString());
        }
    }

    @Test
    public void aSessionTheServerRefusesAtTheStartLeadsToOnboarding() {
        AppHost host = new AppHost().signedIn("5321112233");
        // The reset comes after signedIn and before launch, so the stored session meets the reset
        // server at the very first call.
        StubServer.reset();
        host.launch();
        host.await(OnBoardingActivity.class);
    }

    @Test
    public void aSessionEndedOnTheServerEndsTheAppSessionAtTheNextCall() {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        MainActivity main = host.await(MainActivity.class);
        // The reset happens after the main screen is up, so launch succeeded and only the next
        // call, triggered by the store tap, meets the reset server.
        StubServer.reset();
        main.findViewById(R.id.store).performClick();
        host.await(OnBoardingActivity.class);
        assertEquals("Oturumunuz sonlandırılmıştır, lütfen tekrar giriş yapınız.", ShadowToast.getTextOfLatestToast());
        // Ending the session must also clear the stored token, not only change the screen.
        assertEquals("", Preferences.getString("token"));
    }
}
