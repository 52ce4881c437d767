/*
 * Books slots with the seeded cardiologist through the app and pays them by package credit, by a
 * new card form or by the saved card. pickSlot reads the calendar's free days by their text color
 * and returns the chosen slot as "dd.MM.yyyy HH:mm", and book carries it on to the payment
 * options. freeSlots and hold call the REST stub directly with the stored token, so a test can
 * compare the server's free times or take slots behind the app. passSecurePage acts in place of a
 * real WebView by passing the secure page's link to the app's WebViewClient. assertListed then
 * finds the booked slot among the upcoming appointments.
 */
package com.evtetec.ytm;

import static com.evtetec.ytm.DoctorsTest.CARDIOLOGY;
import static com.evtetec.ytm.DoctorsTest.doctor;
import static com.evtetec.ytm.DoctorsTest.patient;
import static com.evtetec.ytm.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.ytm.ui.auth.SpecialistDoctorAppointmentActivity;
import com.evtetec.ytm.ui.contract.ContractActivity;
import com.evtetec.ytm.ui.payment.PaymentActivity;
import com.evtetec.ytm.ui.payment.PaymentCardsActivity;
import com.evtetec.ytm.ui.payment.PaymentOptionsActivity;
import com.evtetec.ytm.ui.payment.SecurePaymentActivity;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.Preferences;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/** J4-J7: Ayşe books a slot with the cardiologist and pays it with package credit, a new card or her saved card. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    /**
     * Both card tests see this bar on the first attempt and call StubServer.succeedNextPayment
     * before the second.
     */
    static final String DECLINED = "Ödemeniz bankanız tarafından onaylanmadı.";

    /** The shown views with that id under root. */
    static List<TextView> shown(View root, int id) {
        // Recursive pre-order search that counts a view only while isShown() is true, meaning the
        // view and every ancestor are visible and attached. Each match is cast to TextView, so a
        // view of any other kind with the id would throw ClassCastException.
        List<TextView> found = new ArrayList<>();
        if (root.getId() == id && root.isShown()) found.add((TextView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(shown(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    static List<TextView> freeDays(Activity profile) {
        List<TextView> days = shown(profile.findViewById(R.id.calendar_view), R.id.tvCalendarDayText);
        // A day counts as free only when its text is drawn in windows_blue; days in any other
        // color are dropped.
        days.removeIf(day -> day.getCurrentTextColor() != profile.getColor(R.color.windows_blue));
        return days;
    }

    /** Taps the calendar's first free day (in the next month if none is left in this one) and its first hour; returns "dd.MM.yyyy HH:mm". */
    static String pickSlot(AppHost host, Activity profile) {
        // Waits until the latest dialog no longer shows before reading the calendar; this needs a
        // dialog to have been shown, since the call would fail on null.
        host.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // If no free day is left in the shown month, the forward arrow moves the calendar on one
        // month and the test waits until free days appear there.
        if (freeDays(profile).isEmpty()) {
            profile.findViewById(R.id.iv_forward).performClick();
            host.runUntil(() -> !freeDays(profile).isEmpty());
        }
        freeDays(profile).get(0).performClick();
        // Row 0 of the hours grid is the first offered hour of the tapped day.
        TextView hour = host.row(profile.findViewById(R.id.grid_appointment_hours), 0).findViewById(R.id.tv_slot_hour);
        hour.performClick();
        // Strips every parenthesis and space from the selected-date label, then adds one space and
        // the hour text. That yields the "dd.MM.yyyy HH:mm" form that assertListed parses and
        // whose first ten characters are the date.
        return text(profile.getWindow().getDecorView(), R.id.txt_selected_date).replaceAll("[( )]", "") + " " + hour.getText();
    }

    /** Reserves the cardiologist's first free slot and picks a payment option; returns the slot. */
    static String book(AppHost host, int option) {
        SpecialistDoctorAppointmentActivity profile = doctor(host, CARDIOLOGY);
        String slot = pickSlot(host, profile);
        profile.findViewById(R.id.btn_create_appointment).performClick();
        // option is a view id on the payment options screen; these tests pass btn_option_card or
        // btn_option_package.
        host.await(PaymentOptionsActivity.class).findViewById(option).performClick();
        return slot;
    }

    /** The cardiologist's free slots, read from the server with the user's token. */
    static String freeSlots() {
        // Returns the raw body for consultant 3001. Callers compare it as a whole string, so any
        // change in the free times makes two reads differ. It needs the token that signedIn
        // stored.
        Request request = new Request.Builder().url(Constants.serverUrlTest + "User/ListConsultantTime/Filtered/3001")
                .header("Authorization", "Bearer " + Preferences.getString("token")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Holds the slot at the server with the user's token, as from another device. */
    static void hold(String date, String time) {
        // One reservedTimes entry holds one date and one time, so a day with n free times takes n
        // calls.
        String body = "{\"consultantId\":3001,\"reservedTimes\":[{\"date\":\"" + date + "\",\"times\":[\"" + time + "\"]}]}";
        Request request = new Request.Builder().url(Constants.serverUrlTest + "User/ReserveTimes")
                .header("Authorization", "Bearer " + Preferences.getString("token"))
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A hold that fails stops the test at once, since the taken-slot test needs every time
            // of the day held.
            assertTrue(response.isSuccessful());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static String bar(AppHost host, Activity screen) {
        // Waits until at least one message bar text is shown, then returns the first one found in
        // tree order.
        host.runUntil(() -> !shown(screen.getWindow().getDecorView(), R.id.snackbar_text).isEmpty());
        return shown(screen.getWindow().getDecorView(), R.id.snackbar_text).get(0).getText().toString();
    }

    /** Plays the WebView engine: the 3-D Secure page leads to its result URL, handed to the app's WebViewClient. */
    static void passSecurePage(AppHost host) {
        WebView page = host.await(SecurePaymentActivity.class).findViewById(R.id.web_view_secure);
        // Takes the first href from the HTML that the activity passed to loadDataWithBaseURL. It
        // is handed to the app's WebViewClient as a link the page followed, and the returned
        // boolean is ignored.
        Matcher url = Pattern.compile("href=\"([^\"]+)\"").matcher(shadowOf(page).getLastLoadDataWithBaseURL().data);
        assertTrue(url.find());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url.group(1));
    }

    /** The slot is among the upcoming appointments of More > Randevularım. */
    static void assertListed(AppHost host, String slot) {
        MainActivity main = host.await(MainActivity.class);
        main.findViewById(R.id.more).performClick();
        host.runUntil(() -> main.findViewById(R.id.rv_profile_menu) != null);
        host.row(main.findViewById(R.id.rv_profile_menu), 1).performClick();
        // Turns the slot into the list's form: the day without a leading zero and the month's full
        // name in the Turkish locale, then the year and the time.
        String date = LocalDateTime.parse(slot, DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
                .format(DateTimeFormatter.ofPattern("d MMMM yyyy HH:mm", new Locale("tr", "TR")));
        // Matches only on whole text equality among the shown date views, so the time must match
        // as well.
        host.runUntil(() -> shown(main.getWindow().getDecorView(), R.id.txt_appointment_date).stream()
                .anyMatch(t -> t.getText().toString().equals(date)));
    }

    static PaymentActivity newCardForm(AppHost host) {
        host.await(PaymentCardsActivity.class).findViewById(R.id.btn_another_card).performClick();
        return host.await(PaymentActivity.class);
    }

    static void fill(Activity form, String holder, String number, String expiry, String cvv) {
        ((EditText) form.findViewById(R.id.txt_card_holder)).setText(holder);
        ((EditText) form.findViewById(R.id.txt_card_number)).setText(number);
        ((EditText) form.findViewById(R.id.txt_expire_date)).setText(expiry);
        ((EditText) form.findViewById(R.id.txt_cvv)).setText(cvv);
    }

    static void payWithCvv(AppHost host, RecyclerView cards) {
        host.row(cards, 0).findViewById(R.id.btn_pay_card).performClick();
        // The CVV prompt is the latest AlertDialog, and its custom view is an EditText. A
        // three-digit CVV is set before the positive button is tapped.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(prompt).getView()).setText("123");
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        passSecurePage(host);
    }

    @Test
    public void aReservedSlotIsHeldUntilThePatientLeavesThePayment() {
        AppHost host = patient();
        host.await(MainActivity.class);
        String free = freeSlots();
        book(host, R.id.btn_option_card);
        PaymentCardsActivity payment = host.await(PaymentCardsActivity.class);
        // Right after booking the slot is reserved, so the server's free times differ from the
        // snapshot taken before.
        assertNotEquals(free, freeSlots());

        payment.findViewById(R.id.img_back).performClick();
        // The leave confirmation is a platform DialogFragment, looked up by the tag the app adds
        // it under.
        host.runUntil(() -> payment.getFragmentManager().findFragmentByTag("") != null);
        DialogFragment confirm = (DialogFragment) payment.getFragmentManager().findFragmentByTag("");
        confirm.getDialog().findViewById(R.id.btn_accept).performClick();
        host.await(SpecialistDoctorAppointmentActivity.class);
        // After accepting, the app is back on the profile and the free times equal the first
        // snapshot again, so leaving released the slot.
        assertEquals(free, freeSlots());
    }

    @Test
    public void aSlotTakenMeanwhileIsRefusedAndItsEmptiedDayShowsNoHours() {
        AppHost host = patient();
        SpecialistDoctorAppointmentActivity profile = doctor(host, CARDIOLOGY);
        // The first ten characters of the slot, "dd.MM.yyyy", parse to a LocalDate whose toString
        // is ISO yyyy-MM-dd, the form compared with each day's date field.
        String date = LocalDate.parse(pickSlot(host, profile).substring(0, 10), DateTimeFormatter.ofPattern("dd.MM.yyyy")).toString();
        for (JsonElement day : JsonParser.parseString(freeSlots()).getAsJsonArray()) {
            if (date.equals(day.getAsJsonObject().get("date").getAsString())) {
                // Every free time of the picked day is held, the picked one included, so the app's
                // own reservation has nothing left to take.
                day.getAsJsonObject().getAsJsonArray("activeTimes").forEach(time -> hold(date, time.getAsString()));
            }
        }
        profile.findViewById(R.id.btn_create_appointment).performClick();
        assertEquals("Seçtiğiniz saat artık uygun değil, lütfen başka bir saat seçiniz.", bar(host, profile));
        RecyclerView hours = profile.findViewById(R.id.grid_appointment_hours);
        // The grid must empty for that day while the profile stays the top screen.
        host.runUntil(() -> hours.getAdapter().getItemCount() == 0);
        assertSame(profile, host.current());
    }

    @Test
    public void packageCreditPaysAnAppointmentWhileItLasts() {
        AppHost host = patient();
        // Package credit needs no payment screen; success shows only as a toast.
        String slot = book(host, R.id.btn_option_package);
        host.runUntil(() -> "Randevunuz oluşturulmuştur.".equals(ShadowToast.getTextOfLatestToast()));
        assertListed(host, slot);

        // the package's last appointment is used: the next booking goes to the card payment
        host.await(MainActivity.class).findViewById(R.id.appointment).performClick();
        SpecialistDoctorAppointmentActivity profile = doctor(host, CARDIOLOGY);
        pickSlot(host, profile);
        profile.findViewById(R.id.btn_create_appointment).performClick();
        // With the credit used up, the same steps lead to the saved-cards payment screen instead.
        host.await(PaymentCardsActivity.class);
    }

    @Test
    public void aNewCardPaysAnAppointmentThrough3DSecureOnceTheBankApproves() {
        AppHost host = patient();
        String slot = book(host, R.id.btn_option_card);
        PaymentActivity form = newCardForm(host);
        fill(form, "AYSE YILMAZ", "4111111111111111", "1230", "123");
        // The contract link opens ContractActivity, and accepting there must return to the same
        // form with swContract ticked.
        form.findViewById(R.id.txt_contract).performClick();
        host.await(ContractActivity.class).findViewById(R.id.btn_contract_accept).performClick();
        host.await(PaymentActivity.class);
        assertTrue(((CheckBox) form.findViewById(R.id.swContract)).isChecked());
        form.findViewById(R.id.sw3D).performClick();

        form.findViewById(R.id.btn_pay).performClick();
        passSecurePage(host);
        // The first attempt is declined, and the app stays on the card form with the bank's
        // message.
        assertEquals(DECLINED, bar(host, host.await(PaymentActivity.class)));

        StubServer.succeedNextPayment();
        form.findViewById(R.id.btn_pay).performClick();
        passSecurePage(host);
        assertListed(host, slot);
    }

    @Test
    public void theCardFormRefusesWrongFieldsAndMissingConsents() {
        AppHost host = patient();
        book(host, R.id.btn_option_card);
        PaymentActivity form = newCardForm(host);
        // Each field is one short: a one-letter holder, 15 card digits, a three-digit expiry and a
        // two-digit CVV. All four warnings must become visible.
        fill(form, "A", "411111111111111", "123", "12");
        form.findViewById(R.id.btn_pay).performClick();
        for (int warning : new int[]{R.id.txt_warning_card_name, R.id.txt_warning_card_number, R.id.txt_warning_date,
                R.id.txt_warning_cvv}) {
            assertEquals(View.VISIBLE, form.findViewById(warning).getVisibility());
        }

        fill(form, "AYSE YILMAZ", "4111111111111111", "1230", "123");
        form.findViewById(R.id.sw3D).performClick();
        form.findViewById(R.id.btn_pay).performClick();
        // With valid fields but the contract not ticked, payment is refused with the consent
        // message.
        assertEquals("Lütfen sözleşmeyi kabul ediniz.", bar(host, form));

        // The same message is expected again, so six seconds of clock pass first to keep the
        // earlier bar from being read as the new one.
        host.run(Duration.ofSeconds(6));
        form.findViewById(R.id.sw3D).performClick();
        form.findViewById(R.id.swContract).performClick();
        form.findViewById(R.id.btn_pay).performClick();
        // With sw3D toggled back and only swContract ticked, the same consent message returns and
        // the form stays on top.
        assertEquals("Lütfen sözleşmeyi kabul ediniz.", bar(host, form));
        assertSame(form, host.current());
    }

    @Test
    public void theSavedCardPaysAnAppointmentWithItsCvvOnceTheBankApproves() {
        AppHost host = patient();
        String slot = book(host, R.id.btn_option_card);
        RecyclerView cards = host.await(PaymentCardsActivity.class).findViewById(R.id.list_payment_cards);
        // The saved card shows only its first digit and last four, with asterisks between.
        assertEquals("4***********4242", text(host.row(cards, 0), R.id.txt_payment_saved_card_number));
        payWithCvv(host, cards);
        // A declined saved-card payment leaves the user on the cards screen with the bank's
        // message.
        assertEquals(DECLINED, bar(host, host.await(PaymentCardsActivity.class)));

        StubServer.succeedNextPayment();
        payWithCvv(host, cards);
        // A successful payment shows this toast before the appointment is listed.
        host.runUntil(() -> "Ödemeniz alınmıştır.".equals(ShadowToast.getTextOfLatestToast()));
        assertListed(host, slot);
    }
}
