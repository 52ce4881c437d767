/*
 * Runs the patient's and the pool doctor's video-call flows end to end under Robolectric. An
 * AppHost signed in under one phone number runs the app, while a StubPeer signed in under another
 * number plays the other side through server endpoints and offer/answer messages. Most tests
 * follow one path: patient() grants permissions and launches, callNow() taps the home-tab call
 * button and accepts the agreement, and inCall() has the peer take the ticket and send an offer
 * until the app answers. Assertions read server state back through the peer's get(), so each
 * screen action is checked against its effect on tickets, call status and charges. The helpers
 * wait with runUntil before touching views, because screens and dialogs appear later than the tap
 * that opens them.
 */
package com.evtetec.ytm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evtetec.ytm.AppHost.snackbar;
import static com.evtetec.ytm.AppHost.text;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.evtetec.ytm.ui.HomeFragment;
import com.evtetec.ytm.ui.auth.Appointment2Activity;
import com.evtetec.ytm.ui.callscreens.ActiveTicketActivity;
import com.evtetec.ytm.ui.callscreens.PendingTicketActivity;
import com.evtetec.ytm.ui.callscreens.RateActivity;
import com.evtetec.ytm.ui.callscreens.RatePatientActivity;
import com.evtetec.ytm.ui.conference.ConferenceActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallTest {
    /**
     * The toast the app shows when the server ends a call. It is shared by the server-ended test
     * and the failed-call test so that both check the same message.
     */
    private static final String SYSTEM_END = "Görüşmeniz sistem tarafından sonlandırılmıştır, hak iadeniz "
            + "gerçekleşmediyse müşteri hizmetleri ile iletişime geçiniz.";

    @Test
    public void callNowAgreesCreatesAPoolTicketAndWaitsInTheQueueUntilCancelled() {
        AppHost host = patient("5321112233");
        StubPeer doctor = new StubPeer("5357778899");
        PendingTicketActivity pending = callNow(host);
        assertEquals("İptal Et", text(pending, R.id.btn_pending_cancel));
        // The waiting count is read from the doctor's side, so this checks that the ticket reached
        // the server pool and not only the screen. It reads 1 here and drops to 0 once the cancel
        // is confirmed.
        assertEquals("1", doctor.get("VCalls/WaitingTickets").getAsString());

        pending.findViewById(R.id.btn_pending_cancel).performClick();
        // The cancel button only opens a confirmation blur dialog; the ticket is removed and
        // MainActivity returns only after btn_accept is tapped.
        blurDialog(host, pending).findViewById(R.id.btn_accept).performClick();
        host.await(MainActivity.class);
        assertEquals("0", doctor.get("VCalls/WaitingTickets").getAsString());
    }

    @Test
    public void aDueAppointmentOpensItsWaitingScreenAtStartAndCallNowWithoutCreditKeepsTheHomeTab() {
        AppHost host = patient("5345556677");
        // For this account the launch lands on PendingTicketActivity instead of MainActivity, and
        // the info text names the appointment's doctor.
        PendingTicketActivity pending = host.await(PendingTicketActivity.class);
        assertTrue(text(pending, R.id.txt_pending_info).startsWith("Uzm. Dr. Elif Şahin sizinle"));
        pending.findViewById(R.id.btn_pending_close).performClick();

        MainActivity main = host.await(MainActivity.class);
        // One second of simulated time lets the home fragment attach in the nav host before its
        // type is checked.
        host.run(Duration.ofSeconds(1));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof HomeFragment);
        main.findViewById(R.id.rl_view_hemengorus).performClick();
        agree(host, main);
        // The snackbar is posted after the server answers, so the loop polls for it. The
        // isFinishing check confirms the app stays on the home tab and does not move to a pending
        // screen.
        host.runUntil(() -> snackbar(main) != null);
        assertEquals("Hemen Görüş hakkınız bulunmamaktadır. Mağazadan paket satın alabilirsiniz.", snackbar(main));
        assertFalse(main.isFinishing());
    }

    @Test
    public void inACallTheSidesConnectTheClockRunsTheDoctorIsShownAndTheServerEndsIt() {
        AppHost host = patient("5321112233");
        StubPeer doctor = new StubPeer("5357778899");
        ConferenceActivity call = inCall(host, doctor);
        assertEquals("Dr. Can Demir", text(call, R.id.txt_doctor_name));
        host.runUntil(() -> call.findViewById(R.id.txt_overlay_info).getVisibility() == View.GONE);
        TextView clock = call.findViewById(R.id.txt_remaining_time);
        // Polls until the countdown label reads 14:50, which shows that the clock ticks under the
        // host's simulated time once the overlay is gone.
        host.runUntil(() -> clock.getText().toString().equals("14:50"));

        call.findViewById(R.id.btn_conference_more).performClick();
        // Option 0 of the more-options sheet opens the doctor's info; tv_info_doctor exists only
        // after that, hence the wait before reading it.
        pick(host, call, "moreOptionsDialog", 0);
        host.runUntil(() -> call.findViewById(R.id.tv_info_doctor) != null);
        assertEquals("Acil tıp alanında 10 yıllık deneyim.", text(call, R.id.tv_info_doctor));

        // Closing the ticket from the doctor's side ends the call on the server. The app must
        // notice, return to MainActivity and show SYSTEM_END.
        doctor.get("VCalls/CloseTicket/" + doctor.id());
        host.await(MainActivity.class);
        assertEquals(SYSTEM_END, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPausedCallWaitsAndComingBackToTheAppOffersToJoinIt() {
        AppHost host = patient("5321112233");
        StubPeer doctor = new StubPeer("5357778899");
        ConferenceActivity call = inCall(host, doctor);
        call.findViewById(R.id.btn_end_call).performClick();
        // Option 0 of the end-call sheet leaves the call without closing the ticket, so the
        // server's callStatus for it becomes "CL" rather than the ticket being ended.
        pick(host, call, "callEndOptionsDialog", 0);
        host.await(MainActivity.class);
        host.runUntil(() -> doctor.get("VCalls/CallStatus/" + doctor.id()).toString().contains("\"callStatus\":\"CL\""));

        // Returning from the background with the ticket still open must show ActiveTicketActivity
        // instead of the main screen.
        host.leaveAndReturn();
        ActiveTicketActivity active = host.await(ActiveTicketActivity.class);
        assertEquals("Dr. Can Demir ile aktif bir görüşmeniz bulunmaktadır", text(active, R.id.txt_active_info));
        // Clearing the peer's received messages makes the answer awaited below a fresh one from
        // the rejoin, not the one left from the first connection.
        doctor.received.clear();
        active.findViewById(R.id.btn_active_join).performClick();
        host.await(ConferenceActivity.class);
        host.runUntil(() -> doctor.got("answer"));
        // After the rejoin the status reads "CO". Closing the ticket then ends the call and the
        // app goes back to MainActivity.
        host.runUntil(() -> doctor.get("VCalls/CallStatus/" + doctor.id()).toString().contains("\"callStatus\":\"CO\""));
        doctor.get("VCalls/CloseTicket/" + doctor.id());
        host.await(MainActivity.class);
    }

    @Test
    public void theServerEndsAFailedCallWhileThePatientWaits() {
        AppHost host = patient("5321112233");
        StubPeer doctor = new StubPeer("5357778899");
        callNow(host);
        // Only take() is called here, with no offer sent, so the patient is still on the waiting
        // screen when the close message arrives.
        doctor.take();
        // the room relays it to the app as the signalling server's own control message
        doctor.socket.send("{\"type\":\"Control\",\"closeCode\":9999}");
        host.await(MainActivity.class);
        assertEquals(SYSTEM_END, ShadowToast.getTextOfLatestToast());
        // The control close must also leave the ticket's status as "FA" on the server, besides
        // showing the toast.
        assertEquals("FA", doctor.get("VCalls/CallStatus/" + doctor.id()).getAsJsonObject().get("ticketStatus").getAsString());
    }

    @Test
    public void thePatientEndsTheCallAndRatesIt() {
        AppHost host = patient("5321112233");
        StubPeer doctor = new StubPeer("5357778899");
        ConferenceActivity call = inCall(host, doctor);
        call.findViewById(R.id.btn_end_call).performClick();
        // Option 1 of the end-call sheet ends the call for good and asks for confirmation in a
        // blur dialog before the rating screen opens.
        pick(host, call, "callEndOptionsDialog", 1);
        blurDialog(host, call).findViewById(R.id.btn_accept).performClick();

        RateActivity rate = host.await(RateActivity.class);
        assertEquals("Dr. Can Demir ile görüşmenizi puanlamak ve bize yardımcı olmak ister misiniz?",
                text(rate, R.id.txt_rate_desc));
        ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(4);
        rate.findViewById(R.id.btn_rate_call).performClick();
        host.await(MainActivity.class);
        // The rating is recorded on the server: after submitting 4 stars, the user record's
        // surveyCount must read 113.
        assertEquals(113, doctor.get("User/GetUser/").getAsJsonObject().get("surveyCount").getAsInt());
    }

    @Test
    public void aPoolDoctorTakesAWaitingPatientSeesHerInfoEndsTheCallAndConfirmsTheCharge() {
        // The roles are reversed here: the host signs in under the doctor's number, and the
        // StubPeer uses the patient's number.
        AppHost host = new AppHost().signedIn("5357778899");
        StubPeer patient = new StubPeer("5321112233");
        // The patient's ticket is created before launch, so the pool screen already has one
        // waiting to accept.
        patient.post("VCalls/CreateTicket", "{\"userId\":1001,\"ticketTypeId\":1}");
        grantCameraAndMicrophone();
        host.launch();
        Appointment2Activity pool = host.await(Appointment2Activity.class);
        host.runUntil(() -> pool.findViewById(R.id.view_accept_client).getVisibility() == View.VISIBLE);
        pool.findViewById(R.id.btn_accept_client).performClick();
        ConferenceActivity call = host.await(ConferenceActivity.class);
        // The peer loads ticket 1 before connect(), so it joins the room of the ticket the doctor
        // accepted. On this side the app makes the offer and the peer answers.
        patient.ticket = patient.get("VCalls/ControlTicket/1").getAsJsonObject();
        patient.connect();
        host.runUntil(() -> patient.got("offer"));
        patient.send("answer");
        host.runUntil(() -> call.findViewById(R.id.txt_overlay_info).getVisibility() == View.GONE);

        call.findViewById(R.id.btn_conference_more).performClick();
        pick(host, call, "moreOptionsDialog", 0);
        // On the doctor's side, option 0 of the same sheet shows the patient-info layout instead
        // of a doctor description.
        host.runUntil(() -> call.findViewById(R.id.layout_patient_info).getVisibility() == View.VISIBLE);
        assertEquals("Ayşe Yılmaz", text(call.findViewById(R.id.layout_patient_info), R.id.tv_person_name));

        call.findViewById(R.id.btn_end_call).performClick();
        pick(host, call, "callEndOptionsDialog", 1);
        blurDialog(host, call).findViewById(R.id.btn_accept).performClick();
        RatePatientActivity outcome = host.await(RatePatientActivity.class);
        // Marking the call successful returns the doctor to the pool screen. The patient's
        // past-ticket list then shows chargeStatus "OK" on its first entry.
        outcome.findViewById(R.id.tv_success).performClick();
        host.await(Appointment2Activity.class);
        assertEquals("Görüşme başarılı oldu.", ShadowToast.getTextOfLatestToast());
        JsonObject past = patient.get("VCalls/ListUserTickets/1/NO/1001/20/1").getAsJsonObject()
                .getAsJsonArray("tickets").get(0).getAsJsonObject();
        assertEquals("OK", past.get("chargeStatus").getAsString());
    }

    /**
     * Permissions are granted before launch, so they are already in place for any screen the
     * launch opens.
     */
    private static AppHost patient(String phone) {
        AppHost host = new AppHost().signedIn(phone);
        grantCameraAndMicrophone();
        host.launch();
        return host;
    }

    /**
     * ShadowApplication.grantPermissions makes later permission checks for camera and audio
     * succeed without any prompt.
     */
    private static void grantCameraAndMicrophone() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** "Call now" on the home tab, then the call agreement with video on. */
    private static PendingTicketActivity callNow(AppHost host) {
        MainActivity main = host.await(MainActivity.class);
        main.findViewById(R.id.rl_view_hemengorus).performClick();
        agree(host, main);
        // The pending screen opens only after both taps in agree(), so this wait covers the server
        // round trip that creates the ticket.
        return host.await(PendingTicketActivity.class);
    }

    private static void agree(AppHost host, Activity activity) {
        // The checkbox is ticked first, then the video-on layout is tapped, which continues the
        // call with video on.
        Dialog agreement = blurDialog(host, activity);
        agreement.findViewById(R.id.layout_call_checkbox).performClick();
        agreement.findViewById(R.id.layout_call_video_on).performClick();
    }

    /** The patient calls now; the pool doctor takes the ticket and makes the offer, which the app answers. */
    private static ConferenceActivity inCall(AppHost host, StubPeer doctor) {
        callNow(host);
        doctor.take();
        doctor.send("offer");
        ConferenceActivity call = host.await(ConferenceActivity.class);
        // Waiting for the answer means the app has taken the offer, so callers can act on the
        // conference screen straight away.
        host.runUntil(() -> doctor.got("answer"));
        return call;
    }

    /** The blur dialog the screen shows last (they go to the platform fragment manager with tag ""). */
    private static Dialog blurDialog(AppHost host, Activity activity) {
        // Both the fragment and its Dialog are polled, because a DialogFragment builds its Dialog
        // after it is added; checking only the fragment could return a null dialog.
        host.runUntil(() -> activity.getFragmentManager().findFragmentByTag("") != null
                && ((DialogFragment) activity.getFragmentManager().findFragmentByTag("")).getDialog() != null);
        return ((DialogFragment) activity.getFragmentManager().findFragmentByTag("")).getDialog();
    }

    /** Taps an option of a bottom sheet of options. */
    private static void pick(AppHost host, FragmentActivity activity, String tag, int position) {
        // The sheet's view is awaited as well as the fragment, since the option list lives in that
        // view. performItemClick passes a null view and uses the position as the item id too.
        host.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag(tag);
        ListView options = sheet.getView().findViewById(R.id.list_end_call_options);
        options.performItemClick(null, position, position);
    }

}
