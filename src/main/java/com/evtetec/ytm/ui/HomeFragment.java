package com.evtetec.ytm.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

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
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.vimeo.VimeoActivity;
import com.evtetec.ytm.vimeo.VimeoListActivity;
import com.google.gson.Gson;
import com.vimeo.networking2.Video;
import com.vimeo.networking2.VideoList;
import com.vimeo.networking2.VimeoApiClient;
import com.vimeo.networking2.VimeoCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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
        // The videos are kept the same way; the gallery stays hidden until they are loaded.
        if (activity.videos.isEmpty()) {
            retrieveVideos();
        }
        setVideos(activity.videos);
    }

    /**
     * After a push of type 99 the profile is reloaded and "onProfileUpdated" is posted; the header
     * then shows the new name and credits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.equals("onProfileUpdated")) {
            ((MainActivity) getActivity()).refreshHeader(binding.personView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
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

    /**
     * A tap on a page with a link opens it in another app; the count under the slider shows the
     * current page, as "1/2".
     */
    private void setSliders(List<SliderPageViewModel> sliders) {
        binding.viewPager2.setAdapter(new ViewPager2Adapter(sliders).setListener(slider -> {
            if (!TextUtils.isEmpty(slider.link)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(slider.link)));
            }
        }));
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.tvSliderCount.setText((position + 1) + "/" + sliders.size());
            }
        });
    }

    private void retrieveVideos() {
        new VimeoApiClient(Constants.vimeoApiUrl).fetchVideoList("me/videos", new VimeoCallback<VideoList>() {
            @Override
            public void onSuccess(VideoList response) {
                if (binding == null) return;
                ((MainActivity) getActivity()).videos = response.getData();
                setVideos(response.getData());
            }

            @Override
            public void onError(String message) {
                Log.d("HomeFragment", "retrieveVideos failure: " + message);
            }
        });
    }

    /**
     * An empty or null list hides the gallery block. Under the gallery, one dot a page marks the
     * page shown.
     */
    private void setVideos(List<Video> videos) {
        if (videos == null || videos.isEmpty()) {
            binding.llBottomSlider.setVisibility(View.GONE);
            return;
        }
        binding.llBottomSlider.setVisibility(View.VISIBLE);
        ImageView[] dots = new ImageView[videos.size()];
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(getContext());
            dots[i].setPadding(8, 0, 8, 0);
            dots[i].setImageResource(R.drawable.ic_small_slider_dot_passive);
            binding.gallerySliderDots.addView(dots[i]);
        }
        binding.viewPagerGallery.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dots.length; i++) {
                    dots[i].setImageResource(position == i ? R.drawable.ic_small_slider_dot_active : R.drawable.ic_small_slider_dot_passive);
                }
            }
        });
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
