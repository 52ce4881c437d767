/*
 * Drives the appointments screen end to end through AppHost against the stub servers. Signed-in
 * seeded patients open the More tab and then the second menu row, and the tests check the upcoming
 * and past lists, cancelling, ending an active ticket and joining a due one. The helpers find the
 * two lists and the empty-state view by walking the fragment's view tree, because each pager page
 * reuses the same ids. The two tests on the second patient first close the waiting screen that the
 * app opens at launch.
 */
package com.evtetec.ytm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evtetec.ytm.AppHost.text;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evtetec.ytm.ui.appointments.AppointmentsFragments;
import com.evtetec.ytm.ui.callscreens.PendingTicketActivity;
import com.evtetec.ytm.ui.conference.ConferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppointmentsTest {
    /**
     * Both lookups use this as the fragment tag, so they only find the appointments fragment if
     * the app adds it under its class's full name.
     */
    private static final String APPOINTMENTS = AppointmentsFragments.class.getName();

    @Test
    public void myAppointmentsListsUpcomingAndPast() {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        View screen = openAppointments(host, host.await(MainActivity.class));
        // Page 0 is the upcoming list. This patient's first upcoming appointment must have its
        // join button disabled, unlike the due one in the join test.
        View upcoming = host.row(list(host, screen, 0), 0);
        assertEquals("Uzm. Dr. Elif Şahin", text(upcoming, R.id.txt_appointment_doctor));
        assertEquals("İptal", text(upcoming, R.id.btn_appointment_cancel));
        assertFalse(upcoming.findViewById(R.id.btn_appointment_join).isEnabled());
        // Switches to the past page; list() still finds both RecyclerViews, since it waits for
        // exactly two in the tree.
        screen.findViewById(R.id.tv_appointment_passive).performClick();
        RecyclerView past = list(host, screen, 1);
        assertEquals("Dr. Can Demir", text(host.row(past, 0), R.id.txt_appointment_doctor));
        // The seeded past list holds two rows; the cancel test expects a third one once the
        // upcoming appointment is cancelled.
        assertEquals(2, past.getAdapter().getItemCount());
    }

    @Test
    public void cancellingAnUpcomingAppointment() {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        View screen = openAppointments(host, host.await(MainActivity.class));
        host.row(list(host, screen, 0), 0).findViewById(R.id.btn_appointment_cancel).performClick();
        accept(host);
        // With its only upcoming appointment cancelled, the screen must show its own empty state.
        host.runUntil(() -> noAppointment(screen).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.tv_appointment_passive).performClick();
        RecyclerView past = list(host, screen, 1);
        // The cancelled appointment must appear in the past list, making three rows; runUntil
        // fails after 20 seconds if it never does.
        host.runUntil(() -> past.getAdapter() != null && past.getAdapter().getItemCount() == 3);
    }

    @Test
    public void endingAnActiveAppointment() {
        AppHost host = new AppHost().signedIn("5345556677");
        host.launch();
        // The due appointment opens the waiting screen at launch, and it must be closed before the
        // More tab can be used.
        MainActivity main = closeWaitingScreen(host);
        // Before the list loads, the consultant's number requests the consultant join path for
        // ticket T103, so the first upcoming row is shown with the end label on its cancel button.
        new StubPeer("5369990011").get("VCalls/JoinTicket/Consultant/T103");
        View screen = openAppointments(host, main);
        View active = host.row(list(host, screen, 0), 0);
        assertEquals("Bitir", text(active, R.id.btn_appointment_cancel));
        active.findViewById(R.id.btn_appointment_cancel).performClick();
        accept(host);
        host.runUntil(() -> noAppointment(screen).getVisibility() == View.VISIBLE);
        // The ticket's status is read back from the other side of the call, on the call status
        // path of the same ticket.
        String status = new StubPeer("5369990011").get("VCalls/CallStatus/T103").getAsJsonObject()
                .get("ticketStatus").getAsString();
        assertEquals("DA", status);
    }

    @Test
    public void joiningADueAppointmentOpensTheCall() {
        Application app = ApplicationProvider.getApplicationContext();
        // Both permissions are granted on the application's shadow before the app starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AppHost host = new AppHost().signedIn("5345556677");
        host.launch();
        MainActivity main = closeWaitingScreen(host);
        View join = host.row(list(host, openAppointments(host, main), 0), 0).findViewById(R.id.btn_appointment_join);
        assertTrue(join.isEnabled());
        join.performClick();
        // Gives the app 300 ms of its clock to show the call options dialog; both taps go to the
        // latest dialog.
        host.run(Duration.ofMillis(300));
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_call_checkbox).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_call_video_on).performClick();
        host.await(PendingTicketActivity.class);
        StubPeer doctor = new StubPeer("5369990011");
        // The consultant joins the ticket, keeps the reply in its ticket field, connects and sends
        // an offer; only then is the conference screen awaited.
        doctor.ticket = doctor.get("VCalls/JoinTicket/Consultant/T103").getAsJsonObject();
        doctor.connect();
        doctor.send("offer");
        host.await(ConferenceActivity.class);
        // Polls the call status from the consultant's side on each step until it reports
        // callStatus CO.
        host.runUntil(() -> doctor.get("VCalls/CallStatus/T103").toString().contains("\"callStatus\":\"CO\""));
    }

    /**
     * Patient 5345556677's appointment is due, so the app shows its waiting screen at the start; closing it
     * ("Kapat") leaves the main screen as it was.
     */
    private static MainActivity closeWaitingScreen(AppHost host) {
        host.await(PendingTicketActivity.class).findViewById(R.id.btn_pending_close).performClick();
        MainActivity main = host.await(MainActivity.class);
        // Half a second of clock lets delayed work run, so the null check shows that closing did
        // not open the appointments fragment.
        host.run(Duration.ofMillis(500));
        assertNull(main.getSupportFragmentManager().findFragmentByTag(APPOINTMENTS));
        return main;
    }

    /** More tab, then "Randevularım". */
    private static View openAppointments(AppHost host, MainActivity main) {
        main.findViewById(R.id.more).performClick();
        host.runUntil(() -> main.findViewById(R.id.rv_profile_menu) != null);
        // Row 1 of the profile menu is the appointments entry; host.row waits for the row and
        // scrolls to it.
        host.row(main.findViewById(R.id.rv_profile_menu), 1).performClick();
        // Waits for both the fragment and its view, since a fragment can be found by tag before
        // its view exists.
        host.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag(APPOINTMENTS) != null
                && main.getSupportFragmentManager().findFragmentByTag(APPOINTMENTS).getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag(APPOINTMENTS).getView();
    }

    /** The upcoming (0) or past (1) list of the appointments screen. */
    private static RecyclerView list(AppHost host, View screen, int page) {
        List<View> lists = new ArrayList<>();
        // The lists are collected again on each step because the pager may add its pages late;
        // index 0 is upcoming and index 1 is past.
        host.runUntil(() -> {
            lists.clear();
            collect(screen, R.id.list_appointments, lists);
            return lists.size() == 2;
        });
        return (RecyclerView) lists.get(page);
    }

    /** The screen's own empty state (each list page has an unused one with the same id). */
    private static View noAppointment(View screen) {
        List<View> found = new ArrayList<>();
        collect(screen, R.id.layout_no_appointment, found);
        // Takes the last match of the pre-order walk; with no match this throws
        // IndexOutOfBoundsException.
        return found.get(found.size() - 1);
    }

    /**
     * Depth-first, pre-order walk that adds each view with the id, a parent before its children,
     * so matches come in tree order.
     */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    private static void accept(AppHost host) {
        host.run(Duration.ofMillis(300));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_accept).performClick();
    }

}
