// Stands in for MagicIndicator's IPagerIndicator (package net.lucode.hackware.magicindicator), which is not served.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/**
 * The mark of the selected tab of a CommonNavigator (a View laid behind the titles); told which title
 * view is selected.
 */
public interface IPagerIndicator {
    void onPageSelected(int position, View selectedTitle);
}
