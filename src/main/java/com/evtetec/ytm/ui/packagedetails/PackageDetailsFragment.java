/*
 * Shows the user's packages in a single-column list. onViewCreated pads the root for the status
 * bar, wires the toolbar back button and the no-package button, then calls retrieve, which fetches
 * the packages and hands them to refresh. refresh builds the adapter, whose row clicks start the
 * renewal-cancel flow: a confirmation alert, a cancelSubscription request with the package's
 * purchaseId, a reload of the list and an alert showing the renewal date. The casts require the
 * host activity to be both a MainActivity and a RootActivity.
 */
package com.evtetec.ytm.ui.packagedetails;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.ytm.App;
import com.evtetec.ytm.MainActivity;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.FragmentPackegeDetailsBinding;
import com.evtetec.ytm.networking.models.packages.CancelSubscriptionRequest;
import com.evtetec.ytm.networking.models.packages.UserPackage;
import com.evtetec.ytm.networking.models.packages.UserPackagesRequest;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.networking.services.PackageService;
import com.evtetec.ytm.utils.DateUtil;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.ScreenNames;

public class PackageDetailsFragment extends Fragment {

    FragmentPackegeDetailsBinding binding;
    PackageService service = new PackageService();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPackegeDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Skips setup when the fragment is detached, since the steps below need the host activity.
        if (getActivity() == null || !isAdded())
            return;

        // Top padding equals the status bar height, so the content starts below it.
        int pHeight = Global.getStatusBarHeight(getContext());
        binding.constraintRoot.setPadding(0, pHeight, 0, 0);

        binding.toolbar.txtActionbarTitle.setText(ScreenNames.PACKAGES);
        binding.toolbar.imgBack.setOnClickListener(v -> { ((MainActivity)getActivity()).onBackPressed(); });

        binding.btnNoPackage.setOnClickListener(v -> {
            // The store switch runs after 100 ms, and only if the current activity is a
            // MainActivity at that moment.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (App.currentActivity instanceof MainActivity) {
                    ((MainActivity) App.currentActivity).switchToFragmentWithId(R.id.store);
                }
            }, 100);
        });

        retrieve();
    }

    private void retrieve() {
        service.retrieveUserPackages(new UserPackagesRequest(), new Interfaces.ServiceCallback<UserPackage[]>() {
            @Override
            public void onSuccess(UserPackage[] userPackages) {
                refresh(userPackages);
            }

            @Override
            public void onFailure(String error) {
                // A failed fetch shows the no-package layout, the same view shown for an empty
                // list.
                binding.layoutNoPackage.setVisibility(View.VISIBLE);
            }
        });
    }

    private void refresh(UserPackage[] userPackages) {
        if (getActivity() == null || !isAdded())
            return;

        // A staggered grid with one vertical span lays the rows out as a plain vertical list.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.listPackageDetails.setLayoutManager(gridLayoutManager);

        PackageDetailsAdapter adapter = new PackageDetailsAdapter(getActivity(), userPackages);
        adapter.setListener(model -> {
            Global.showAlert(getActivity(), "", "Yenilemeyi durdurmak istediğinize emin misiniz?", "Evet", "Vazgeç", 2, () -> {
                RootActivity rootActivity = (RootActivity) getActivity();
                // Both outcomes hide the progress first, before the detached check, so it is
                // cleared even if the fragment has left.
                rootActivity.createAndShowProgress();
                service.cancelSubscription(new CancelSubscriptionRequest(model.dto.purchaseId), new Interfaces.ServiceCallback<ServiceResponse>() {
                    @Override
                    public void onSuccess(ServiceResponse serviceResponse) {
                        rootActivity.hideProgress();
                        if (getActivity() == null || !isAdded())
                            return;
                        // Reloads the list so the row reflects the cancelled renewal; the alert
                        // below uses renewalDate from the model held before the reload.
                        retrieve();

                        String message = String.format("Satın almış olduğunuz paket %s tarihine kadar geçerlidir.\nBu tarihten sonra otomatik olarak yenilenmeyecektir.", DateUtil.formattedLongDate(model.dto.renewalDate));
                        Global.showAlert(getActivity(), "", message, "Tamam", "", 0, new Interfaces.AlertCallback() {
                            @Override
                            public void confirmationClicked() {

                            }

                            @Override
                            public void denialClicked() {

                            }
                        });
                    }

                    @Override
                    public void onFailure(String error) {
                        rootActivity.hideProgress();
                        rootActivity.showErrorBar(error);
                    }
                });
            });

        });
        binding.listPackageDetails.setAdapter(adapter);

        // An empty array shows the no-package layout and hides the bottom view; any packages do
        // the reverse.
        binding.layoutNoPackage.setVisibility(userPackages.length > 0 ? View.GONE : View.VISIBLE);
        ((MainActivity)getActivity()).showBottomView(userPackages.length > 0);
    }
}
