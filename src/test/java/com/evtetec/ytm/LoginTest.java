/*
 * Drives the phone and email login flows through the real screens under Robolectric. Each test
 * starts the app through AppHost and walks from onboarding to the phone-login screen with
 * askCodeFor, then follows whichever screen the stub server's answer leads to. One-time codes are
 * read back from StubServer instead of being hard-coded. The host's await and runUntil advance the
 * app until an expected activity or snackbar appears, so asserts only run after asynchronous
 * answers have landed. The email-login tests first flag the number on the stub server so that the
 * phone step routes to the email screen.
 */
package com.evtetec.ytm;

import static org.junit.Assert.assertEquals;
import static com.evtetec.ytm.AppHost.snackbar;
import static com.evtetec.ytm.AppHost.text;

import android.app.Activity;
import android.os.Parcel;
import android.widget.EditText;

import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.ui.auth.AppointmentActivity;
import com.evtetec.ytm.ui.auth.AuthErrorActivity;
import com.evtetec.ytm.ui.auth.LoginActivity;
import com.evtetec.ytm.ui.auth.LoginMailActivity;
import com.evtetec.ytm.ui.auth.OtpActivity;
import com.evtetec.ytm.ui.auth.RegisterActivity;
import com.evtetec.ytm.ui.onboarding.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Held per test-class instance, and JUnit 4 builds a new instance for each test, so no host
     * state carries from one test to the next.
     */
    private final AppHost host = new AppHost();

    /**
     * Returns the login screen instead of the next one, because the click only starts the request
     * and each caller decides which screen the stub's answer should lead to.
     */
    private LoginActivity askCodeFor(String phone) {
        host.launch();
        host.await(OnBoardingActivity.class).findViewById(R.id.btn_login).performClick();
        LoginActivity login = host.await(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edtGsm)).setText(phone);
        login.findViewById(R.id.btn_login_otp).performClick();
        return login;
    }

    /**
     * Fills the six one-digit boxes in order and then confirms, so the code needs at least six
     * characters or substring throws; RegisterTest reuses this helper.
     */
    static void enterCode(Activity otp, String code) {
        int[] boxes = {R.id.edt1, R.id.edt2, R.id.edt3, R.id.edt4, R.id.edt5, R.id.edt6};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        otp.findViewById(R.id.btn_otp_confirm).performClick();
    }

    @Test
    public void aPatientLogsInWithTheCodeSentToThePhone() {
        askCodeFor("5321112233");
        OtpActivity otp = host.await(OtpActivity.class);
        String code = StubServer.lastOtp("5321112233");
        // Builds a code that is certain to be wrong but still six digits. For example, "000123"
        // becomes 124, printed as "000124", and "999999" wraps to 0, printed as "000000".
        enterCode(otp, String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000));
        host.runUntil(() -> "Doğrulama kodu hatalı.".equals(snackbar(otp)));
        // A rejected code empties the boxes, so the real code that follows is typed into clean
        // fields.
        assertEquals("", text(otp, R.id.edt1));
        enterCode(otp, code);
        host.await(MainActivity.class);
        // the user as the login answer gave it, flags and time zones set, can be passed whole
        Parcel.obtain().writeSerializable(AuthService.user);
    }

    @Test
    public void anUnknownNumberIsSentToRegistration() {
        LoginActivity login = askCodeFor("5391234567");
        AuthErrorActivity error = host.await(AuthErrorActivity.class);
        assertEquals("Belirttiğiniz numarayla sistemde kayıtlı bir kullanıcı bulunmamaktadır.",
                text(error, R.id.txt_auth_error));
        error.findViewById(R.id.btn_auth_redirect).performClick();
        RegisterActivity register = host.await(RegisterActivity.class);
        // Non-digits are stripped because the register field may show the number with formatting
        // added.
        assertEquals("5391234567", text(register, R.id.edtGsm).replaceAll("\\D", ""));
        // Moving on to registration must also close the login screen behind it.
        host.runUntil(login::isDestroyed);
    }

    @Test
    public void aDoctorAskedToUseEmailLogsInWithEmailAndPassword() {
        StubServer.askEmailLogin("5369990011");
        askCodeFor("5369990011");
        LoginMailActivity mail = host.await(LoginMailActivity.class);
        ((EditText) mail.findViewById(R.id.edt_login_mail)).setText("elif.sahin@example.com");
        ((EditText) mail.findViewById(R.id.edt_login_password)).setText("Kardiyo2026!");
        mail.findViewById(R.id.btn_login_mail).performClick();
        host.await(AppointmentActivity.class);
    }

    @Test
    public void theEmailLoginChecksItsFieldsAndThePassword() {
        StubServer.askEmailLogin("5369990011");
        askCodeFor("5369990011");
        LoginMailActivity mail = host.await(LoginMailActivity.class);
        EditText email = mail.findViewById(R.id.edt_login_mail);
        EditText password = mail.findViewById(R.id.edt_login_password);
        // Each row holds an email, a password and the expected warning. Every row is asserted
        // right after the click with no waiting, so these checks must run synchronously on the
        // screen.
        String[][] cases = {
                {"", "", "Lütfen alanları doldurunuz."},
                {"elif.sahin", "Kardiyo2026!", "Lütfen geçerli bir e-posta adresi giriniz."},
                {"elif.sahin@example.com", "Kardiyo", "Şifre en az 8 karekter olmalıdır."}};
        for (String[] c : cases) {
            email.setText(c[0]);
            password.setText(c[1]);
            mail.findViewById(R.id.btn_login_mail).performClick();
            assertEquals(c[2], text(mail, R.id.txt_warning_message));
        }
        // This password is well formed but differs from the one the email-login test signs in
        // with, so only the server can reject it.
        password.setText("Kardiyo2025!");
        mail.findViewById(R.id.btn_login_mail).performClick();
        host.runUntil(() -> "E-posta adresi veya şifre hatalı.".equals(snackbar(mail)));
        // A rejected login keeps the user on the email screen.
        assertEquals(mail, host.current());
    }
}
