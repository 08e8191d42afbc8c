// Stands in for MagicIndicator's CommonNavigatorAdapter (package net.lucode.hackware.magicindicator), which
// is not served.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Supplies a {@link net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator}
 * with its tab titles and its indicator.
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
