// Stands in for uCrop's UCrop (package com.yalantis.ucrop), which is not served: builds the Intent
// of the crop screen (UCropActivity) and reads the screen's result.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.extra.INPUT_URI";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.extra.OUTPUT_URI";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.extra.ERROR";
    static final String EXTRA_ASPECT_X = "com.yalantis.ucrop.extra.ASPECT_X";
    static final String EXTRA_ASPECT_Y = "com.yalantis.ucrop.extra.ASPECT_Y";
    static final String EXTRA_QUALITY = "com.yalantis.ucrop.extra.QUALITY";
    static final String EXTRA_TITLE = "com.yalantis.ucrop.extra.TITLE";
    static final String EXTRA_TOOLBAR_COLOR = "com.yalantis.ucrop.extra.TOOLBAR_COLOR";
    static final String EXTRA_STATUS_BAR_COLOR = "com.yalantis.ucrop.extra.STATUS_BAR_COLOR";
    static final String EXTRA_WIDGET_COLOR = "com.yalantis.ucrop.extra.WIDGET_COLOR";
    static final String EXTRA_CANCEL_DRAWABLE = "com.yalantis.ucrop.extra.CANCEL_DRAWABLE";
    static final String EXTRA_FREE_STYLE = "com.yalantis.ucrop.extra.FREE_STYLE";
    static final String EXTRA_SHOW_GRID = "com.yalantis.ucrop.extra.SHOW_GRID";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /**
     * The image at source is cropped into destination.
     */
    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.optionBundle);
        return this;
    }

    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, UCropActivity.class);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * The Uri the cropped image was written to, from a RESULT_OK result.
     */
    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /**
     * What went wrong, from a RESULT_ERROR result.
     */
    public static Throwable getError(Intent intent) {
        return (Throwable) intent.getSerializableExtra(EXTRA_ERROR);
    }

    public static class Options {
        final Bundle optionBundle = new Bundle();

        public Options() {
        }

        public void setToolbarTitle(String title) {
            optionBundle.putString(EXTRA_TITLE, title);
        }

        /**
         * The gestures of the scale, rotate and "all" tabs of the bottom controls; this crop screen
         * has no such controls, so they have no effect.
         */
        public void setAllowedGestures(int tabScale, int tabRotate, int tabAspectRatio) {
        }

        /**
         * This crop screen has no bottom controls, so hiding them changes nothing.
         */
        public void setHideBottomControls(boolean hide) {
        }

        public void setToolbarColor(int color) {
            optionBundle.putInt(EXTRA_TOOLBAR_COLOR, color);
        }

        public void setStatusBarColor(int color) {
            optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
        }

        /**
         * True lets the user resize the crop frame from its corner, free of the aspect ratio.
         */
        public void setFreeStyleCropEnabled(boolean enabled) {
            optionBundle.putBoolean(EXTRA_FREE_STYLE, enabled);
        }

        public void setShowCropGrid(boolean show) {
            optionBundle.putBoolean(EXTRA_SHOW_GRID, show);
        }

        /**
         * The colour of the toolbar's title and buttons.
         */
        public void setToolbarWidgetColor(int color) {
            optionBundle.putInt(EXTRA_WIDGET_COLOR, color);
        }

        public void setToolbarCancelDrawable(int drawableRes) {
            optionBundle.putInt(EXTRA_CANCEL_DRAWABLE, drawableRes);
        }

        public void withAspectRatio(float x, float y) {
            optionBundle.putFloat(EXTRA_ASPECT_X, x);
            optionBundle.putFloat(EXTRA_ASPECT_Y, y);
        }

        /**
         * JPEG quality of the written image, 0..100.
         */
        public void setCompressionQuality(int quality) {
            optionBundle.putInt(EXTRA_QUALITY, quality);
        }
    }
}
