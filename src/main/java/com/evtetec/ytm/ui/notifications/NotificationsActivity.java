/*
 * Shows the user's notifications grouped by day. onCreate sets the screen name, inflates the
 * layout, offsets the toolbar by the status bar height and calls retrieve, which asks
 * NotificationService for the notifications. On success each result is wrapped in a
 * NotificationViewModel. refresh then stores the current time as the last-seen date and hands the
 * list to a NotificationsAdapter, which makes one row per date.
 */
package com.evtetec.ytm.ui.notifications;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityNotificationsBinding;
import com.evtetec.ytm.networking.models.notifications.NotificationModel;
import com.evtetec.ytm.networking.models.notifications.NotificationsRequest;
import com.evtetec.ytm.networking.services.NotificationService;
import com.evtetec.ytm.ui.store.PackageViewModel;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.Preferences;
import com.evtetec.ytm.utils.ScreenNames;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NotificationsActivity extends RootActivity {

    ActivityNotificationsBinding binding;
    NotificationService service = new NotificationService();
    List<NotificationViewModel> models = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it is already assigned if the base class reads it there.
        screenName = ScreenNames.NOTIFICATIONS;
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Top padding by the status bar height keeps the toolbar below the status bar.
        binding.rlToolbar.setPadding(0, sbHeight, 0, 0);
        binding.toolbar.txtActionbarTitle.setText(ScreenNames.NOTIFICATIONS);
        binding.toolbar.imgBack.setOnClickListener(view -> onBackPressed());

        retrieve();
    }

    private void retrieve() {
        service.retrieveNotifications(new NotificationsRequest(), new Interfaces.ServiceCallback<NotificationModel[]>() {
            @Override
            public void onSuccess(NotificationModel[] response) {
                // Results are appended to the models field in server order, and the adapter forms
                // its date groups in that same order.
                for (NotificationModel n : response) {
                   models.add(new NotificationViewModel(n));
                }

                refresh();
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    private void refresh() {
        // The stamp uses the device's default time zone and locale in the pattern yyyy-MM-dd
        // HH:mm:ss, with the space replaced by T to give a local date-time with no zone. It is
        // saved each time a successful load is displayed.
        Preferences.saveString("lastNotificationSeenDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).replace(" ", "T"));

        NotificationsAdapter adapter = new NotificationsAdapter(models);
        // One span in vertical orientation, so the staggered grid behaves as a single-column list.
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

        binding.listNotifications.setHasFixedSize(true);
        binding.listNotifications.setLayoutManager(mLayoutManager);
        adapter.setListener(new Interfaces.PackagePurchaseListener() {
            @Override
            public void onPurchase(PackageViewModel packageViewModel) {
            }
        });

        binding.listNotifications.setAdapter(adapter);
    }

}
