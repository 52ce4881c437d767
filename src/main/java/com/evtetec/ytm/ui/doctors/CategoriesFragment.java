/*
 * Fetches specialist categories from the user service, shows them in a two-column staggered grid
 * and opens a detail fragment for a tapped category. onViewCreated sets up the toolbar and starts
 * the request. On success the returned array is copied into a list and a new adapter is installed.
 * A tap packs the category id, title and description into a Bundle and replaces the child fragment
 * in detail_layout, and removeFragment later removes the one added last.
 */
package com.evtetec.ytm.ui.doctors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.ytm.MainActivity;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootFragment;
import com.evtetec.ytm.databinding.FragmentCategoriesBinding;
import com.evtetec.ytm.networking.models.user.CategoryItem;
import com.evtetec.ytm.networking.models.user.ListCategoriesRequest;
import com.evtetec.ytm.networking.services.UserService;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.ScreenNames;

import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.List;

public class CategoriesFragment extends RootFragment {

    FragmentCategoriesBinding binding;
    UserService service = new UserService();
    /**
     * Holds the child fragment added most recently so removeFragment can remove it, and it stays
     * set after removal.
     */
    SpecialistDoctorsFragment fragment;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCategoriesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // screenName is assigned before super.onViewCreated, so it is already set when
        // RootFragment.onViewCreated runs.
        screenName = ScreenNames.CREATE_CALL_APPOINTMENT;
        super.onViewCreated(view, savedInstanceState);

        // Returns early when the fragment is detached, before the toolbar setup casts
        // getActivity() and before the request is started.
        if (getActivity() == null || !isAdded())
            return;

        int sbh = Global.getStatusBarHeight(getContext());
        // The host activity must be a MainActivity, or the cast fails when the back button is
        // tapped.
        binding.toolbar.imgBack.setOnClickListener(v -> ((MainActivity) getActivity()).onBackPressed());
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        binding.rlToolbar.setPadding(0, sbh, 0, 0);

        binding.toolbar.txtActionbarTitle.setText(ScreenNames.CREATE_CALL_APPOINTMENT);

        retrieveListCategories();
    }

    private void retrieveListCategories() {
        service.listCategories(new ListCategoriesRequest(), new Interfaces.ServiceCallback<CategoryItem[]>() {
            @Override
            public void onSuccess(CategoryItem[] categoryItems) {
                // Each item is copied through the CategoryItem copy constructor. A failed request
                // leaves the grid empty and shows the error message.
                List<CategoryItem> list = Arrays.stream(categoryItems)
                        .map(CategoryItem::new)
                        .collect(Collectors.toList());

                refresh(list);
            }

            @Override
            public void onFailure(String message) {
                // The null check skips the toast if the fragment has lost its context before the
                // response arrives.
                if (getContext() != null)
                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void refresh(List<CategoryItem> list) {
        // A new layout manager and a new adapter are installed on each call, replacing any earlier
        // ones.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.listSpecialistDoctors.setLayoutManager(staggeredGridLayoutManager);

        // Category taps go to addFragment.
        ListCategoriesAdapter adapter = new ListCategoriesAdapter(getActivity(), list).setListener(this::addFragment);

        binding.listSpecialistDoctors.setAdapter(adapter);
    }

    void addFragment(CategoryItem item) {
        Bundle bundle = new Bundle();
        // The keys are plain strings, so whoever reads this bundle must use exactly these
        // spellings.
        bundle.putInt("categoryId", item.categoryId);
        bundle.putString("categoryTitle", item.title);
        bundle.putString("categoryDescription", item.description);

        fragment = SpecialistDoctorsFragment.newInstance(bundle);

        FragmentTransaction tran = getChildFragmentManager().beginTransaction();
        // replace removes whatever fragment this manager holds in detail_layout, so one detail
        // fragment shows at a time, and the class name is used as its tag.
        tran.replace(R.id.detail_layout, fragment, fragment.getClass().getName());
        tran.commit();
    }

    public void removeFragment() {
        // Does nothing if no category has been tapped yet.
        if (fragment != null) {
            FragmentTransaction tran = getChildFragmentManager().beginTransaction();
            tran.remove(fragment);
            tran.commit();
        }
    }
}
