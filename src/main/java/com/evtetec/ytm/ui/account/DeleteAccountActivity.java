/*
 * Asks the user to confirm permanent deletion of their account. The delete button opens a
 * ConfirmDialog, and confirming it posts a DeleteAccountRequest for the current user through
 * AuthService. On success the app logs out and shows a toast; on failure only an error toast is
 * shown. The back arrow and the cancel button both just go back.
 */
package com.evtetec.ytm.ui.account;

import android.os.Bundle;

import com.evtetec.ytm.App;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityDeleteAccountBinding;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.ScreenNames;

public class DeleteAccountActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDeleteAccountBinding binding = ActivityDeleteAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Pads the toolbar down by sbHeight, taken from RootActivity, so that it sits below the
        // status bar.
        binding.rlToolbar.setPadding(0, sbHeight, 0, 0);

        binding.toolbar.txtActionbarTitle.setText(ScreenNames.DELETE_ACCOUNT);
        binding.toolbar.imgBack.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.btnCancel.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.btnDeleteAccount.setOnClickListener(v -> {
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.setMessage("Hesabınızın silinmesini\n" +
                    "onaylıyor musunuz?");
            // Only confirmation sends the request; denying or cancelling the dialog leaves the
            // account untouched.
            dialog.setListener(() -> {

                AuthService authService = new AuthService();
                DeleteAccountRequest request = new DeleteAccountRequest();
                // The stored userId is a string, so a non-numeric value throws
                // NumberFormatException inside this click handler before any request is sent.
                request.UserId = Long.parseLong(AuthService.user.userId);
                authService.deleteAccount(request, new Interfaces.ServiceCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        App.getApp().logout2();
                        Global.showToast("Hesabınız silindi");
                    }

                    @Override
                    public void onFailure(String message) {
                        Global.showToast("Hata oluştu");
                    }
                });
            });
            dialog.show(getFragmentManager(), "");
        });

    }

}
