// Stand-in for com.github.dhaval2404:imagepicker (not served by a reachable registry), with its
// Kotlin companion as Java callers see it.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Lets the user pick an image with the system's document picker (through ImagePickerActivity).
 * The result reaches the activity's onActivityResult with a file Uri of the picked image's copy
 * as data; the image is not cropped, compressed or resized.
 */
public class ImagePicker {

    public static final int RESULT_ERROR = 64;
    static final String EXTRA_ERROR = "extra.error";
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Builder with(Activity activity) {
            return new Builder(activity);
        }

        public String getError(Intent data) {
            String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
            return error != null ? error : "Unknown error";
        }
    }

    public static final class Builder {
        private final Activity activity;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder cropSquare() {
            return this;
        }

        public Builder compress(int maxSizeKb) {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public void start(int requestCode) {
            activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
        }
    }
}
