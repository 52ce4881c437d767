/*
 * Checks the doctor-side screens under Robolectric: the pool doctor's waiting count and accept
 * button, the appointment doctor's day-grouped list with cancel, past appointments and file
 * sending, and note taking during a call. Each test signs an AppHost in under a doctor's number
 * and waits for its first screen. A StubPeer under the patient's number creates tickets or reads
 * back what the doctor sent. The helpers days(), appointment() and accept() hold the waits on the
 * nested RecyclerViews and on the latest dialog, so changes to those ids or that nesting must be
 * made there.
 */
package com.evtetec.ytm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evtetec.ytm.ui.appointments.ClosedAppointmentsFragment;
import com.evtetec.ytm.ui.auth.Appointment2Activity;
import com.evtetec.ytm.ui.auth.AppointmentActivity;
import com.evtetec.ytm.ui.conference.ConferenceActivity;
import com.evtetec.ytm.ui.conference.PatientNotesActivity;
import com.evtetec.ytm.ui.doctors.FileListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DoctorScreensTest {

    @Before
    public void grantCameraAndMicrophone() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void poolDoctorSeesTheWaitingCountAndAcceptsAClient() {
        // the device plays the screen's alert sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        AppHost host = new AppHost().signedIn("5357778899");
        host.launch();
        Appointment2Activity pool = host.await(Appointment2Activity.class);
        TextView count = pool.findViewById(R.id.tv_appointment_count);
        // The count starts at "0 adet". The peer's CreateTicket moves it to "1 adet", and the
        // accept view is expected to be visible only then.
        host.runUntil(() -> count.getText().toString().equals("0 adet"));
        new StubPeer("5321112233").post("VCalls/CreateTicket", "{\"userId\":1001,\"ticketTypeId\":1}");
        host.runUntil(() -> count.getText().toString().equals("1 adet"));
        assertEquals(View.VISIBLE, pool.findViewById(R.id.view_accept_client).getVisibility());
        pool.findViewById(R.id.btn_accept_client).performClick();
        ConferenceActivity call = host.await(ConferenceActivity.class);
        // On the doctor's side, txt_doctor_name on the conference screen shows the other party,
        // here the patient.
        assertEquals("Ayşe Yılmaz", text(call.findViewById(R.id.txt_doctor_name)));
    }

    @Test
    public void appointmentDoctorSeesThePatientCancelsAndSendsAFile() {
        AppHost host = new AppHost().signedIn("5369990011");
        host.launch();
        AppointmentActivity screen = host.await(AppointmentActivity.class);
        RecyclerView days = days(host, screen);
        // Day row 0 is today. Its first appointment is due, so the join button is enabled.
        View today = appointment(host, days, 0);
        assertEquals("Mehmet Kaya", text(today.findViewById(R.id.tv_name)));
        assertTrue(today.findViewById(R.id.ll_join_conference).isEnabled());
        today.findViewById(R.id.tv_name).performClick();
        // 300 ms of simulated time lets the person dialog appear before ShadowDialog's latest
        // dialog is read.
        host.run(Duration.ofMillis(300));
        assertEquals("Mehmet Kaya", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_person_name)));
        ShadowDialog.getLatestDialog().dismiss();

        // The Turkish locale and this pattern must match the day header, which gives the day, the
        // full month name, the year and the weekday name.
        DateTimeFormatter day = DateTimeFormatter.ofPattern("d MMMM yyyy EEEE", new Locale("tr", "TR"));
        assertEquals(LocalDate.now().plusDays(1).format(day), text(host.row(days, 1).findViewById(R.id.tv_appointment_date)));
        View tomorrow = appointment(host, days, 1);
        assertEquals("15:00", text(tomorrow.findViewById(R.id.tv_date)));
        assertEquals("16:30", text(host.row(host.row(days, 1).findViewById(R.id.rv_appointments_list), 1).findViewById(R.id.tv_date)));
        // The 15:00 appointment is not due yet, so join is disabled. Cancelling and confirming it
        // leaves Zeynep's 16:30 slot as the first row of day 1.
        assertFalse(tomorrow.findViewById(R.id.ll_join_conference).isEnabled());
        tomorrow.findViewById(R.id.ll_cancel_conference).performClick();
        accept(host);
        // settle() lets the list reload after the cancel before the row is read again.
        host.settle();
        assertEquals("Zeynep Aydın", text(appointment(host, days, 1).findViewById(R.id.tv_name)));

        screen.findViewById(R.id.tv_appointment_passive).performClick();
        RecyclerView past = null;
        // The closed-appointments fragment is found by type among the screen's fragments. closed
        // is then copied into a final variable so the lambda can capture it.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClosedAppointmentsFragment) past = f.getView().findViewById(R.id.list_appointments);
        }
        RecyclerView closed = past;
        host.runUntil(() -> closed.getAdapter() != null && closed.getAdapter().getItemCount() == 2);
        host.row(closed, 0).findViewById(R.id.rl_upload).performClick();
        FileListActivity files = host.await(FileListActivity.class);
        // Row 3 of the file list has not been sent yet. Tapping and confirming it sends it, and
        // the patient's server file list must then contain fileId 4.
        View notSent = host.row(files.findViewById(R.id.rv_file_list), 3);
        assertEquals("Uyku Hijyeni", text(notSent.findViewById(R.id.txt_name)));
        notSent.performClick();
        accept(host);
        host.await(AppointmentActivity.class);
        String sent = new StubPeer("5321112233").get("File/User/List").toString();
        assertTrue(sent, sent.contains("\"fileId\":4,"));
    }

    @Test
    public void appointmentDoctorJoinsTheCallAndTakesNotes() {
        AppHost host = new AppHost().signedIn("5369990011");
        host.launch();
        AppointmentActivity screen = host.await(AppointmentActivity.class);
        appointment(host, days(host, screen), 0).findViewById(R.id.ll_join_conference).performClick();
        host.await(ConferenceActivity.class).findViewById(R.id.btn_conference_more).performClick();
        host.run(Duration.ofMillis(300));
        // Here the options sheet is reached through ShadowDialog's latest dialog; item 1 opens the
        // patient-notes screen.
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.list_end_call_options);
        options.performItemClick(options.getChildAt(1), 1, 1);
        PatientNotesActivity notes = host.await(PatientNotesActivity.class);
        ((TextView) notes.findViewById(R.id.edt_notes)).setText("Kontrol EKG bir ay sonra.");
        notes.findViewById(R.id.btn_save).performClick();
        // The save toast confirms the note is stored before the notes tab is opened and its first
        // row is read.
        host.runUntil(() -> "Notunuz kaydedilmiştir.".equals(ShadowToast.getTextOfLatestToast()));
        notes.findViewById(R.id.tab_notes).performClick();
        RecyclerView list = notes.findViewById(R.id.rv_notes);
        assertEquals("Kontrol EKG bir ay sonra.", text(host.row(list, 0).findViewById(R.id.tv_note_item)));
    }

    /** The open list, grouped by day: today's appointment with Mehmet (due now) and tomorrow's with Ayşe (15:00) and Zeynep (16:30). */
    private static RecyclerView days(AppHost host, AppointmentActivity screen) {
        RecyclerView days = screen.findViewById(R.id.list_appointments);
        // The adapter is set only after the server replies, so it is null at first; the wait ends
        // once both day groups are bound.
        host.runUntil(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 2);
        return days;
    }

    private static View appointment(AppHost host, RecyclerView days, int day) {
        // Each row of the outer list holds an inner list. This returns row 0 of that inner list,
        // the day's first appointment.
        return host.row(host.row(days, day).findViewById(R.id.rv_appointments_list), 0);
    }

    private static void accept(AppHost host) {
        // The 300 ms wait lets the confirmation dialog appear. btn_accept is then tapped on
        // whichever dialog ShadowDialog recorded last.
        host.run(Duration.ofMillis(300));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_accept).performClick();
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView, so only text views should be
        // passed.
        return ((TextView) view).getText().toString();
    }
}
