package com.torrovik.himogu.driver.ui;

import com.yalantis.ucrop.UCropActivity;

/**
 * The app's crop screen. Callers build the intent with UCrop (source, destination and options in
 * its extras) and point it at this class, so the crop runs as the app's own activity; the result
 * comes back under UCrop.REQUEST_CROP.
 */
public class MyUCropActivity extends UCropActivity {
}
