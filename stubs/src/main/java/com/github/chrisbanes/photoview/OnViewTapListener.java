// Stands in for PhotoView's OnViewTapListener (package com.github.chrisbanes.photoview), which is not served.
package com.github.chrisbanes.photoview;

import android.view.View;

/**
 * Called when the user taps a {@link PhotoView}; x and y are the tap position in the view.
 */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
