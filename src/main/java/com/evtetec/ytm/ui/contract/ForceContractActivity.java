/*
 * Keeps the user on this screen until the required contracts are accepted. It lists the contracts,
 * opens a single contract in ContractActivity on request, and sends the accept request once all
 * three checkboxes are ticked. retrieve fills models and sets contractsLoaded, and acceptContracts
 * relies on both. getContract starts ContractActivity with request code 999, and onActivityResult
 * copies the returned decision onto the matching checkbox. Checkbox tints and label colors are
 * recomputed by changeCheckBox, keyed by the contract type strings "1", "2" and "4".
 */
package com.evtetec.ytm.ui.contract;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityForceContractBinding;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.utils.Interfaces;


import java.util.ArrayList;
import java.util.List;

public class ForceContractActivity extends RootActivity {

    ActivityForceContractBinding binding;
    ContractModelController contractController = new ContractModelController();
    /**
     * Replaced wholesale by each successful retrieve and read by acceptContracts.
     */
    List<ContractViewModel> models = new ArrayList<>();
    /**
     * Becomes true only after a non-null list arrives, and is never reset.
     */
    boolean contractsLoaded = false;
    /**
     * changeCheckBox uses checkedColor for ticked boxes and selectedColor for neutral boxes and
     * labels. unSelectedColor is used only in its default branch, to flag unticked boxes.
     */
    int selectedColor = Color.parseColor("#2a2626");
    int checkedColor = Color.parseColor("#292D32");
    int unSelectedColor = Color.parseColor("#ff4b2b");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForceContractBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("Sözleşme Onayı");

        binding.btnLoginOtp.setOnClickListener(view -> {
            // All three boxes must be ticked. Otherwise an error bar is shown and no request is
            // sent.
            boolean isAllChecked = binding.checkboxPrivacyAgreement.isChecked() && binding.checkboxUserAgreement.isChecked() && binding.checkboxEnligtementAgreement.isChecked();
            if(!isAllChecked){
                showErrorBar("Lütfen sözleşmeleri kabul ediniz.");
                return;
            }
            acceptContracts();
        });

        // The boxes are cleared before refresh attaches any listener, so this reset does not call
        // changeCheckBox.
        setChecks();
        retrieve();
    }

    /**
     * Progress stays visible until the list call returns. On failure, models and contractsLoaded
     * keep their previous values.
     */
    void retrieve(){
        createAndShowProgress();
        contractController.listContracts(new Interfaces.ContractsCallback() {
            @Override
            public void onSuccess(List<ContractViewModel> modelResponse) {
                hideProgress();
                // Keep the retrieved contracts so the unaccepted ones can be accepted later
                if (modelResponse != null) {
                    models.clear();
                    models.addAll(modelResponse);
                    contractsLoaded = true;
                }
                // refresh runs even when the list is null, so the checkbox listeners are attached
                // after the first successful reply either way.
                refresh();
            }

            @Override
            public void onFailure(String errorMessage) {
                hideProgress();
                showErrorBar(errorMessage);
            }
        });
    }

/**
 * Each listener ignores the new state and repaints only its own box by calling changeCheckBox with
 * that box's type. Calling refresh again replaces the earlier listeners.
 */
