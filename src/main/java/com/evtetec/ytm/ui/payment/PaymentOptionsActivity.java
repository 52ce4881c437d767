/*
 * Lets the user pick one of the payment types passed in the "paymentOptions" extra and returns the
 * choice to the caller. The card button returns entry 0 and the package button entry 1 under
 * result code 994 with a "selectedOption" extra. Back and cancel both return RESULT_CANCELED.
 */
package com.evtetec.ytm.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityPaymentOptionsBinding;
import com.evtetec.ytm.networking.models.appointment.PaymentType;

import java.util.ArrayList;

public class PaymentOptionsActivity extends RootActivity {
    ActivityPaymentOptionsBinding binding;
    public ArrayList<PaymentType> avaliablePayments = new ArrayList<>();

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * Callers must check for result code 994, not RESULT_OK, to read selectedOption.
     */
    private void finish(PaymentType paymentType) {
        Intent intent = new Intent();
        intent.putExtra("selectedOption", paymentType);
        setResult(994, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Stretches the window to the full screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Bundle bundle = getIntent().getExtras();
        avaliablePayments = (ArrayList<PaymentType>) bundle.getSerializable("paymentOptions");
        // Requires at least one entry in paymentOptions.
        binding.btnOptionCard.setOnClickListener(v -> finish(avaliablePayments.get(0)));
        binding.btnOptionPackage.setOnClickListener(v -> finish(avaliablePayments.get(1)));
        binding.btnOptionCancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        });
        // The package button and v2 are hidden when fewer than two options exist, so entry 1 can
        // only be chosen when it is present.
        binding.btnOptionPackage.setVisibility(avaliablePayments.size() > 1 ? View.VISIBLE : View.GONE);
        binding.v2.setVisibility(avaliablePayments.size() > 1 ? View.VISIBLE : View.GONE);
    }
}
