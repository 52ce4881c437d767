/*
 * Shows the profile menu as a two-column staggered grid of eight fixed entries and routes each
 * tap, by the entry's id, to an action of the host activity or the App. onViewCreated builds the
 * entry list, binds the adapter and wires the click listener and top bar. The person header is
 * refreshed once at setup and again whenever an "onProfileUpdated" string arrives on the EventBus,
 * which this fragment listens to only between onStart and onStop. getActivity() is cast to
 * MainActivity, so the fragment expects to be hosted there.
 */
package com.evtetec.ytm.ui.profile.profilemenu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.ytm.App;
import com.evtetec.ytm.MainActivity;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.FragmentProfileMenuBinding;
import com.evtetec.ytm.ui.appointments.AppointmentsFragments;
import com.evtetec.ytm.ui.cards.SavedCardsFragment;
import com.evtetec.ytm.ui.doctors.FileUserListActivity;
import com.evtetec.ytm.ui.notifications.NotificationsActivity;
import com.evtetec.ytm.ui.packagedetails.PackageDetailsFragment;
import com.evtetec.ytm.ui.purchase.PurchaseHistoryFragment;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileMenuFragment extends Fragment {

    FragmentProfileMenuBinding binding;
    List<MenuModel> menuModels = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileMenuBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Top padding equal to the status bar height keeps the content below the status bar.
        int statusBar = Global.getStatusBarHeight(getContext());
        binding.constraintRoot.setPadding(0, statusBar, 0, 0);

        // The fragment instance and its menuModels list outlive the view, so without clearing,
        // returning from the back stack would append another eight entries.
        menuModels.clear();
        setMenuModels();

        // The adapter makes its trailing version row span both columns, so the eight entries fill
        // four rows with the full-width footer below them.
        StaggeredGridLayoutManager layoutManagerMenu = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvProfileMenu.setLayoutManager(layoutManagerMenu);
        // The adapter copies the list into its own at construction, so later changes to menuModels
        // are not seen by it.
        ProfileMenuAdapter profileMenuAdapter = new ProfileMenuAdapter(menuModels);
        binding.rvProfileMenu.setAdapter(profileMenuAdapter);
        profileMenuAdapter.setClickListener(new Interfaces.ItemClickListener() {
            @Override
            public void onItemClick(MenuModel model) {
                // Dispatch goes by the ids assigned in setMenuModels, not by grid position; an id
                // outside 1 to 8 does nothing. Ids 1 to 5 call MainActivity, 6 opens a new
                // activity, 7 and 8 show App dialogs.
                if (model.getId() == 1) {
                    ((MainActivity) getActivity()).updateProfile();
                } else if (model.getId() == 2) {
                    ((MainActivity) getActivity()).switchToFragment(new AppointmentsFragments());
                } else if (model.getId() == 3) {
                    ((MainActivity) getActivity()).switchToFragment(new PackageDetailsFragment());
                } else if (model.getId() == 4) {
                    ((MainActivity) getActivity()).switchToFragment(new PurchaseHistoryFragment());
                } else if (model.getId() == 5) {
                    ((MainActivity) getActivity()).switchToFragment(new SavedCardsFragment());
                } else if (model.getId() == 6) {
                    startActivity(new Intent(getActivity(), FileUserListActivity.class));
                } else if (model.getId() == 7) {
                    App.getApp().generalDialog();
                } else if (model.getId() == 8) {
                    App.getApp().confirmLogout();
                }
            }

            // Called from the delete-account link in the adapter's version footer, not from a menu
            // entry.
            @Override
            public void onDelete() {
                ((MainActivity) getActivity()).deleteAccount();
            }
        });

        ((MainActivity) getActivity()).refreshHeader(binding.personView);

        // Marks the menu icon in the shared top bar as the active tab.
        binding.topBar.ivMenu.setImageResource(R.drawable.ic_menu_active);
        binding.topBar.imgNotification.setOnClickListener(v -> {
            ((RootActivity) getActivity()).presentActivity(NotificationsActivity.class, null, false);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onEvent reads binding, but events stop arriving in onStop, which runs before this, so
        // binding is not null while the subscription is live.
        binding = null;
    }

    /**
     * The order of the adds fixes each entry's grid position, and the adapter tints positions 0 to
     * 7 with menu1 to menu8, so reordering changes colors but not the id-based actions.
     */
    private void setMenuModels() {
        // This method sets the menu models to be displayed in the RecyclerView.

        // Personal Info menu model.
        MenuModel menuModelPersonalInfo = new MenuModel();
        menuModelPersonalInfo.setTitle("Ki\u0307\u015fi\u0307sel Bi\u0307lgi\u0307leri\u0307m");
        menuModelPersonalInfo.setId(1);
        menuModelPersonalInfo.setIconPath("ic_profile_kisiselbilgiler");

        // Appointments menu model.
        MenuModel menuModelAppointments = new MenuModel();
        menuModelAppointments.setId(2);
        menuModelAppointments.setTitle("Randevularım");
        menuModelAppointments.setIconPath("ic_profile_randevual");

        // Packages menu model.
        MenuModel menuModelPackages = new MenuModel();
        menuModelPackages.setId(3);
        menuModelPackages.setTitle("Paketleri\u0307m");
        menuModelPackages.setIconPath("ic_profile_paketlerim");

        // Purchases menu model.
        MenuModel menuModelPurchases = new MenuModel();
        menuModelPurchases.setId(4);
        menuModelPurchases.setTitle("Satın Aldıklarım");
        menuModelPurchases.setIconPath("ic_profile_satinaldiklarim");

        // Credit Cards menu model.
        MenuModel menuModelCreditCards = new MenuModel();
        menuModelCreditCards.setId(5);
        menuModelCreditCards.setTitle("Kredi\u0307 Kartlar\u0131m");
        menuModelCreditCards.setIconPath("ic_cards");

        // Files menu model.
        MenuModel menuModelFiles = new MenuModel();
        menuModelFiles.setTitle("Dosyalarım");
        menuModelFiles.setId(6);
        menuModelFiles.setIconPath("ic_folder");

        // Contact menu model.
        MenuModel menuModelContact = new MenuModel();
        menuModelContact.setTitle("İletişim");
        menuModelContact.setId(7);
        menuModelContact.setIconPath("ic_sms_w");

        // Logout menu model.
        MenuModel menuModelLogout = new MenuModel();
        menuModelLogout.setTitle("Çıkış Yap");
        menuModelLogout.setId(8);
        menuModelLogout.setIconPath("ic_profile_exit");



        // Add the menu models to the list.
        menuModels.add(menuModelPersonalInfo);
        menuModels.add(menuModelAppointments);
        menuModels.add(menuModelPackages);
        menuModels.add(menuModelPurchases);
        menuModels.add(menuModelCreditCards);
        menuModels.add(menuModelFiles);
        menuModels.add(menuModelContact);
        menuModels.add(menuModelLogout);
    }


    /**
     * MAIN thread mode delivers on the main thread, which refreshHeader needs to touch views;
     * every String posted to the bus reaches here, but only "onProfileUpdated" acts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.equals("onProfileUpdated")) {
            Log.d("ProfileFragment", "onProfileUpdated");
            ((MainActivity) getActivity()).refreshHeader(binding.personView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means header refreshes reach only a started
        // fragment and the bus drops its reference when stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
