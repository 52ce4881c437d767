/*
 * Loads the home screen sliders from SliderService and converts each returned SliderModel into a
 * SliderPageViewModel, keeping the server order. It then hands the list to the caller's
 * SliderCallback; errors are passed through unchanged.
 */
package com.evtetec.ytm.ui.home;

import com.evtetec.ytm.networking.models.slider.SliderModel;
import com.evtetec.ytm.networking.models.slider.SlidersRequest;
import com.evtetec.ytm.networking.services.SliderService;
import com.evtetec.ytm.ui.home.slider.SliderPageViewModel;
import com.evtetec.ytm.utils.Interfaces;

import java.util.ArrayList;
import java.util.List;

public class HomeModelController {
    SliderService service = new SliderService();

    public void retrieveSliders(Interfaces.SliderCallback sliderCallback) {
        service.retrieveSliders(new SlidersRequest(), new Interfaces.ServiceCallback<SliderModel[]>() {
            @Override
            public void onSuccess(SliderModel[] response) {
                List<SliderPageViewModel> models = new ArrayList<>();

                // An empty array yields an empty list, which is still delivered through onSuccess.
                for (SliderModel dto : response) {
                    models.add(new SliderPageViewModel(dto));
                }

                sliderCallback.onSuccess(models);
            }

            @Override
            public void onFailure(String error) {
                sliderCallback.onFailure(error);
            }
        });
    }
}
