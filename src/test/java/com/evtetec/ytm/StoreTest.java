/*
 * Tests buying packages from the store end to end against the stub servers. It covers listing both
 * tabs, paying with a new card through 3-D Secure, paying with a saved card and its CVV, and
 * paying with a card saved without CVV after the confirmation's activity is recreated. The static
 * helpers chain together: signedIn reaches MainActivity, choosePackage taps a store row to reach
 * PaymentCardsActivity, and payWithSavedCard and finish3DSecure carry a payment through the secure
 * page. openMenu then reads the resulting profile lists. Each helper waits with host.runUntil or
 * host.await before touching views, because lists and screens arrive after asynchronous loads. A
 * payment meant to succeed is preceded by StubServer.succeedNextPayment; without it the tests
 * expect the bank's refusal.
 */
package com.evtetec.ytm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.evtetec.ytm.AppHost.text;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evtetec.ytm.ui.payment.PaymentActivity;
import com.evtetec.ytm.ui.payment.PaymentCardsActivity;
import com.evtetec.ytm.ui.payment.SecurePaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /** The package list of the store page now shown, once its rows have come. */
    static RecyclerView shownPackages(AppHost host, Activity main) {
        // The one-slot array lets the runUntil lambda hand back the list it found, since captured
        // locals must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        host.runUntil(() -> {
            ViewPager2 pager = main.findViewById(R.id.view_pager_packages);
            // A ViewPager2's first child is its internal RecyclerView; the holder of the current
            // page is null until that page is laid out.
            RecyclerView.ViewHolder page = pager == null ? null : ((RecyclerView) pager.getChildAt(0))
                    .findViewHolderForAdapterPosition(pager.getCurrentItem());
            list[0] = page == null ? null : page.itemView.findViewById(R.id.list_packages);
            // The wait ends only once row 0 has a holder, meaning the packages have loaded and
            // been laid out; an empty package list never meets this condition.
            return list[0] != null && list[0].findViewHolderForAdapterPosition(0) != null;
        });
        return list[0];
    }

    /** The text of the bar the screen shows now (RootActivity.showSnackBar), once it is up. */
    static String bar(AppHost host, Activity screen) {
        // The search starts from the decor view, so the bar is found wherever in the window it is
        // attached.
        host.runUntil(() -> screen.getWindow().getDecorView().findViewById(R.id.snackbar_text) != null);
        return text(screen.getWindow().getDecorView(), R.id.snackbar_text);
    }

    /** Plays the WebView engine: the 3-D Secure page leads to its result URL, handed to the app. */
    static void finish3DSecure(AppHost host) {
        SecurePaymentActivity secure = host.await(SecurePaymentActivity.class);
        WebView web = secure.findViewById(R.id.web_view_secure);
        // The shadow records the page the app passed to loadDataWithBaseURL, and the first href in
        // that page is taken as the result URL.
        Matcher url = Pattern.compile("href=\"([^\"]+)\"").matcher(shadowOf(web).getLastLoadDataWithBaseURL().data);
        // find() is not checked, so a page without an href makes group(1) throw
        // IllegalStateException and fails the test.
        url.find();
        // Nothing navigates under Robolectric, so the app's own WebViewClient is called directly,
        // as if the link had been followed.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url.group(1));
    }

    /** The main screen of the seeded patient, signed in before. */
    static MainActivity signedIn(AppHost host) {
        host.signedIn("5321112233").launch();
        return host.await(MainActivity.class);
    }

    /** Signs in, opens the store and starts buying row i of the tab (0 instant call, 1 appointment packages). */
    static PaymentCardsActivity choosePackage(AppHost host, int tab, int i) {
        return choosePackage(host, signedIn(host), tab, i);
    }

    static PaymentCardsActivity choosePackage(AppHost host, MainActivity main, int tab, int i) {
        main.findViewById(R.id.store).performClick();
        // The first wait is for the default tab's rows, so the tab tap below acts on a store that
        // has loaded.
        shownPackages(host, main);
        // Tab 0 taps the instant-call tab and any other value taps the appointment tab. The store
        // opens on the appointment tab, so tab 1 taps the tab already shown.
        main.findViewById(tab == 0 ? R.id.tv_hemengorusme : R.id.tv_randevulugorusme).performClick();
        // shownPackages runs again so that it returns the list of the page now current, not the
        // one from before the tab tap.
        host.row(shownPackages(host, main), i).findViewById(R.id.rl_choice_plan).performClick();
        return host.await(PaymentCardsActivity.class);
    }

    /** Pays with the saved card, giving the CVV it asks for, and passes the 3-D Secure page. */
    static MainActivity payWithSavedCard(AppHost host, PaymentCardsActivity cards) {
        RecyclerView list = cards.findViewById(R.id.list_payment_cards);
        // The card list gets its adapter only once the saved cards have loaded.
        host.runUntil(() -> list.getAdapter() != null);
        host.row(list, 0).findViewById(R.id.btn_pay_card).performClick();
        // The CVV prompt must be an AlertDialog whose custom view is itself the EditText;
        // otherwise the cast below fails.
        AlertDialog cvv = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(cvv).getView()).setText("123");
        cvv.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The await below expects the main screen, so a caller expecting success must have called
        // StubServer.succeedNextPayment first.
        finish3DSecure(host);
        return host.await(MainActivity.class);
    }

    /** Opens item i of the profile menu ("Paketlerim" 2, "Satın Aldıklarım" 3, "Kredi Kartlarım" 4) and its list. */
    static RecyclerView openMenu(AppHost host, MainActivity main, int i, int list) {
        main.findViewById(R.id.more).performClick();
        // The profile menu list exists only once the more page is shown, hence the wait before
        // picking row i.
        host.runUntil(() -> main.findViewById(R.id.rv_profile_menu) != null);
        host.row(main.findViewById(R.id.rv_profile_menu), i).performClick();
        // Here list is a view id, not a position: the wait is for that view to exist and to have
        // its adapter.
        host.runUntil(() -> main.findViewById(list) != null
                && ((RecyclerView) main.findViewById(list)).getAdapter() != null);
        return main.findViewById(list);
    }

    @Test
    public void theStoreShowsTheAppointmentPackagesFirstAndTheInstantCallPackagesOnTheOtherTab() {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host);
        main.findViewById(R.id.store).performClick();
        RecyclerView list = shownPackages(host, main);
        // The default appointment tab holds two packages, and row 0's price is shown with a
        // decimal comma.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Uzman Randevu 2'li Paket", text(host.row(list, 0), R.id.tv_package_name));
        assertEquals("1350,00", text(host.row(list, 0), R.id.tv_price));

        main.findViewById(R.id.tv_hemengorusme).performClick();
        assertEquals("Hemen Görüş 3'lü Paket", text(host.row(shownPackages(host, main), 0), R.id.tv_package_name));
    }

    @Test
    public void aPackagePaidWithANewCardThrough3DSecureIsListedWithTheUsersPackages() {
        AppHost host = new AppHost();
        // Buys row 1 of the appointment tab with a new card rather than a saved one.
        choosePackage(host, 1, 1).findViewById(R.id.btn_another_card).performClick();
        PaymentActivity payment = host.await(PaymentActivity.class);
        assertEquals("Aile Sağlık Paketi", text(payment.findViewById(R.id.card_package), R.id.tv_package_name));
        ((EditText) payment.findViewById(R.id.txt_card_holder)).setText("AYSE YILMAZ");
        ((EditText) payment.findViewById(R.id.txt_card_number)).setText("5555444433332222");
        ((EditText) payment.findViewById(R.id.txt_expire_date)).setText("1230");
        ((EditText) payment.findViewById(R.id.txt_cvv)).setText("123");
        payment.findViewById(R.id.sw3D).performClick();
        payment.findViewById(R.id.swContract).performClick();

        // The first attempt has no succeedNextPayment, so it must end back on PaymentActivity with
        // the refusal bar.
        payment.findViewById(R.id.btn_pay).performClick();
        finish3DSecure(host);
        assertEquals("Ödemeniz bankanız tarafından onaylanmadı.", bar(host, host.await(PaymentActivity.class)));

        // Arms a success for the next payment, so the second tap on the same filled form returns
        // to the main screen.
        StubServer.succeedNextPayment();
        payment.findViewById(R.id.btn_pay).performClick();
        finish3DSecure(host);
        MainActivity main = host.await(MainActivity.class);
        assertEquals("Ödemeniz alınmıştır.", bar(host, main));
        RecyclerView packages = openMenu(host, main, 2, R.id.list_package_details);
        assertEquals(3, packages.getAdapter().getItemCount());
    }

    @Test
    public void aPackagePaidWithASavedCardAndItsCvvIsListedWithThePurchases() {
        AppHost host = new AppHost();
        PaymentCardsActivity cards = choosePackage(host, 1, 0);
        RecyclerView list = cards.findViewById(R.id.list_payment_cards);
        host.runUntil(() -> list.getAdapter() != null);
        // The seeded saved card is shown masked, keeping only its first digit and last four.
        assertEquals("4***********4242", text(host.row(list, 0), R.id.txt_payment_saved_card_number));
        StubServer.succeedNextPayment();
        MainActivity main = payWithSavedCard(host, cards);
        assertEquals("Ödemeniz alınmıştır.", bar(host, main));
        RecyclerView purchases = openMenu(host, main, 3, R.id.list_purchase_history);
        // Row 0 must be the package just bought, which was row 0 of the appointment tab.
        assertEquals(4, purchases.getAdapter().getItemCount());
        assertEquals("Uzman Randevu 2'li Paket", text(host.row(purchases, 0), R.id.txt_appointment_doctor_type));
    }

    @Test
    public void aCardSavedWithoutItsCvvPaysWhenTheSystemHasRecreatedItsConfirmation() {
        AppHost host = new AppHost();
        // The first payment stores a new card: sw_save_card is toggled along with both consents,
        // and the payment is armed to succeed.
        choosePackage(host, 1, 1).findViewById(R.id.btn_another_card).performClick();
        PaymentActivity payment = host.await(PaymentActivity.class);
        BookingTest.fill(payment, "AYSE YILMAZ", "5555444433332222", "1230", "123");
        for (int consent : new int[]{R.id.sw_save_card, R.id.sw3D, R.id.swContract}) {
            payment.findViewById(consent).performClick();
        }
        StubServer.succeedNextPayment();
        payment.findViewById(R.id.btn_pay).performClick();
        finish3DSecure(host);

        // The same buying flow starts again from the main screen; the card just saved is expected
        // at row 1, after the seeded card at row 0.
        RecyclerView cards = choosePackage(host, host.await(MainActivity.class), 1, 0).findViewById(R.id.list_payment_cards);
        host.row(cards, 1).findViewById(R.id.btn_pay_card).performClick();
        // Recreating the activity while the confirmation is open makes the framework fragment
        // manager rebuild the DialogFragment from saved state. The test checks that this rebuilt
        // dialog can still pay.
        host.recreate();
        // This is android.app.DialogFragment, looked up in the recreated activity's framework
        // fragment manager, not in AndroidX's.
        DialogFragment confirm = (DialogFragment) host.current().getFragmentManager().findFragmentByTag("");
        host.runUntil(() -> confirm.getDialog() != null && confirm.getDialog().isShowing());
        // No succeedNextPayment precedes this payment, so the expected outcome is the bank's
        // refusal, shown back on PaymentCardsActivity.
        confirm.getDialog().findViewById(R.id.swOnOff).performClick();
        confirm.getDialog().findViewById(R.id.btn_payment).performClick();
        finish3DSecure(host);
        assertEquals("Ödemeniz bankanız tarafından onaylanmadı.", bar(host, host.await(PaymentCardsActivity.class)));
    }
}
