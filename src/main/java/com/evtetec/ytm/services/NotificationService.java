/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the app. Each incoming message
 * goes through sendNotification. It first acts on the data payload's typeId, either ending the
 * active conference screen or reloading the profile and posting an EventBus event. Then, if the
 * message carries a notification with a non-empty body, it shows that as a system notification. A
 * refreshed token always goes to Adjust, and goes to the backend through the device controller
 * only when AuthService.user is set.
 */
package com.evtetec.ytm.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.adjust.sdk.Adjust;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.ui.home.DeviceInfoModelController;
import com.evtetec.ytm.ui.personalinfo.PersonalInfoModelController;
import com.evtetec.ytm.utils.Interfaces;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class NotificationService extends FirebaseMessagingService {

    /**
     * Used only by onNewToken to send a refreshed token to the server.
     */
    DeviceInfoModelController controller = new DeviceInfoModelController();
    /**
     * Used only for the typeId 99 profile reload.
     */
    PersonalInfoModelController profileController = new PersonalInfoModelController();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("NotificationService", "onMessageReceived: " + remoteMessage.getMessageId());
        sendNotification(remoteMessage);
    }

    /**
     * Data handling and the visible notification are independent: a data-only message can still
     * close the conference or reload the profile, then returns at the getNotification check
     * without showing anything.
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        if (remoteMessage != null && remoteMessage.getData() != null) {
            Map<String, String> params = remoteMessage.getData();
            String typeId = params.get("typeId");
            // A missing or empty typeId skips both actions, and values other than 98 and 99 are
            // ignored.
            if (!TextUtils.isEmpty(typeId)) {
                // conference terminated, close the active conference screen
                if (typeId.equals("98") && App.conferenceActive) {
                    // Checking App.conferenceActive first keeps this call from running when no
                    // conference is marked active.
                    App.conferenceActivity.terminatedExit();
                }
                // reload profile and notify listeners
                if (typeId.equals("99")) {
                    profileController.retrieveProfile(new Interfaces.PersonalInfoCallback() {
                        @Override
                        public void onSuccess(User user) {
                            // Listeners receive the plain string "onProfileUpdated", not the User;
                            // a failed reload posts nothing.
                            EventBus.getDefault().post("onProfileUpdated");
                        }

                        @Override
                        public void onFailure(String message) {
                        }
                    });
                }
            }
        }
        if (remoteMessage.getNotification() == null) {
            return;
        }
        // A notification without a body is dropped even if it has a title.
        if (TextUtils.isEmpty(remoteMessage.getNotification().getBody())) {
            return;
        }
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // The big-text style lets a long body expand beyond the single collapsed line set by
        // setContentText.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(notification.getTitle());
        bigTextStyle.bigText(notification.getBody());
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_splash_logo)
                        .setContentTitle(notification.getTitle())
                        .setContentText(notification.getBody())
                        .setSound(soundUri);
        notificationBuilder.setStyle(bigTextStyle);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
        // Android 8.0 and later need a channel. Creating it again with the same id on every
        // message is allowed and keeps the existing channel's user settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.evtetec.ytm.channel", "notification channel", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId("com.evtetec.ytm.channel");
        }
        // The id comes from the message id's hash, so distinct messages get separate entries,
        // while the same message id replaces its earlier notification.
        notificationManager.notify(remoteMessage.getMessageId().hashCode(), notificationBuilder.build());
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Adjust receives the token before the login check, so it is updated even when no user is
        // logged in.
        Adjust.setPushToken(token, App.getContext());
        // With AuthService.user null the server update is skipped, and nothing in this class sends
        // the token again later.
        if (AuthService.user == null) {
            return;
        }
        // Both outcomes are only logged; a failed update is not retried.
        controller.updateNotificationToken(token, new Interfaces.DeviceInfoCallback() {
            @Override
            public void onSuccess(User user) {
                Log.d("NotificationService", "updateNotificationToken success");
            }

            @Override
            public void onFailure(String message) {
                Log.d("NotificationService", "updateNotificationToken failure: " + message);
            }
        });
    }
}
