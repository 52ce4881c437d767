package com.evtetec.ytm.networking.models.slider;

/**
 * SliderModel
 */
public class SliderModel {

    /**
     * Slider title
     */
    public String title;
    /**
     * Slider text
     */
    public String text;
    /**
     * Slider image for phone
     */
    public String imagePhone;
    /**
     * Slider image for tablet
     */
    public String imageTablet;

  /**
     * Slider buton link
     */
    public String buttonLink;
  /**
   * Slayt görselleri için gittiği directory
   */
  public String directory;
}
