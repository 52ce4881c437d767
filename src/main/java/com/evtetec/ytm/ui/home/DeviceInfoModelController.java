/*
 * Sends profile updates for the signed-in user held in AuthService.user through UserService and
 * relays the outcome to a DeviceInfoCallback. One method reports the device (OS name, Android id,
 * OS release), the other the push notification token. Both copy the id of the first active time
 * zone into the request and make no server call when the user has no time zones.
 */
package com.evtetec.ytm.ui.home;

import android.os.Build;
import android.util.Log;

import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.models.user.UpdateUserRequest;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.networking.services.UserService;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;

public class DeviceInfoModelController {
    UserService service = new UserService();

    /**
     * Requires AuthService.user to be set; the callback receives either the updated User from the
     * server or an error string.
     */
    public void updateDeviceInfo(Interfaces.DeviceInfoCallback deviceInfoCallback) {
        UpdateUserRequest updateUserRequest = new UpdateUserRequest();
        User user = AuthService.user;
        updateUserRequest.mobileOS = "ANDROID";
        Log.d("updateProfile", "updateProfile deviceId: " + Global.androidID());
        updateUserRequest.mobileDeviceId = Global.androidID();
        updateUserRequest.mobileOsVersion = Build.VERSION.RELEASE;

        // With a null or empty time zone list no request is made and the callback fails with
        // "timezone is null". If the list is non-empty but no entry is active, TimeZoneId stays
        // unset and the request is still sent.
        if (user.timeZones != null && !user.timeZones.isEmpty()) {
            for (int i = 0; i < user.timeZones.size(); i++) {
                // Only the first active entry counts, e.g. inactive, active A, active B gives A.
                if (user.timeZones.get(i).isActive) {
                    updateUserRequest.TimeZoneId = user.timeZones.get(i).timeZoneId;
                    break;
                }
            }

            service.updateUser(updateUserRequest, new Interfaces.ServiceCallback<User>() {
                @Override
                public void onSuccess(User response) {
                    deviceInfoCallback.onSuccess(response);
                }

                @Override
                public void onFailure(String error) {
                    deviceInfoCallback.onFailure(error);
                }
            });
        } else {
            deviceInfoCallback.onFailure("timezone is null");
        }
    }

    public void updateNotificationToken(String notificationToken, Interfaces.DeviceInfoCallback deviceInfoCallback) {
        UpdateUserRequest updateUserRequest = new UpdateUserRequest();
        User user = AuthService.user;
        // Only the token and the time zone are filled in; the device fields set by
        // updateDeviceInfo are left empty in this request.
        updateUserRequest.notificationToken = notificationToken;

        if (user.timeZones != null && !user.timeZones.isEmpty()) {
            for (int i = 0; i < user.timeZones.size(); i++) {
                if (user.timeZones.get(i).isActive) {
                    updateUserRequest.TimeZoneId = user.timeZones.get(i).timeZoneId;
                    break;
                }
            }

            service.updateUser(updateUserRequest, new Interfaces.ServiceCallback<User>() {
                @Override
                public void onSuccess(User response) {
                    deviceInfoCallback.onSuccess(response);
                }

                @Override
                public void onFailure(String error) {
                    deviceInfoCallback.onFailure(error);
                }
            });
        } else {
            deviceInfoCallback.onFailure("timezone is null");
        }
    }
}
