/*
 * Covers the notifications screen and the push service. The bell test reads a two-level list: one
 * row per day, each holding its own inner RecyclerView of notifications. The private helpers
 * return null until a row is bound, so waits poll them. The push tests build NotificationService
 * directly and call onMessageReceived and onNewToken themselves, with no Firebase delivery
 * involved. Their effects are checked in the shadow NotificationManager, in the profile header and
 * on the stub server.
 */
package com.evtetec.ytm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evtetec.ytm.services.NotificationService;
import com.evtetec.ytm.ui.auth.AppointmentActivity;
import com.evtetec.ytm.ui.callscreens.RatePatientActivity;
import com.evtetec.ytm.ui.conference.ConferenceActivity;
import com.evtetec.ytm.ui.notifications.NotificationsActivity;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.Preferences;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Test
    public void theBellShowsTheNotificationsGroupedByDay() {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        host.await(MainActivity.class).findViewById(R.id.img_notification).performClick();
        RecyclerView days = host.await(NotificationsActivity.class).findViewById(R.id.list_notifications);
        // Inner lists bind only after their outer row does, so the wait covers both the second day
        // and that day's second item.
        host.runUntil(() -> row(days, 1) != null && row(list(days, 1), 1) != null);

        assertEquals(2, days.getAdapter().getItemCount());
        assertEquals("Randevunuz oluşturuldu", text(row(list(days, 0), 0), R.id.tv_title));
        assertEquals(1, list(days, 0).getAdapter().getItemCount());
        assertEquals("Yeni dosyalar", text(row(list(days, 1), 0), R.id.tv_title));
        assertEquals("Uzm. Dr. Elif Şahin ile görüşmeniz tamamlandı.", text(row(list(days, 1), 1), R.id.tv_body));
        assertTrue(text(row(days, 1), R.id.tv_notification_date_ago).matches("[67] gün önce"));
    }

    @Test
    public void pushesShowTheirTextRefreshTheProfileAndANewTokenReachesTheBackend() throws IOException {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        MainActivity main = host.await(MainActivity.class);
        main.findViewById(R.id.more).performClick();
        // Built through Robolectric and driven by hand; no real Firebase connection is made.
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();

        // The gcm.n.* keys give the RemoteMessage a notification part with this title and body,
        // which the service turns into a system notification.
        service.onMessageReceived(new RemoteMessage.Builder("ytm@fcm.googleapis.com").setMessageId("m1")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "Randevu").addData("gcm.n.body", "Randevunuz yarın 15:00'te.")
                .build());
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification, which assumes this push is the only one so far.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Randevunuz yarın 15:00'te.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // the profile changes on the server (e.g. from another device), which then pushes typeId 99
        String update = "{\"name\":\"Ayşenur\"}";
        Request request = new Request.Builder().url(Constants.serverUrlTest + "User/UpdateUser")
                .header("Authorization", "Bearer " + Preferences.getString("token"))
                .post(RequestBody.create(update, MediaType.get("application/json"))).build();
        // The change is made straight on the server, outside the app, so the app can only pick it
        // up when the typeId 99 push makes it reload the profile.
        new OkHttpClient().newCall(request).execute().close();
        service.onMessageReceived(new RemoteMessage.Builder("ytm@fcm.googleapis.com").addData("typeId", "99").build());
        TextView name = main.findViewById(R.id.tv_person_name);
        // The surname still comes from the unchanged server record, joined after the new first
        // name.
        host.runUntil(() -> name.getText().toString().equals("Ayşenur Yılmaz"));

        service.onNewToken("fcm-token-2");
        // Polls the stub server because sending the new token happens asynchronously.
        host.runUntil(() -> "fcm-token-2".equals(StubServer.pushToken("5321112233")));
    }

    @Test
    public void aPushOfTypeId98EndsTheCallAndOpensTheRating() {
        Application app = ApplicationProvider.getApplicationContext();
        // Camera and microphone are granted up front so the conference screen can open.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AppHost host = new AppHost().signedIn("5369990011");
        host.launch();
        RecyclerView days = host.await(AppointmentActivity.class).findViewById(R.id.list_appointments);
        host.runUntil(() -> row(days, 0) != null);
        // Appointments are grouped the same way as notifications: each day row holds its own inner
        // list.
        RecyclerView today = row(days, 0).itemView.findViewById(R.id.rv_appointments_list);
        host.runUntil(() -> row(today, 0) != null);
        row(today, 0).itemView.findViewById(R.id.ll_join_conference).performClick();
        host.await(ConferenceActivity.class);

        Robolectric.buildService(NotificationService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("ytm@fcm.googleapis.com").addData("typeId", "98").build());
        host.await(RatePatientActivity.class);
    }

    /**
     * Null until the row at this position has been bound.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The inner list of a day's row. */
    private static RecyclerView list(RecyclerView days, int position) {
        // Only call this once the day row is bound, or row returns null and this throws.
        return row(days, position).itemView.findViewById(R.id.rv_notification_list);
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
