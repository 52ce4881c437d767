/*
 * Holds one slider's title, text, button link and the full URL of its phone image.
 */
package com.evtetec.ytm.ui.home.slider;

import com.evtetec.ytm.networking.models.slider.SliderModel;
import com.evtetec.ytm.utils.Constants;

public class SliderPageViewModel {
    public String title;
    public String text;
    public String link;
    public String imageUrl;

    public SliderPageViewModel(SliderModel dto) {
        this.title = dto.title;
        this.text = dto.text;
        this.link = dto.buttonLink;
        // The URL joins the media server prefix, the directory and the file name, e.g. directory
        // "banners" and imagePhone "a.png" give prefix + "banners/a.png".
        this.imageUrl = Constants.mediaServerUrl + dto.directory + "/" + dto.imagePhone;
    }
}
