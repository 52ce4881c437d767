/*
 * Shows the doctors of one category in a two-column staggered grid. onAttach reads the category
 * id, title and description from the fragment arguments, and onViewCreated wires the toolbar and
 * the info bar and then asks UserService for that category's consultants. The success callback
 * arrives asynchronously; it replaces models with one view model per consultant and calls refresh,
 * which builds a new adapter and toggles the empty-state text. The fields written in onAttach are
 * read later by the view setup and by the info dialog.
 */
package com.evtetec.ytm.ui.doctors;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.ytm.MainActivity;
import com.evtetec.ytm.RootFragment;
import com.evtetec.ytm.databinding.FragmentSpecialistDoctorsBinding;
import com.evtetec.ytm.networking.models.user.CategorizedDoctors;
import com.evtetec.ytm.networking.models.user.CategorizedDoctorsRequest;
import com.evtetec.ytm.networking.models.user.CategorizedDoctorsResponse;
import com.evtetec.ytm.networking.services.UserService;
import com.evtetec.ytm.ui.callscreens.CategoryInfoDialog;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.ScreenNames;

import java.util.ArrayList;
import java.util.List;

public class SpecialistDoctorsFragment extends RootFragment {

    FragmentSpecialistDoctorsBinding binding;
    UserService service = new UserService();
    SpecialistDoctorsAdapter adapter;
    List<CategorizedDoctorsViewModel> models = new ArrayList<>();
    /**
     * Stays -1 only when no arguments were supplied; with arguments but no "categoryId" key,
     * Bundle.getInt yields 0 instead.
     */
    int categoryId=-1;
    String categoryTitle="";
    String categoryDescription="";

    public static SpecialistDoctorsFragment newInstance(Bundle args) {
        SpecialistDoctorsFragment fragment = new SpecialistDoctorsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        Constants.IS_VIEWED_CHILD_FRAGMENT = true;

        Bundle arguments = getArguments();
        if (arguments != null) {
            categoryId = arguments.getInt("categoryId");
            // Bundle.getString returns null for an absent key, so the title and description can
            // become null here and reach setText and the dialog as null.
            categoryTitle = arguments.getString("categoryTitle");
            categoryDescription = arguments.getString("categoryDescription");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSpecialistDoctorsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Assigned before the super call so the value is already in place if the base
        // onViewCreated reads it.
        screenName = ScreenNames.APPOINTMENT_DOCTORS;

        super.onViewCreated(view, savedInstanceState);

        // If the fragment is detached by now, nothing is wired and no request is sent.
        if (getActivity() == null || !isAdded())
            return;

        int statusBarHeight = Global.getStatusBarHeight(getContext());

        binding.toolbar.imgBack.setOnClickListener(view1 -> ((MainActivity) getActivity()).onBackPressed());
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        binding.rlToolbar.setPadding(0, statusBarHeight, 0, 0);
        binding.toolbar.txtActionbarTitle.setText(ScreenNames.CREATE_CALL_APPOINTMENT);
        binding.tvTitle.setText(categoryTitle);

        //CAT DETAILS
        binding.infoBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each click and filled with the title and description
                // read in onAttach.
                CategoryInfoDialog categoryInfoDialog = new CategoryInfoDialog();
                categoryInfoDialog.setTitleText(categoryTitle);
                categoryInfoDialog.setMessage(categoryDescription);
                categoryInfoDialog.show(getActivity().getFragmentManager(), "");
            }
        });

        retrieveCategoryWithID(categoryId);
    }

    /**
     * The result arrives in a callback, so the grid is filled only after the request returns.
     */
    private void retrieveCategoryWithID(int categoryId) {
        service.listCategorizedDoctors(new CategorizedDoctorsRequest(categoryId), new Interfaces.ServiceCallback<CategorizedDoctorsResponse>() {
            @Override
            public void onSuccess(CategorizedDoctorsResponse response) {
                // A fresh list is assigned rather than the old one being cleared, so an adapter
                // built earlier keeps its own list until refresh replaces it.
                models = new ArrayList<>();

                for (CategorizedDoctors dto : response.listConsultants) {
                    models.add(new CategorizedDoctorsViewModel(dto));
                }

                refresh();
            }

            // On failure the error is shown, and the grid and the empty-state text stay as they were.
            @Override
            public void onFailure(String error) {
                if (getContext() != null && isAdded())
                    Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void refresh() {
        // The layout manager and adapter are rebuilt on every call: two spans laid out vertically.
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.listSpecialistDoctors.setLayoutManager(mLayoutManager);
        adapter = new SpecialistDoctorsAdapter(getActivity(), models);
        binding.listSpecialistDoctors.setAdapter(adapter);

        // The empty-state text is shown only for an empty list, e.g. zero consultants returned
        // gives VISIBLE and three give GONE.
        if (models.size() > 0)
            binding.txtNoAppointment.setVisibility(View.GONE);
        else
            binding.txtNoAppointment.setVisibility(View.VISIBLE);
    }
}
