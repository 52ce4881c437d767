/*
 * Holds one onboarding page's title, text, phone and tablet image strings and their directory.
 */
package com.evtetec.ytm.networking.models.onboarding;

public class OnboardingModel {
    public String text;
    public String title;
    public String imagePhone;
    public String imageTablet;
    public String directory;
}
