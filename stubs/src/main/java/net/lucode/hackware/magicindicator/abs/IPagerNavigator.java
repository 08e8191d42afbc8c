// Stands in for MagicIndicator's IPagerNavigator (package net.lucode.hackware.magicindicator), which is not served.
package net.lucode.hackware.magicindicator.abs;

/**
 * The view that a {@link net.lucode.hackware.magicindicator.MagicIndicator} hosts; it shows which
 * page is selected.
 */
public interface IPagerNavigator {
    void onPageSelected(int position);
}
