/*
 * Loads consultants grouped by category from UserService and shows all of them together in a
 * two-column grid. retrieve sends a CategorizedDoctorsRequest built with 0 and wraps each returned
 * CategorizedDoctors in a CategorizedDoctorsViewModel. refresh then builds a new
 * SpecialistDoctorsAdapter, which merges every category's consultants into one list.
 */
package com.evtetec.ytm.ui.doctors;

import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivitySpecialistDoctorsBinding;
import com.evtetec.ytm.networking.models.user.CategorizedDoctors;
import com.evtetec.ytm.networking.models.user.CategorizedDoctorsRequest;
import com.evtetec.ytm.networking.models.user.CategorizedDoctorsResponse;
import com.evtetec.ytm.networking.services.UserService;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.ScreenNames;

import java.util.ArrayList;
import java.util.List;

public class SpecialistDoctorsActivity extends RootActivity {

    ActivitySpecialistDoctorsBinding binding;

    UserService service = new UserService();
    SpecialistDoctorsAdapter adapter;

    List<CategorizedDoctorsViewModel> models = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // screenName is set before super.onCreate, so it is already in place while RootActivity's
        // onCreate runs.
        screenName = ScreenNames.APPOINTMENT_DOCTORS;

        super.onCreate(savedInstanceState);
        binding = ActivitySpecialistDoctorsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rlToolbar.setPadding(0, sbHeight, 0, 0);
        // The visible title comes from CREATE_CALL_APPOINTMENT, not from screenName.
        binding.toolbar.txtActionbarTitle.setText(ScreenNames.CREATE_CALL_APPOINTMENT );
        binding.toolbar.imgBack.setOnClickListener(v -> onBackPressed());

        retrieve();
    }

    private void retrieve() {
        CategorizedDoctorsRequest request = new CategorizedDoctorsRequest(0);
        service.listCategorizedDoctors(request, new Interfaces.ServiceCallback<CategorizedDoctorsResponse>() {
            @Override
            public void onSuccess(CategorizedDoctorsResponse result) {
                // The list is replaced rather than appended to, so calling retrieve again does not
                // duplicate doctors.
                models = new ArrayList<>();
                for (CategorizedDoctors dto : result.listConsultants) {
                    models.add(new CategorizedDoctorsViewModel(dto));
                }
                refresh();
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * Each call builds a fresh layout manager and adapter. Two staggered columns let cards of
     * different heights pack without forming aligned rows.
     */
    private void refresh() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        binding.listSpecialistDoctors.setLayoutManager(layoutManager);
        adapter = new SpecialistDoctorsAdapter(this, models);
        binding.listSpecialistDoctors.setAdapter(adapter);
    }
}
