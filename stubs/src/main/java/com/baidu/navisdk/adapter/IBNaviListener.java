// Stand-in for the Baidu Navigation SDK's IBNaviListener: guidance events, no-op by default.
package com.baidu.navisdk.adapter;

public class IBNaviListener {
    /** The driver reached the destination. */
    public void onArriveDestination() {
    }

    /** Guidance ended (back or quit). */
    public void onNaviGuideEnd() {
    }
}
