/*
 * Lists the user's saved cards and pays with the chosen card for either a package or a reserved
 * appointment. The launching intent's extras decide which: a non-null packageViewModel means a
 * package purchase, otherwise doctorViewModel and reservationCode describe the appointment.
 * onCreate calls retrieve, which fills the list through refresh. Tapping a card row goes to
 * requestConfirmation, which either asks for a CVV or opens PaymentCardFragment, and both routes
 * end in pay. A successful pay call returns HTML that SecurePaymentActivity shows, and that
 * screen's result comes back to onActivityResult under request code 998.
 */
package com.evtetec.ytm.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.ytm.App;
import com.evtetec.ytm.MainActivity;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityPaymentCardsBinding;
import com.evtetec.ytm.networking.models.appointment.CancelReservationRequest;
import com.evtetec.ytm.networking.models.payment.OrderType;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.networking.services.AppointmentService;
import com.evtetec.ytm.ui.account.ConfirmDialog;
import com.evtetec.ytm.ui.doctors.DoctorViewModel;
import com.evtetec.ytm.ui.store.CardViewModel;
import com.evtetec.ytm.ui.store.PackageViewModel;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.ScreenNames;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PaymentCardsActivity extends RootActivity {
    ActivityPaymentCardsBinding binding;
    /**
     * Shared by retrieve (card list) and pay (saved-card payment requests).
     */
    PaymentModelController controller = new PaymentModelController();
    /**
     * Replaced wholesale by retrieve when the server returns at least one card; refresh reads it
     * when building the adapter.
     */
    List<CardViewModel> cards = new ArrayList<>();
    PackageViewModel packageViewModel;
    DoctorViewModel doctorViewModel;
    /**
     * Non-null only for appointment payments; onBackPressed uses it to decide whether leaving must
     * cancel the reservation.
     */
    String reservationCode;
    String appointmentDateTime;
    AppointmentService appointmentService = new AppointmentService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentCardsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rlToolbar.setPadding(0, sbHeight, 0, 0);
        binding.toolbar.txtActionbarTitle.setText(ScreenNames.SAVED_CARD_PAYMENT);
        binding.toolbar.imgBack.setOnClickListener(v -> onBackPressed());

        Bundle bundle = getIntent().getExtras();
        // Either extra may be absent and read as null; the rest of the class treats a null
        // packageViewModel as "pay for the appointment".
        packageViewModel = (PackageViewModel) bundle.getSerializable("packageViewModel");
        doctorViewModel = (DoctorViewModel) bundle.getSerializable("doctorViewModel");
        reservationCode = bundle.getString("reservationCode");
        appointmentDateTime = bundle.getString("appointmentDateTime");

        binding.btnAnotherCard.setOnClickListener(v -> {
            // Disabled right away so a double tap cannot open PaymentActivity twice; the Handler
            // below turns the button back on after 1000 ms.
            binding.btnAnotherCard.setClickable(false);
            binding.btnAnotherCard.setEnabled(false);

            // Forwards the same four extras, so PaymentActivity pays for the same order with a
            // newly entered card.
            Bundle bundleSend = new Bundle();
            bundleSend.putSerializable("packageViewModel", packageViewModel);
            bundleSend.putSerializable("doctorViewModel", doctorViewModel);
            bundleSend.putString("reservationCode", reservationCode);
            bundleSend.putString("appointmentDateTime", appointmentDateTime);

            presentActivity(PaymentActivity.class, bundleSend, true);

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                binding.btnAnotherCard.setClickable(true);
                binding.btnAnotherCard.setEnabled(true);
            }, 1000);
        });

        //region Analytics
        OrderType orderType = (packageViewModel != null) ? OrderType.PACKAGE : OrderType.SCHEDULED;

        // The order type is chosen the same way pay chooses its branch: PACKAGE when a package is
        // present, SCHEDULED otherwise.
        App.getApp().recordCheckoutEvent(orderType, packageViewModel, doctorViewModel, appointmentDateTime, "Kayıtlı Kart ile Ödeme");
        //endregion

        retrieve();
    }

    /**
     * Receives the HTML returned by a successful payment call and shows it in
     * SecurePaymentActivity; request code 998 is the value onActivityResult matches to handle the
     * outcome.
     */
    void presentSecureActivity(String html) {
        Log.d("PaymentCardsActivity", "3D Secure: " + html);

        Bundle bundle = new Bundle();
        bundle.putString("html", html);
        Intent intent = new Intent(PaymentCardsActivity.this, SecurePaymentActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 998);
    }

    /**
     * Shows progress before the asynchronous call, and both callbacks hide it. The package branch
     * sends the package, while the appointment branch sends the reservation code. cvv is null when
     * the card does not require one, which is the PaymentCardFragment route.
     */
    void pay(CardViewModel model, String cvv) {
        createAndShowProgress();
        if (packageViewModel != null) {
            controller.payPackageBySavedCard(packageViewModel, model, cvv, new Interfaces.PaymentCallback() {
                @Override
                public void onSuccess(String html) {
                    hideProgress();
                    presentSecureActivity(html);
                }

                @Override
                public void onFailure(String message) {
                    hideProgress();
                    showErrorBar(message);
                }
            });
        } else {
            controller.payAppointmentBySavedCard(doctorViewModel, reservationCode, model, cvv, new Interfaces.PaymentCallback() {
                @Override
                public void onSuccess(String html) {
                    hideProgress();
                    presentSecureActivity(html);
                }

                @Override
                public void onFailure(String message) {
                    hideProgress();
                    showErrorBar(message);
                }
            });
        }
    }

    /**
     * Shows an alert with a text input. Only the text-returning confirmation pays: "123" calls
     * pay, while "12" or empty input shows an error and sends nothing. The no-argument overload
     * does nothing.
     */
    private void getCVVAndPay(CardViewModel model, String message) {
        Global.showAlert(this, "", message, "Onayla", "Vazgeç", 2, new Interfaces.AlertCallback() {
            @Override
            public void confirmationClicked(String inputText) {
                if (!TextUtils.isEmpty(inputText) && inputText.length() >= 3) {
                    pay(model, inputText);
                } else {
                    showErrorBar("CVV minimum 3 haneli olmalıdır.");
                }
            }

            @Override
            public void confirmationClicked() {

            }
        });
    }

    /**
     * Closes the screen after the cancel request whether it succeeds or fails, so the user is
     * never left on the payment screen once they have confirmed leaving.
     */
    void cancelReservation(String reservationCode) {
        createAndShowProgress();
        appointmentService.cancel(new CancelReservationRequest(reservationCode), new Interfaces.ServiceCallback<ServiceResponse>() {
            @Override
            public void onSuccess(ServiceResponse serviceResponse) {
                hideProgress();
                finish();
            }

            @Override
            public void onFailure(String message) {
                hideProgress();
                finish();
            }
        });
    }

    /**
     * The toolbar back arrow also lands here. While a reservation is held, the dialog's listener
     * runs cancelReservation, which then finishes the activity. Without a reservation this is a
     * plain back navigation.
     */
    @Override
    public void onBackPressed() {
        if (reservationCode != null) {
            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.setMessage("Ödeme ekranından çıkmanız durumunda rezervasyonunuz iptal edilecektir.");
            confirmDialog.setTitleText("Uyarı");
            confirmDialog.setAcceptText("Onayla");
            confirmDialog.setDenyText("Vazgeç");
            confirmDialog.setListener(() -> cancelReservation(reservationCode));
            confirmDialog.show(getFragmentManager(), "");
        } else {
            super.onBackPressed();
        }
    }

    private void requestConfirmation(CardViewModel model) {
        // Turkish locale, exactly two decimals, no grouping: 1250.5 becomes "1250,50" and 0.5
        // becomes "0,50".
        NumberFormat f = NumberFormat.getNumberInstance(new Locale("tr", "TR"));
        f.setMaximumFractionDigits(2);
        f.setMinimumFractionDigits(2);
        f.setMinimumIntegerDigits(1);
        f.setGroupingUsed(false);

        // Package price when a package is set, otherwise the appointment's price from the doctor
        // model.
        double price = packageViewModel != null ? packageViewModel.dto.netPrice : doctorViewModel.dto.netPrice;
        String priceString = f.format(price);

        // Default wording for an appointment; the package branch replaces it with the package
        // name.
        String productName = "randevuyu";
        if (packageViewModel != null) {
            productName = packageViewModel.dto.packageName + " paketini";
        }

        // A require_cvv value of "1" routes through the CVV prompt. Any other value shows
        // PaymentCardFragment with the card, price and product text, and confirming there pays
        // with a null CVV.
        if (model.dto.require_cvv.equals("1")) {
            getCVVAndPay(model, String.format("%s₺ tutarındaki %s sonu %s ile biten kartınızla almak için CVV numaranızı giriniz.", priceString, productName, model.dto.last_4));
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", model);
            bundle.putString("priceString", priceString);
            bundle.putString("productName", productName);

            PaymentCardFragment paymentCardFragment = PaymentCardFragment.newInstance(bundle);
            paymentCardFragment.setListener(new Interfaces.AlertCallback() {
                @Override
                public void confirmationClicked() {
                    pay(model, null);
                }
            });
            paymentCardFragment.show(getFragmentManager(), "");
        }
    }

    private void refresh() {
        // A new adapter is built each time, with requestConfirmation as the row's pay listener.
        // The single-column vertical staggered grid behaves as a plain vertical list.
        PaymentCardsAdapter adapter = new PaymentCardsAdapter(cards, this::requestConfirmation);
        binding.listPaymentCards.setHasFixedSize(true);
        StaggeredGridLayoutManager layout = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.listPaymentCards.setLayoutManager(layout);
        binding.listPaymentCards.setAdapter(adapter);
    }

    private void retrieve() {
        // Only a non-empty result updates cards and the list. onEmpty and onFailure leave the
        // current list on screen unchanged.
        controller.listCards(new Interfaces.ListCardsCallback() {
            @Override
            public void onSuccess(List<CardViewModel> models) {
                cards = models;
                refresh();
            }

            @Override
            public void onEmpty() {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code other than RESULT_CANCELED must come with a non-null Intent, because
        // data is read below.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        // 998 is the request code used by presentSecureActivity.
        if (requestCode == 998) {
            // A true paymentResult extra marks success. The app refreshes the profile, records the
            // purchase with the returned orderId, then moves to MainActivity.
            if (data.getBooleanExtra("paymentResult", false)) {
                App.getApp().retrieveProfile();

                String orderId = data.getStringExtra("orderId");

                //region Analytics
                OrderType orderType = (packageViewModel != null) ? OrderType.PACKAGE : OrderType.SCHEDULED;

                App.getApp().recordPurchaseEvent(orderId, orderType, packageViewModel, doctorViewModel);
                //endregion

                Global.showToast("Ödemeniz alınmıştır.");
                presentActivity(MainActivity.class, true);
                // The delay lets the navigation settle, so the success bar appears on whichever
                // RootActivity is current at that moment.
                new Handler(Looper.getMainLooper()).postDelayed(() -> ((RootActivity) App.currentActivity).showSuccessBar("Ödemeniz alınmıştır."), 1000);
            } else {
                // Shows the server's error text when present; a missing or empty message falls
                // back to a generic retry message.
                String errorMessage = data.getStringExtra("paymentErrorMessage");
                if (!TextUtils.isEmpty(errorMessage)) {
                    showErrorBar(errorMessage);
                } else {
                    showErrorBar("Ödeme alınamadı, lütfen bilgilerinizi kontrol edip tekrar deneyiniz.");
                }
            }
        }
    }
}
