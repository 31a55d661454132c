// Stands in for com.theartofdev.edmodo.cropper.CropImage of Android-Image-Cropper 2.7 (not served):
// starts CropImageActivity on an image for a result, and reads the cropped file's URI (or the error)
// from that result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    static final String CROP_IMAGE_EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";
    static final String OPTION_ALLOW_ROTATION = "allowRotation";
    static final String OPTION_AUTO_ZOOM = "autoZoomEnabled";
    static final String OPTION_CROP_TITLE = "cropMenuCropButtonTitle";

    private CropImage() {
    }

    /** Builds the crop activity for this image. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result the crop activity returned, or null when it returned no data (cancelled). */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT),
                (Exception) data.getSerializableExtra(CROP_IMAGE_EXTRA_ERROR));
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private final Bundle options = new Bundle();

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /** Shows a button that turns the image by 90 degrees. */
        public ActivityBuilder setAllowRotation(boolean allowRotation) {
            options.putBoolean(OPTION_ALLOW_ROTATION, allowRotation);
            return this;
        }

        /** Kept for the crop screen; this plain crop screen does not zoom. */
        public ActivityBuilder setAutoZoomEnabled(boolean autoZoomEnabled) {
            options.putBoolean(OPTION_AUTO_ZOOM, autoZoomEnabled);
            return this;
        }

        /** The title of the button that crops. */
        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            options.putCharSequence(OPTION_CROP_TITLE, title);
            return this;
        }

        private Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, source);
            intent.putExtra(CROP_IMAGE_EXTRA_OPTIONS, options);
            return intent;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        /** The result goes to the fragment's onActivityResult. */
        public void start(Context context, android.support.v4.app.Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /** The cropped JPEG file. */
        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
