/*
 * Loads the user's purchase history and shows it as a list, or shows a placeholder with a button
 * to the store when there is nothing to show. onCreateView inflates the view binding, and
 * onViewCreated wires the toolbar and store button before starting the request. The controller's
 * callback then either builds the list in refresh or shows the placeholder on failure. The binding
 * must exist before the request starts, because both callbacks write to it.
 */
package com.evtetec.ytm.ui.purchase;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.ytm.App;
import com.evtetec.ytm.MainActivity;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.FragmentPurchaseHistoryBinding;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.ScreenNames;

import java.util.List;

public class PurchaseHistoryFragment extends Fragment {
    FragmentPurchaseHistoryBinding binding;
    PurchaseHistoryModelController controller;

    public PurchaseHistoryFragment() {
        controller = new PurchaseHistoryModelController();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPurchaseHistoryBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup stops when the fragment is not attached, because the handlers below cast and use
        // the host activity.
        if (getActivity() == null || !isAdded()) return;

        // Top padding equal to the status bar height keeps the toolbar below the status bar.
        int statusBarHeight = Global.getStatusBarHeight(getContext());
        binding.constraintRoot.setPadding(0, statusBarHeight, 0, 0);

        binding.toolbar.txtActionbarTitle.setText(ScreenNames.PURCHASE_HISTORY);
        binding.toolbar.imgBack.setOnClickListener(v -> {
            ((MainActivity) getActivity()).onBackPressed();
        });

        binding.btnNoPackage.setOnClickListener(v -> {
            // The store switch runs 100 ms later on the main thread, and only if the app's current
            // activity is a MainActivity; otherwise the tap does nothing.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (App.currentActivity instanceof MainActivity) {
                    ((MainActivity) App.currentActivity).switchToFragmentWithId(R.id.store, 1);
                }
            }, 100);
        });

        retrieve();
    }

    private void retrieve() {
        controller.getPurchaseHistory(new Interfaces.PurchaseHistoryCallback() {
            @Override
            public void onSuccess(List<PurchaseHistoryViewModel> models) {
                // A null activity means the fragment was detached before the response arrived, so
                // the result is dropped.
                if (getActivity() != null) {
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).hideProgress();
                    } else {
                        ((RootActivity) getActivity()).hideProgress();
                    }
                    refresh(models);
                }
            }

            @Override
            public void onFailure(String message) {
                if (getActivity() == null) return;
                ((RootActivity) getActivity()).hideProgress();
                binding.layoutNoPackage.setVisibility(View.VISIBLE);
            }
        });
    }

    private void refresh(List<PurchaseHistoryViewModel> models) {
        // One span in vertical orientation lays the rows out as a single column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL);
        binding.listPurchaseHistory.setLayoutManager(layoutManager);

        // Each call makes a new adapter over the given list instead of updating an existing one.
        PurchaseHistoryAdapter adapter = new PurchaseHistoryAdapter(getActivity(), models);

        binding.listPurchaseHistory.setHasFixedSize(true);
        binding.listPurchaseHistory.setAdapter(adapter);

        // An empty list shows the placeholder and passes false to showBottomView; any item hides
        // the placeholder and passes true.
        binding.layoutNoPackage.setVisibility(models.size() > 0 ? View.GONE : View.VISIBLE);
        ((MainActivity) getActivity()).showBottomView(models.size() > 0);
    }
}