void refresh(){
    binding.checkboxUserAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> changeCheckBox("1"));

    binding.checkboxPrivacyAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> changeCheckBox("2"));

    binding.checkboxEnligtementAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> changeCheckBox("4"));
}
    public void setChecks() {
        binding.checkboxEnligtementAgreement.setChecked(false);
        binding.checkboxPrivacyAgreement.setChecked(false);
        binding.checkboxUserAgreement.setChecked(false);
    }


    /**
     * Needs a signed-in AuthService.user for the country code. The model travels as the
     * "contractModel" extra so that ContractActivity can return its contractType.
     */
    public void getContract(String id) {
        createAndShowProgress();
        contractController.getContract(AuthService.user.countryISO, id, new Interfaces.ContractCallback() {
            @Override
            public void onSuccess(ContractViewModel contractViewModel) {
                hideProgress();
                Bundle bundle = new Bundle();
                bundle.putSerializable("contractModel", contractViewModel);
                Intent intent = new Intent(ForceContractActivity.this, ContractActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 999);
            }

            @Override
            public void onFailure(String errorMessage) {
                hideProgress();
                showErrorBar(errorMessage);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Backing out of ContractActivity returns RESULT_CANCELED and leaves the checkboxes
        // untouched, so only an accept or deny reaches the code below.
        if (resultCode == RESULT_CANCELED) return;

        if (requestCode == 999) {
            boolean isAccepted = data.getBooleanExtra("contractResult", false);
            String contractType = data.getStringExtra("contractType");
            // contractType is the model's contractTypeId. For example, "2" with contractResult
            // true ticks the privacy box, and changeCheckBox("2") then tints it with checkedColor.
            // If refresh has already run, setChecked also fires that box's listener, which
            // repaints it the same way.
            switch (contractType) {
                case "1":
                    binding.checkboxUserAgreement.setChecked(isAccepted);
                    break;
                case "2":
                    binding.checkboxPrivacyAgreement.setChecked(isAccepted);
                    break;
                case "4":
                    binding.checkboxEnligtementAgreement.setChecked(isAccepted);
                    break;
            }
            changeCheckBox(contractType);
        }
    }

    public void userAgreementClicked(View view) {
        Log.d("RegisterActivity", "userAgreementClicked");
        getContract("1");
    }

    public void privacyAgreementClicked(View view) {
        Log.d("RegisterActivity", "privacyAgreementClicked");
        getContract("2");
    }

    public void consentAgreementClicked(View view) {
        Log.d("RegisterActivity", "consentAgreementClicked");
        getContract("3");
    }

    public void enligtementAgreementClicked(View view) {
        Log.d("RegisterActivity", "enligtementAgreementClicked");
        getContract("4");
    }

    @Override
    public void onBackPressed() {
        // Do nothing
    }

    private void acceptContracts(){
        // The contract list must be loaded before anything can be accepted; load it again.
        if (!contractsLoaded) {
            // The tap that triggers this reload accepts nothing, so the button must be tapped
            // again once the list arrives.
            retrieve();
            return;
        }
        createAndShowProgress();
        // Only contracts not yet agreed are sent. For example, types "1", "2" and "4" with "2"
        // already agreed give ids [1, 4]. Each contractType must be a decimal integer string for
        // parseInt.
        int[] ids = models.stream()
                .filter((i) -> !i.agreementStatus)
                .mapToInt((i) -> Integer.parseInt(i.contractType))
                .toArray();
        contractController.acceptContracts(ids, new Interfaces.AcceptContractsCallback() {
            @Override
            public void onSuccess(User userResponse) {
                hideProgress();
                // The activity finishes first, and the success bar is posted on the main looper
                // one second later.
                finish();
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    showSuccessBar("Sözleşmeler kabul edildi.");
                }, 1000);
            }

            @Override
            public void onFailure(String errorMessage) {
                hideProgress();
                showErrorBar(errorMessage);
            }
        });
    }

    /**
     * Cases "1", "2" and "4" repaint a single box: its tint is checkedColor when ticked and
     * selectedColor when not, and its label always gets selectedColor. Any other id repaints all
     * three boxes, giving each unticked box and its label unSelectedColor.
     */
    private void changeCheckBox(String id){
        switch (id){
            case "1":
                binding.checkboxUserAgreement.setButtonTintList(ColorStateList.valueOf(binding.checkboxUserAgreement.isChecked() ? checkedColor : selectedColor));
                binding.txtUserAgreement.setTextColor(selectedColor);
                break;
            case "2":
                binding.checkboxPrivacyAgreement.setButtonTintList(ColorStateList.valueOf(binding.checkboxPrivacyAgreement.isChecked() ? checkedColor : selectedColor));
                binding.txtPrivacyAgreement.setTextColor(selectedColor);
                break;
            case "4":
                binding.checkboxEnligtementAgreement.setButtonTintList(ColorStateList.valueOf(binding.checkboxEnligtementAgreement.isChecked() ? checkedColor : selectedColor));
                binding.txtEnligtementAgreement.setTextColor(selectedColor);
                break;
            default:
                boolean buttonActive = binding.checkboxPrivacyAgreement.isChecked() && binding.checkboxUserAgreement.isChecked() && binding.checkboxEnligtementAgreement.isChecked();

                binding.checkboxUserAgreement.setButtonTintList(ColorStateList.valueOf(binding.checkboxUserAgreement.isChecked() ? checkedColor : unSelectedColor));
                binding.checkboxPrivacyAgreement.setButtonTintList(ColorStateList.valueOf(binding.checkboxPrivacyAgreement.isChecked() ? checkedColor : unSelectedColor));
                binding.checkboxEnligtementAgreement.setButtonTintList(ColorStateList.valueOf(binding.checkboxEnligtementAgreement.isChecked() ? checkedColor : unSelectedColor));
                binding.txtPrivacyAgreement.setTextColor(binding.checkboxPrivacyAgreement.isChecked() ? selectedColor : unSelectedColor);
                binding.txtUserAgreement.setTextColor(binding.checkboxUserAgreement.isChecked() ? selectedColor : unSelectedColor);
                binding.txtEnligtementAgreement.setTextColor(binding.checkboxEnligtementAgreement.isChecked() ? selectedColor : unSelectedColor);
        }
    }
}
