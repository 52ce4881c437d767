/*
 * Exercises the profile menu behind the "more" tab of the main screen. The static helpers poll for
 * things that show up later: a menu row that exists only once laid out, and the view of a dialog
 * fragment. Callers wrap them in host.runUntil. ProfileTest reuses these helpers. status calls the
 * backend directly with a token, so the log-out test can check the server side and not just the
 * client. Each test signs in a stub user, opens the menu and taps a row by its position.
 */
package com.evtetec.ytm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.ytm.ui.account.DeleteAccountActivity;
import com.evtetec.ytm.ui.appointments.AppointmentsFragments;
import com.evtetec.ytm.ui.cards.SavedCardsFragment;
import com.evtetec.ytm.ui.doctors.FileUserListActivity;
import com.evtetec.ytm.ui.onboarding.OnBoardingActivity;
import com.evtetec.ytm.ui.packagedetails.PackageDetailsFragment;
import com.evtetec.ytm.ui.personalinfo.PersonalInfoActivity;
import com.evtetec.ytm.ui.purchase.PurchaseHistoryFragment;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /** A view of the blur dialog (platform fragment manager) the activity shows, once it shows. */
    static View dialogView(Activity activity, int id) {
        // Returns null until the dialog fragment is attached and its Dialog has been created,
        // which is why callers poll it through runUntil.
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("");
        return dialog == null || dialog.getDialog() == null ? null : dialog.getDialog().findViewById(id);
    }

    /** The profile menu's row at this position, once it shows (scrolled to, as a person would). */
    static View menuItem(MainActivity main, int position) {
        RecyclerView menu = main.findViewById(R.id.rv_profile_menu);
        // A row exists only once the RecyclerView has bound it. When it is missing, the list is
        // scrolled toward it so that a later poll can find it.
        RecyclerView.ViewHolder row = menu == null ? null : menu.findViewHolderForAdapterPosition(position);
        if (menu != null && row == null) menu.scrollToPosition(position);
        return row == null ? null : row.itemView;
    }

    /** From the main screen, opens the "more" tab: the profile menu. */
    static MainActivity openMenu(AppHost host) {
        MainActivity main = host.await(MainActivity.class);
        main.findViewById(R.id.more).performClick();
        // Row 0 appearing is taken as the sign that the menu list has been filled.
        host.runUntil(() -> menuItem(main, 0) != null);
        return main;
    }

    /**
     * Returns the HTTP status the backend gives for this bearer token. An IOException becomes an
     * AssertionError, so a network failure fails the test.
     */
    static int status(String token) {
        Request request = new Request.Builder().url(Constants.serverUrlTest + "User/GetUser/")
                .header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void eachProfileMenuItemReachesItsScreen() {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        MainActivity main = openMenu(host);
        // This order matches menu positions 0 to 5. Some entries open activities and others swap a
        // fragment into the nav host.
        Class<?>[] screens = {PersonalInfoActivity.class, AppointmentsFragments.class, PackageDetailsFragment.class,
                PurchaseHistoryFragment.class, SavedCardsFragment.class, FileUserListActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Copied into locals so the lambdas below can capture them.
            int position = i;
            Class<?> screen = screens[i];
            // The "more" tab is tapped again each round so the menu is back on screen after
            // returning from the last item.
            main.findViewById(R.id.more).performClick();
            host.runUntil(() -> menuItem(main, position) != null);
            menuItem(main, position).performClick();
            // Done when the target is either the current activity or the fragment now in
            // nav_host_fragment.
            host.runUntil(() -> screen.isInstance(host.current())
                    || screen.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)));
            // the screen has its answer before the person leaves it
            host.settle();
            // Back is sent to whatever is current, so both an activity and a fragment screen
            // return to the main screen.
            host.current().onBackPressed();
            host.await(MainActivity.class);
        }
    }

    @Test
    public void contactByWhatsAppWithoutTheAppShowsAToast() {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        MainActivity main = openMenu(host);
        host.runUntil(() -> menuItem(main, 6) != null);
        menuItem(main, 6).performClick();
        host.runUntil(() -> dialogView(main, R.id.rl_ok) != null);
        dialogView(main, R.id.rl_ok).performClick();
        assertEquals("Whatsapp kurulu değil", ShadowToast.getTextOfLatestToast());
        // No intent left the app, since nothing could handle the WhatsApp request.
        assertTrue(host.outside.isEmpty());
    }

    @Test
    public void logOutEndsTheSessionAndRestartsAtOnboarding() {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        MainActivity main = openMenu(host);
        // Read before logging out, because log-out clears the stored token.
        String token = Preferences.getString("token");
        host.runUntil(() -> menuItem(main, 7) != null);
        menuItem(main, 7).performClick();
        host.runUntil(() -> dialogView(main, R.id.btn_accept) != null);
        dialogView(main, R.id.btn_accept).performClick();
        host.await(OnBoardingActivity.class);
        assertEquals("", Preferences.getString("token"));
        // A 401 shows the server itself no longer accepts the old token.
        assertEquals(401, status(token));
    }

    @Test
    public void deletingTheAccountRemovesItAndRestartsAtOnboarding() {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        MainActivity main = openMenu(host);
        host.runUntil(() -> menuItem(main, 8) != null);
        // The tap goes to the delete text inside row 8, not to the row itself.
        menuItem(main, 8).findViewById(R.id.tv_delete_account).performClick();
        DeleteAccountActivity delete = host.await(DeleteAccountActivity.class);
        delete.findViewById(R.id.btn_delete_account).performClick();
        host.runUntil(() -> dialogView(delete, R.id.btn_accept) != null);
        dialogView(delete, R.id.btn_accept).performClick();
        host.await(OnBoardingActivity.class);
        assertEquals("Hesabınız silindi", ShadowToast.getTextOfLatestToast());
        assertEquals("", Preferences.getString("token"));
        // Probes the backend through the raw login-code request, so this check covers what the
        // server holds after deletion rather than the UI.
        assertEquals(1, AppHost.post("User/Login/CreateOTP/1",
                "{\"phone\":\"5321112233\",\"countryISO\":\"TR\"}").get("statusCode").getAsInt());
    }
}
