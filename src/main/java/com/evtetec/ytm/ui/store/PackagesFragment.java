/*
 * Shows the packages of one package group as a single-column list and drives the purchase flow for
 * a tapped package. setGroup starts the package request. Both onCreateView and the request's
 * success callback rebuild the list, so the data appears whichever of the two finishes last. A tap
 * first asks the payment controller to check the package. On success it records an add-to-cart
 * event and lists saved cards, opening PaymentCardsActivity when cards exist and PaymentActivity
 * otherwise. The host activity must be a RootActivity.
 */
package com.evtetec.ytm.ui.store;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.ytm.App;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.FragmentPackegesBinding;
import com.evtetec.ytm.networking.models.payment.OrderType;
import com.evtetec.ytm.ui.payment.PaymentActivity;
import com.evtetec.ytm.ui.payment.PaymentCardsActivity;
import com.evtetec.ytm.ui.payment.PaymentModelController;
import com.evtetec.ytm.utils.Interfaces;

import java.util.ArrayList;
import java.util.List;

public class PackagesFragment extends Fragment {

    FragmentPackegesBinding binding;

    StoreModelController controller = new StoreModelController();
    PaymentModelController paymentController = new PaymentModelController();
    /**
     * Starts empty so refresh can run before any response arrives. A successful load replaces the
     * list as a whole rather than merging into it.
     */
    List<PackageViewModel> packages =new ArrayList<>();

    protected PackageGroupViewModel group;

    /**
     * Passed through to the adapter. StoreFragment sets 0 for the first group and 1 for the
     * second.
     */
    int planType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentPackegesBinding.inflate(inflater, container, false);
        refresh();
        return binding.getRoot();
    }
    /**
     * Must receive a group that holds a dto, because retrievePackages reads its id at once.
     * StoreFragment calls this right after construction, before the view exists.
     */
    public void setGroup(PackageGroupViewModel group, int type){
        this.group = group;
        this.planType = type;
        this.retrievePackages();
    }

    private void retrievePackages(){

        this.controller.retrievePackages(this.group.dto.packageGroupId,new Interfaces.PackagesCallback() {
            @Override
            public void onSuccess(List<PackageViewModel> packages) {
                PackagesFragment.this.packages = packages;
                PackagesFragment.this.refresh();
            }

            @Override
            public void onFailure(String error) {
                // getActivity is null once the fragment is detached; the error is then dropped
                // instead of being shown.
                if(getActivity() != null)
                    ((RootActivity)getActivity()).showErrorBar(error);
            }
        });

    }

    /**
     * Builds a fresh adapter each time rather than updating the old one. If a response arrives
     * before onCreateView, binding is still null and the resulting exception is caught here; the
     * later call from onCreateView then renders the stored list.
     */
    private void refresh(){
        try {
            Log.d("PackagesFragment", "packages count: " + this.packages.size());
            PackagesAdapter adapter = new PackagesAdapter(getActivity(), packages,planType);
            // One vertical span makes the staggered grid behave as a plain single-column list.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

            binding.listPackages.setHasFixedSize(true);

            binding.listPackages.setLayoutManager(layoutManager);
            adapter.setListener(new Interfaces.PackagePurchaseListener() {
                @Override
                public void onPurchase(PackageViewModel model) {
                    PackagesFragment.this.paymentController.controlPackagePayment(model.dto.packageId, new Interfaces.ControlPaymentCallback() {
                        @Override
                        public void onSuccess() {
                            // The event is recorded only after the package check succeeds, and
                            // before the card list is requested.
                            App.getApp().recordAddToCartEvent(OrderType.PACKAGE, model, null, null);

                            PackagesFragment.this.paymentController.listCards(new Interfaces.ListCardsCallback() {
                                @Override
                                public void onSuccess(List<CardViewModel> cards) {
                                    RootActivity activity = (RootActivity) getActivity();
                                    // The fragment can be detached by the time this asynchronous
                                    // response arrives. In that case nothing opens and the
                                    // progress indicator is left as it is.
                                    if (activity == null) return;
                                    activity.hideProgress();

                                    Bundle bundle = new Bundle();
                                    // The package travels under the "packageViewModel" key;
                                    // putSerializable needs PackageViewModel and its dto to be
                                    // serializable.
                                    bundle.putSerializable("packageViewModel", model);
                                    activity.presentActivity(PaymentCardsActivity.class, bundle, false);
                                }

                                @Override
                                public void onEmpty() {
                                    RootActivity activity = (RootActivity) getActivity();
                                    if (activity == null) return;
                                    activity.hideProgress();

                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("packageViewModel", model);
                                    // With no saved cards the flow skips card selection and opens
                                    // PaymentActivity directly.
                                    activity.presentActivity(PaymentActivity.class, bundle, false);
                                }

                                @Override
                                public void onFailure(String error) {
                                    // A failed card lookup is only logged, not shown. It falls
                                    // back to the same screen as having no cards.
                                    Log.e("onFailure", error);
                                    RootActivity activity = (RootActivity) getActivity();
                                    if (activity == null) return;
                                    activity.hideProgress();

                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("packageViewModel", model);
                                    activity.presentActivity(PaymentActivity.class, bundle, false);
                                }
                            });


                        }

                        @Override
                        public void onFailure(String error) {
                            Log.e("onFailure", error);
                            RootActivity activity = (RootActivity) getActivity();
                            if (activity == null) return;
                            activity.hideProgress();
                            // A failed package check stops the flow with an error bar and opens no
                            // payment screen.
                            activity.showErrorBar(error);
                        }
                    });

                }
            });

            binding.listPackages.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
