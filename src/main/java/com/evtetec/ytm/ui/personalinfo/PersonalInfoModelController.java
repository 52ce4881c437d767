package com.evtetec.ytm.ui.personalinfo;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.evtetec.ytm.networking.models.auth.GetUserRequest;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.models.user.UpdateFlagsRequest;
import com.evtetec.ytm.networking.models.user.UpdateUserRequest;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.networking.services.UserService;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;

/**
 * Sends profile changes to the server and keeps AuthService.user in step with the server's
 * responses. Every outcome is reported through the PersonalInfoCallback that was passed in.
 */
public class PersonalInfoModelController {
    // The UserService is responsible for updating and retrieving user profile information.
    UserService service = new UserService();

    /**
     * Makes two calls in order: the profile update, then a flags update that needs the userFlagId
     * from the returned user. callback.onSuccess runs only after both calls succeed. A failure in
     * either call goes to onFailure. If the flags call fails, AuthService.user already holds the
     * updated profile.
     */
    public void updateProfile(String name, String surname, String email,
                              String birthdate, String birthTime, String birthPlace,
                              String gender, String registerRefCode,
                              boolean ad, String phonePrefix, String phone,
                              String location, int selectedTimeZone, Interfaces.PersonalInfoCallback callback) {

        // Create a new UpdateUserRequest object containing the updated user information.
        UpdateUserRequest updateUserRequest = new UpdateUserRequest();

        // Set the mobile OS to "ANDROID".
        updateUserRequest.mobileOS = "ANDROID";

        // Retrieve the device ID.
        String deviceId = Global.androidID();
        Log.d("updateProfile", "updateProfile deviceId: " + deviceId);

        // Set the mobile device ID to the retrieved device ID.
        updateUserRequest.mobileDeviceId = deviceId;

        // Set the mobile OS version to the current Android OS version.
        updateUserRequest.mobileOsVersion = Build.VERSION.RELEASE;
        // These fields are copied exactly as given, null or empty included. Only email is
        // filtered.
        updateUserRequest.name = name;
        updateUserRequest.surname = surname;
        updateUserRequest.city = location;
        updateUserRequest.birthTime = birthTime;
        updateUserRequest.birthPlace = birthPlace;

        // Set the user email if it is not empty.
        if (!TextUtils.isEmpty(email)) {
            // A null or empty email leaves this field as the new request had it, so no empty value
            // is sent for it.
            updateUserRequest.email = email;
        }

        updateUserRequest.birthday = birthdate;
        updateUserRequest.gender = gender;
        updateUserRequest.phonePrefix = phonePrefix;
        updateUserRequest.phone = phone;
        updateUserRequest.registerRefCode = registerRefCode;
        // The selected time zone value is sent unchanged as the time zone id. No mapping happens
        // here.
        updateUserRequest.TimeZoneId = selectedTimeZone;


        // Call the UserService to update the user information.
        service.updateUser(updateUserRequest,new Interfaces.ServiceCallback<User>() {
            @Override
            public void onSuccess(User response) {
                // Set the updated user information to the AuthService instance.
                AuthService.user = response;

                // Create a new UpdateFlagsRequest object to update the user's flags.
                UpdateFlagsRequest updateFlagsRequest = new UpdateFlagsRequest();
                // A profile save always sends profileFlag as false.
                updateFlagsRequest.profileFlag = false;
                updateFlagsRequest.advertisementFlag = ad;
                // Reads the flags of the user that updateUser just returned. This must run after
                // AuthService.user is replaced above, and the response must carry flags.
                updateFlagsRequest.userFlagId = AuthService.user.flags.userFlagId;

                // Call the UserService to update the user's flags.
                service.updateUserFlags(updateFlagsRequest, new Interfaces.ServiceCallback<ServiceResponse>() {
                    @Override
                    public void onSuccess(ServiceResponse sr) {

                            // Update the user's flags in the AuthService instance.
                            AuthService.user.flags.profileFlag = updateFlagsRequest.profileFlag;
                            // The local flags are copied from the request, not from sr, and only
                            // once the server has accepted them.
                            AuthService.user.flags.advertisementFlag = updateFlagsRequest.advertisementFlag;

                            // Call the callback with the updated user information.
                            callback.onSuccess(response);

                    }

                    @Override
                    public void onFailure(String message) {
                        // Call the callback with the error message.
                        callback.onFailure(message);
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                // Call the callback with the error message.
                callback.onFailure(message);
            }
        });
    }


    // This method is used to retrieve the user's profile information from the server.
    // It takes a Interfaces.PersonalInfoCallback as an argument, which is used to handle the response from the server.
    public void retrieveProfile(Interfaces.PersonalInfoCallback callback) {
        // Create a new GetUserRequest object to retrieve the user's profile information.
        GetUserRequest getUserRequest = new GetUserRequest();

        // Call the UserService to retrieve the user's profile information.
        service.getUser(getUserRequest, new Interfaces.ServiceCallback<User>() {
            // AuthService.user is replaced before the callback runs, so callback code already sees
            // the fetched user.
            @Override
            public void onSuccess(User user) {
                // Log a message indicating that the retrieval was successful.
                Log.i("TAG", "onSuccess-retrieveProfile: " + user);

                // Set the retrieved user profile information to the AuthService instance.
                AuthService.user = user;

                // Call the callback with the retrieved user profile information.
                callback.onSuccess(user);
            }

            @Override
            public void onFailure(String message) {
                // Call the callback with the error message.
                callback.onFailure(message);
            }
        });
    }

}
