/*
 * Checks the lists reached from the profile menu: packages, purchase history and saved cards.
 * StoreTest's helpers do the setup. signedIn gives the main screen, openMenu taps a menu position
 * and returns the RecyclerView with the given id, and host.row gets a bound row. Expected dates
 * are worked out from today, so the stub data stays valid whenever the tests run. Confirm dialogs
 * are read through ShadowAlertDialog, and their buttons are clicked directly.
 */
package com.evtetec.ytm;

import static com.evtetec.ytm.StoreTest.openMenu;
import static com.evtetec.ytm.StoreTest.signedIn;
import static com.evtetec.ytm.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.ytm.ui.payment.PaymentCardsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyPackagesTest {

    @Test
    public void myPackagesShowTheirKindCallCountAndStart() {
        AppHost host = new AppHost();
        RecyclerView packages = openMenu(host, signedIn(host), 2, R.id.list_package_details);
        // The signed-in stub user starts with exactly two packages.
        assertEquals(2, packages.getAdapter().getItemCount());
        View first = host.row(packages, 0);
        assertEquals("Hemen Görüşme", text(first, R.id.tv_package_name));
        assertEquals("3 adet", text(first, R.id.tv_count));
        // The expected start is ten days back from today. It is formatted with Turkish month
        // names, matching what the app shows, and a fixed time is appended.
        assertEquals(LocalDate.now().minusDays(10).format(DateTimeFormatter.ofPattern("d MMMM yyyy", new Locale("tr")))
                + " 12:00", text(first, R.id.tv_begin_date));
        assertEquals("Randevulu Görüşme", text(host.row(packages, 1), R.id.tv_package_name));
        assertEquals("2 adet", text(host.row(packages, 1), R.id.tv_count));
    }

    @Test
    public void theAutoRenewalOfABoughtSubscriptionStopsAfterItsConfirmation() {
        AppHost host = new AppHost();
        // Walks the store to the card screen for the chosen package. The next payment has to be
        // marked to succeed before the saved card pays.
        PaymentCardsActivity cards = StoreTest.choosePackage(host, 0, 1);
        StubServer.succeedNextPayment();
        RecyclerView packages = openMenu(host, StoreTest.payWithSavedCard(host, cards), 2, R.id.list_package_details);
        // The newly bought subscription comes third, after the two packages the user already had.
        assertEquals("Hemen Görüşme", text(host.row(packages, 2), R.id.tv_type));
        host.row(packages, 2).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Yenilemeyi durdurmak istediğinize emin misiniz?", shadowOf(confirm).getMessage().toString());
        // The adapter is captured so the test can wait for the list to be rebuilt after the stop
        // request.
        RecyclerView.Adapter<?> before = packages.getAdapter();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for both a new adapter and a new dialog, since the reload and the result message
        // each arrive asynchronously.
        host.runUntil(() -> packages.getAdapter() != before && ShadowAlertDialog.getLatestAlertDialog() != confirm);
        AlertDialog stopped = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(stopped).getMessage().toString().startsWith("Satın almış olduğunuz paket "));
        // the package no longer renews, so its row offers nothing more
        host.row(packages, 2).performClick();
        // assertSame proves that tapping the row again opened no new dialog.
        assertSame(stopped, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void thePurchaseHistoryListsThePurchasesNewestFirst() {
        AppHost host = new AppHost();
        RecyclerView purchases = openMenu(host, signedIn(host), 3, R.id.list_purchase_history);
        assertEquals(3, purchases.getAdapter().getItemCount());
        View newest = host.row(purchases, 0);
        assertEquals("Randevu", text(newest, R.id.txt_appointment_doctor));
        assertEquals("Uzm. Dr. Elif Şahin randevusu", text(newest, R.id.txt_appointment_doctor_type));
        // Purchase dates use a plain day.month.year form, unlike the package list; the newest
        // purchase is nine days old.
        assertEquals(LocalDate.now().minusDays(9).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")),
                text(newest, R.id.txt_appointment_date));
    }

    @Test
    public void aSavedCardIsListedAndDeletedAfterItsConfirmation() {
        AppHost host = new AppHost();
        MainActivity main = signedIn(host);
        RecyclerView cards = openMenu(host, main, 4, R.id.list_saved_cards);
        View card = host.row(cards, 0);
        assertEquals("AYSE YILMAZ", text(card, R.id.txt_saved_card_name));
        assertEquals("4***********4242", text(card, R.id.txt_saved_card_number));
        card.findViewById(R.id.btn_delete_card).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Kartı silmek istediğinize emin misiniz?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The empty-state layout is looked up on the main activity, because the cards fragment
        // lives inside it.
        host.runUntil(() -> main.findViewById(R.id.layout_no_card).getVisibility() == View.VISIBLE);
        assertEquals(0, cards.getAdapter().getItemCount());
    }
}
