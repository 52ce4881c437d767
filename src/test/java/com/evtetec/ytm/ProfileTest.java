/*
 * Covers editing personal info, the profile photo and the phone number, reached through MenuTest's
 * menu helpers. Results are checked on the backend as well as on screen. get makes an
 * authenticated request with the stored token, and serverUser parses the user record, so asserts
 * see what was actually saved. The photo test answers the app's picker intent through host.answer,
 * after the content URI is set up on the shadow resolver. The phone change runs through
 * askCodeForNumber and a code read from StubServer.
 */
package com.evtetec.ytm;

import static com.evtetec.ytm.MenuTest.dialogView;
import static com.evtetec.ytm.MenuTest.menuItem;
import static com.evtetec.ytm.MenuTest.openMenu;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static com.evtetec.ytm.AppHost.snackbar;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtetec.ytm.ui.auth.OtpActivity;
import com.evtetec.ytm.ui.auth.UpdatePhoneActivity;
import com.evtetec.ytm.ui.personalinfo.PersonalInfoActivity;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.Preferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** From the main screen, opens the profile menu and taps "Kişisel Bilgilerim". */
    static PersonalInfoActivity openPersonalInfo(AppHost host) {
        // Row 0 of the menu is personal info, the same first entry as in MenuTest's screen list.
        menuItem(openMenu(host), 0).performClick();
        return host.await(PersonalInfoActivity.class);
    }

    /**
     * Sends the current token and returns the whole response body; try-with-resources closes the
     * response, and an IOException fails the test.
     */
    static byte[] get(String url) {
        Request request = new Request.Builder().url(url)
                .header("Authorization", "Bearer " + Preferences.getString("token")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().bytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** What the REST server now holds for the signed-in user. */
    static JsonObject serverUser() {
        // The body is decoded as UTF-8 so that Turkish letters in the record compare correctly.
        return JsonParser.parseString(new String(get(Constants.serverUrlTest + "User/GetUser/"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void aPatientEditsPersonalInfoFromTheProfileMenu() {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        PersonalInfoActivity info = openPersonalInfo(host);
        ((EditText) info.findViewById(R.id.edt_name)).setText("Zeynep");
        ((EditText) info.findViewById(R.id.edt_personal_city)).setText("Ankara");
        // This button is stored on the server as gender "M", as checked below.
        info.findViewById(R.id.btn_man).performClick();
        info.findViewById(R.id.btn_personal_save).performClick();

        MainActivity main = host.await(MainActivity.class);
        TextView header = main.findViewById(R.id.person_view).findViewById(R.id.tv_person_name);
        // The header shows the new first name joined to the surname that was not changed.
        host.runUntil(() -> header.getText().toString().equals("Zeynep Yılmaz"));
        JsonObject user = serverUser();
        assertEquals("Zeynep", user.get("name").getAsString());
        assertEquals("Ankara", user.get("city").getAsString());
        assertEquals("M", user.get("gender").getAsString());
    }

    @Test
    public void personalInfoNeedsANameASurnameAndAnAdultsBirthday() {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        PersonalInfoActivity info = openPersonalInfo(host);
        ((EditText) info.findViewById(R.id.edt_name)).setText(" ");
        ((EditText) info.findViewById(R.id.edt_surname)).setText("Y");
        info.findViewById(R.id.btn_personal_save).performClick();
        // A fixed second passes instead of waiting for a condition, because what is checked is
        // that nothing happens.
        host.run(Duration.ofSeconds(1));
        assertSame(info, host.current());
        assertEquals(View.VISIBLE, info.findViewById(R.id.txt_name_warning).getVisibility());
        assertEquals(View.VISIBLE, info.findViewById(R.id.txt_surname_warning).getVisibility());
        // The server still has the old name, so the invalid form was never sent.
        assertEquals("Ayşe", serverUser().get("name").getAsString());

        ((EditText) info.findViewById(R.id.edt_name)).setText("Ayşe");
        ((EditText) info.findViewById(R.id.edt_surname)).setText("Yılmaz");
        info.findViewById(R.id.edt_birth_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's max date is in epoch milliseconds, so it is turned into a calendar date in
        // the system zone before it is compared.
        LocalDate latest = Instant.ofEpochMilli(picker.getDatePicker().getMaxDate()).atZone(ZoneId.systemDefault()).toLocalDate();
        assertEquals(LocalDate.now().minusYears(18), latest);
        // DatePicker months are zero-based: index 5 is the sixth month, which is why the stored
        // birthday has month 06.
        picker.getDatePicker().updateDate(1995, 5, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.runUntil(() -> !picker.isShowing());
        info.findViewById(R.id.btn_personal_save).performClick();
        host.await(MainActivity.class);
        assertEquals("1995-06-01", serverUser().get("birthday").getAsString());
    }

    @Test
    public void aPatientChangesTheProfilePhoto() throws IOException {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        PersonalInfoActivity info = openPersonalInfo(host);
        info.findViewById(R.id.img_profile_avatar).performClick();
        // The avatar tap opens a document picker outside the app, which the host records instead
        // of launching.
        host.runUntil(() -> !host.outside.isEmpty());
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, host.outside.get(0).getAction());
        byte[] photo = Files.readAllBytes(Paths.get("stubs/server/media/img/doctor.png"));
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // Registering the URI lets the app's content resolver read the picked image back as these
        // bytes.
        shadowOf(info.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo));
        // Delivers the picker's result to the request it has pending.
        host.answer(Activity.RESULT_OK, new Intent().setData(picked));

        host.runUntil(() -> "Profil fotoğrafınız güncellendi.".equals(snackbar(info)));
        JsonObject user = serverUser();
        // The uploaded image is fetched back from the media server by joining its directory and
        // file name, then compared byte for byte with the local file.
        assertArrayEquals(photo, get(Constants.mediaServerUrl + user.get("profileImageDirectory").getAsString()
                + user.get("profileImage").getAsString()));
    }

    /** From personal info: the phone line, the confirmation, the new number; returns the code screen. */
    static OtpActivity askCodeForNumber(AppHost host, PersonalInfoActivity info, String phone) {
        // Runs the path from the phone line through the confirmation dialog to the new-number
        // screen, then sends the number and waits for the code screen.
        info.findViewById(R.id.vLinePhone).performClick();
        host.runUntil(() -> dialogView(info, R.id.btn_accept) != null);
        dialogView(info, R.id.btn_accept).performClick();
        UpdatePhoneActivity update = host.await(UpdatePhoneActivity.class);
        ((EditText) update.findViewById(R.id.edtGsm)).setText(phone);
        update.findViewById(R.id.btn_login_otp).performClick();
        return host.await(OtpActivity.class);
    }

    /**
     * Same steps as LoginTest.enterCode, typed for OtpActivity.
     */
    static void enterCode(OtpActivity otp, String code) {
        int[] boxes = {R.id.edt1, R.id.edt2, R.id.edt3, R.id.edt4, R.id.edt5, R.id.edt6};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        otp.findViewById(R.id.btn_otp_confirm).performClick();
    }

    @Test
    public void aPatientChangesThePhoneNumberWithACode() {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        OtpActivity otp = askCodeForNumber(host, openPersonalInfo(host), "5329998877");
        enterCode(otp, StubServer.lastOtp("5329998877"));
        host.await(MainActivity.class);
        assertEquals("5329998877", serverUser().get("phone").getAsString());
    }

    @Test
    public void aNumberInUseOrAWrongCodeLeavesThePhoneAsItWas() {
        AppHost host = new AppHost().signedIn("5321112233");
        host.launch();
        OtpActivity otp = askCodeForNumber(host, openPersonalInfo(host), "5329998877");
        String code = StubServer.lastOtp("5329998877");
        // Chooses whichever of two fixed codes is certain to differ from the real one.
        enterCode(otp, code.equals("000000") ? "111111" : "000000");
        host.runUntil(() -> snackbar(otp) != null);
        assertSame(otp, host.current());
        // A wrong code keeps the code screen open and empties the boxes.
        assertEquals("", ((EditText) otp.findViewById(R.id.edt1)).getText().toString());

        otp.onBackPressed();
        UpdatePhoneActivity update = host.await(UpdatePhoneActivity.class);
        ((EditText) update.findViewById(R.id.edtGsm)).setText("5345556677");
        update.findViewById(R.id.btn_login_otp).performClick();
        host.runUntil(() -> "Bu numara başka bir hesapta kullanılıyor.".equals(snackbar(update)));
        // Waits one more second so that any late navigation would show up before the screen is
        // checked.
        host.run(Duration.ofSeconds(1));
        assertSame(update, host.current());
        // Neither failure changed the number the server holds.
        assertEquals("5321112233", serverUser().get("phone").getAsString());
    }
}
