/*
 * Shows one contract's HTML in a full-screen web view and reports the user's decision back to the
 * activity that started it. The content comes from a serialized ContractViewModel in the
 * "contractModel" extra. When only a "contractText" extra is present, it is fetched through
 * ContractModelController.getContract for the signed-in user's country. Otherwise a fixed message
 * is shown. Accept and deny both finish with result code 999 and a "contractResult" boolean, and
 * back finishes with RESULT_CANCELED, which ForceContractActivity treats as no decision.
 */
package com.evtetec.ytm.ui.contract;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityContractBinding;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.ScreenNames;

public class ContractActivity extends RootActivity {
    ContractViewModel model;
    ActivityContractBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContractBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        this.screenName = ScreenNames.SOZLESME;
        // Pushes the toolbar below the status bar, using the inherited sbHeight.
        binding.rlToolbar.setPadding(0,sbHeight,0,0);
        binding.toolbar.txtActionbarTitle.setText(screenName);

        binding.toolbar.imgBack.setOnClickListener(view -> {
            onBackPressed();
        });

        ContractModelController controller = new ContractModelController();
        // A blank page is shown until setContent loads real content, which for the "contractText"
        // path happens only after the network call returns.
        binding.webViewContract.loadUrl("about:blank");
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("contractModel")) {
            // getSerializable can yield null, so the check below leaves model unset. Setting model
            // here is what lets onAccept and onDeny include a contractType in their result.
            ContractViewModel args = (ContractViewModel) extras.getSerializable("contractModel");
            if (args != null) {
                screenName = args.title;
                binding.toolbar.txtActionbarTitle.setText(screenName);
                model = args;
                setContent(args.htmlString);
            }
        } else if (extras != null && extras.containsKey("contractText")) {
            User user = AuthService.user;
            if (user != null) {
                // This path never sets model, so accept or deny results from it carry no
                // contractType. Both callbacks load their string into the same web view, so an
                // error message is shown as page content.
                controller.getContract(user.countryISO, "4", new Interfaces.ContractCallback() {
                    @Override
                    public void onSuccess(ContractViewModel contractViewModel) {
                        setContent(contractViewModel.htmlString);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        setContent(errorMessage);
                    }
                });
            } else {
                setContent("İlgili sözleşme bulunamadı.");
            }
        } else {
            setContent("İlgili sözleşme bulunamadı.");
        }
        binding.webViewContract.getSettings().setJavaScriptEnabled(true);
        // The transparent background lets the layout behind show through any HTML that sets no
        // background of its own.
        binding.webViewContract.setBackgroundColor(Color.TRANSPARENT);

        // The bottom padding is the navigation bar height plus 5 dp, which keeps the accept and
        // deny buttons above the system navigation bar.
        int navBarHeight = Global.getNavBarHeight(this) + Global.dpToPx(5);
        binding.controlsContract.setPadding(0,0,0,navBarHeight);
        binding.btnContractDeny.setOnClickListener(this::onDeny);
        binding.btnContractAccept.setOnClickListener(this::onAccept);
    }

    /**
     * Form data, history and the cache are cleared before every load, with true also removing disk
     * files, so nothing from a previous call lingers. The null base URL means relative links in
     * the HTML have no origin to resolve against.
     */
    private void setContent(String html){
        binding.webViewContract.clearFormData();
        binding.webViewContract.clearHistory();
        binding.webViewContract.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webViewContract.clearCache(true);
        binding.webViewContract.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null);
    }

    /**
     * Result code 999 differs from RESULT_CANCELED, so the caller reads the extras. A
     * contractResult of false marks a refusal.
     */
    public void onDeny(View view){
        Intent resultIntent = new Intent();
        resultIntent.putExtra("contractResult", false);
        if(model != null){
            resultIntent.putExtra("contractType", model.contractType);
        }
        setResult(999, resultIntent);
        finish();
    }

    /**
     * Identical to onDeny except that contractResult is true.
     */
    public void onAccept(View view){
        Intent resultIntent = new Intent();
        resultIntent.putExtra("contractResult", true);
        if(model != null){
            resultIntent.putExtra("contractType", model.contractType);
        }
        setResult(999, resultIntent);
        finish();
    }


    @Override
    public void onBackPressed() {
        Intent resultIntent = new Intent();
        setResult(RESULT_CANCELED, resultIntent);
        finish();
    }
}
