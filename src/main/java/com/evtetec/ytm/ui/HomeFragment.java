package com.evtetec.ytm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.ytm.MainActivity;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.RootFragment;
import com.evtetec.ytm.databinding.FragmentHomeBinding;
import com.evtetec.ytm.networking.models.auth.OnlineControlRequest;
import com.evtetec.ytm.networking.services.TicketService;
import com.evtetec.ytm.test.ViewPager2Adapter;
import com.evtetec.ytm.test.ViewPager2AdapterVimeo;
import com.evtetec.ytm.ui.callscreens.DialogOverTimeFragment;
import com.evtetec.ytm.ui.home.HomeModelController;
import com.evtetec.ytm.ui.home.slider.SliderPageViewModel;
import com.evtetec.ytm.ui.notifications.NotificationsActivity;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.vimeo.VimeoActivity;
import com.evtetec.ytm.vimeo.VimeoListActivity;
import com.google.gson.Gson;
import com.vimeo.networking2.Video;

import java.util.List;

/**
 * Home tab: person header with the call credits, the slider, the video gallery and the two quick
 * actions "call now" and "book". It casts getActivity() to MainActivity, so it must be hosted by
 * MainActivity.
 */
public class HomeFragment extends RootFragment {

    FragmentHomeBinding binding;
    HomeModelController controller = new HomeModelController();
    TicketService ticketService = new TicketService();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MainActivity activity = (MainActivity) getActivity();
        binding.constraintRoot.setPadding(0, Global.getStatusBarHeight(getContext()), 0, 0);

        binding.topBar.imgNotification.setOnClickListener(v -> activity.presentActivity(NotificationsActivity.class, null, false));
        // "Call now" asks for camera and microphone first; MainActivity then calls getOnlineControl.
        binding.layourHemengorus.rlViewHemengorus.setOnClickListener(v -> activity.checkPermission(this));
        binding.layoutRadevual.rlViewRadevual.setOnClickListener(v -> activity.switchToFragmentWithId(R.id.appointment));

        // The sliders are kept in MainActivity, so switching tabs does not load them again.
        if (activity.holderPageViewModels.isEmpty()) {
            retrieveSliders();
        } else {
            setSliders(activity.holderPageViewModels);
        }
        setVideos(activity.videos);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The credits change after a call or a purchase made in another screen.
        ((MainActivity) getActivity()).refreshHeader(binding.personView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void retrieveSliders() {
        controller.retrieveSliders(new Interfaces.SliderCallback() {
            @Override
            public void onSuccess(List<SliderPageViewModel> sliders) {
                if (binding == null) return;
                ((MainActivity) getActivity()).holderPageViewModels = sliders;
                setSliders(sliders);
            }

            @Override
            public void onFailure(String message) {
                Log.d("HomeFragment", "retrieveSliders failure: " + message);
            }
        });
    }

    private void setSliders(List<SliderPageViewModel> sliders) {
        binding.viewPager2.setAdapter(new ViewPager2Adapter(sliders));
    }

    /**
     * Nothing loads the videos yet, so an empty or null list hides the gallery block.
     */
    private void setVideos(List<Video> videos) {
        if (videos == null || videos.isEmpty()) {
            binding.llBottomSlider.setVisibility(View.GONE);
            return;
        }
        binding.viewPagerGallery.setAdapter(new ViewPager2AdapterVimeo(videos).setListener((video, isShowAll) -> {
            if (isShowAll) {
                showAllVideos(videos);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("video", new Gson().toJson(video));
                bundle.putString("videos", new Gson().toJson(videos));
                startActivity(new Intent(getActivity(), VimeoActivity.class).putExtras(bundle));
            }
        }));
        binding.tvAll.setOnClickListener(v -> showAllVideos(videos));
    }

    private void showAllVideos(List<Video> videos) {
        startActivity(new Intent(getActivity(), VimeoListActivity.class).putExtra("videos", new Gson().toJson(videos)));
    }

    /**
     * Opens the call agreement when a doctor of the instant pool is online, otherwise the
     * "out of hours" dialog, which links to the appointment tab.
     */
    public void getOnlineControl() {
        createAndShowProgress();
        ticketService.getOnlineControl(new OnlineControlRequest(), new Interfaces.ServiceCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean online) {
                RootActivity activity = (RootActivity) getActivity();
                if (activity == null) return;
                activity.hideProgress();
                if (Boolean.TRUE.equals(online)) {
                    // Without a "ticketId" the agreement dialog creates a new ticket.
                    presentDialog(null, false);
                } else {
                    DialogOverTimeFragment.newInstance().show(activity.getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(String message) {
                RootActivity activity = (RootActivity) getActivity();
                if (activity == null) return;
                activity.hideProgress();
                activity.showErrorBar(message);
            }
        });
    }
}
