/*
 * Drives sign-up from onboarding and the contract screens. read opens a contract from a screen's
 * link text, answers it with accept or deny, and waits until that same screen class is in front
 * again. acceptAll repeats this for several links. Tests check the register screen's checkboxes,
 * the code step, the redirect for numbers that are already registered, and the forced screen shown
 * when a newer contract version is published. The last test confirms through the backend that
 * nothing is left unaccepted.
 */
package com.evtetec.ytm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evtetec.ytm.AppHost.snackbar;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.evtetec.ytm.ui.auth.AuthErrorActivity;
import com.evtetec.ytm.ui.auth.LoginActivity;
import com.evtetec.ytm.ui.auth.OtpActivity;
import com.evtetec.ytm.ui.auth.RegisterActivity;
import com.evtetec.ytm.ui.contract.ContractActivity;
import com.evtetec.ytm.ui.contract.ForceContractActivity;
import com.evtetec.ytm.ui.onboarding.OnBoardingActivity;
import com.evtetec.ytm.ui.personalinfo.PersonalInfoActivity;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private final AppHost host = new AppHost();

    private RegisterActivity openRegister(String phone) {
        host.launch();
        host.await(OnBoardingActivity.class).findViewById(R.id.btn_register).performClick();
        RegisterActivity register = host.await(RegisterActivity.class);
        ((EditText) register.findViewById(R.id.edtGsm)).setText(phone);
        return register;
    }

    /** Opens the contract behind the given text and answers it with the given button. */
    private ContractActivity read(Activity screen, int contractText, int button) {
        screen.findViewById(contractText).performClick();
        ContractActivity contract = host.await(ContractActivity.class);
        contract.findViewById(button).performClick();
        // Waits by class, so it stops on any instance of the screen's class; the flows here return
        // to the same one.
        host.await(screen.getClass());
        return contract;
    }

    private void acceptAll(Activity screen, int... contractTexts) {
        for (int text : contractTexts) {
            read(screen, text, R.id.btn_contract_accept);
        }
    }

    @Test
    public void aNewUserRegistersWithTheCodeAndLandsOnTheProfileStep() {
        RegisterActivity register = openRegister("5391234567");
        // All four contracts, including consent, are accepted here.
        acceptAll(register, R.id.txtUserAgreement, R.id.txtPrivacyAgreement, R.id.txtEnligtementAgreement,
                R.id.txtConsentAgreement);
        for (int box : new int[]{R.id.checkboxUserAgreement, R.id.checkboxPrivacyAgreement,
                R.id.checkboxEnligtementAgreement, R.id.checkboxConsentAgreement}) {
            assertTrue(((CheckBox) register.findViewById(box)).isChecked());
        }
        register.findViewById(R.id.btn_login_otp).performClick();
        // Reuses LoginTest's helper to type the code the stub sent to this number.
        LoginTest.enterCode(host.await(OtpActivity.class), StubServer.lastOtp("5391234567"));
        host.await(PersonalInfoActivity.class);
    }

    @Test
    public void aContractIsReadThenAcceptedOrDeniedAndRegistrationNeedsItAccepted() {
        RegisterActivity register = openRegister("5391234567");
        CheckBox box = register.findViewById(R.id.checkboxUserAgreement);
        ContractActivity contract = read(register, R.id.txtUserAgreement, R.id.btn_contract_accept);
        WebView page = contract.findViewById(R.id.web_view_contract);
        // The contract page arrives through loadDataWithBaseURL, so its HTML is read from the
        // shadow's last call.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Bu sözleşme uygulamanın kullanım koşullarını düzenler."));
        assertTrue(box.isChecked());
        // Denying a contract that was accepted before unchecks its box again.
        read(register, R.id.txtUserAgreement, R.id.btn_contract_deny);
        assertFalse(box.isChecked());
        // The user agreement is still denied here. Three accepted contracts are enough to reach
        // the server in aRegisteredNumberIsSentToLogin, so the denial is what should block this
        // one.
        acceptAll(register, R.id.txtPrivacyAgreement, R.id.txtEnligtementAgreement);
        register.findViewById(R.id.btn_login_otp).performClick();
        // A fixed wait shows that nothing moves on after the refused click.
        host.run(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, register.findViewById(R.id.txt_warning_message).getVisibility());
        assertEquals(register, host.current());
    }

    @Test
    public void aRegisteredNumberIsSentToLogin() {
        RegisterActivity register = openRegister("5321112233");
        acceptAll(register, R.id.txtUserAgreement, R.id.txtPrivacyAgreement, R.id.txtEnligtementAgreement);
        register.findViewById(R.id.btn_login_otp).performClick();
        AuthErrorActivity error = host.await(AuthErrorActivity.class);
        assertEquals("Belirttiğiniz numarayla sistemde kayıtlı bir kullanıcı bulunmaktadır.",
                ((TextView) error.findViewById(R.id.txt_auth_error)).getText().toString());
        error.findViewById(R.id.btn_auth_redirect).performClick();
        LoginActivity login = host.await(LoginActivity.class);
        assertEquals("5321112233", ((TextView) login.findViewById(R.id.edtGsm)).getText().toString().replaceAll("\\D", ""));
        // The register screen must close once login opens.
        host.runUntil(register::isDestroyed);
    }

    @Test
    public void aNewContractVersionMustBeAcceptedBeforeGoingOn() throws IOException {
        // Publishing a newer contract before launch makes a signed-in start stop at the forced
        // contract screen.
        StubServer.publishContract("TR", "2");
        host.signedIn("5321112233").launch();
        ForceContractActivity force = host.await(ForceContractActivity.class);
        // Back does not leave this screen; the lines after it still use it and check that it is
        // current.
        force.onBackPressed();
        force.findViewById(R.id.btn_login_otp).performClick();
        host.runUntil(() -> "Lütfen sözleşmeleri kabul ediniz.".equals(snackbar(force)));
        assertEquals(force, host.current());
        acceptAll(force, R.id.txtUserAgreement, R.id.txtPrivacyAgreement, R.id.txtEnligtementAgreement);
        force.findViewById(R.id.btn_login_otp).performClick();
        host.await(MainActivity.class);
        // Asks the server directly for contracts still unaccepted; an empty JSON array means the
        // accepts reached the backend.
        Request unaccepted = new Request.Builder().url(Constants.serverUrlTest + "User/ListUserNonAgreeContracts")
                .header("Authorization", "Bearer " + Preferences.getString("token")).build();
        try (Response response = new OkHttpClient().newCall(unaccepted).execute()) {
            assertEquals("[]", response.body().string());
        }
    }
}
