// Stand-in for the Baidu Navigation SDK's IBNRoutePlanManager (route planning for guidance).
package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import java.util.List;

public interface IBNRoutePlanManager {
    /** Message sent to the handler when the route is planned. */
    int MSG_NAVI_ROUTE_PLAN_SUCCESS = 8000;
    /** Message sent to the handler when the route can't be planned. */
    int MSG_NAVI_ROUTE_PLAN_FAILED = 1003;

    void routePlan(List<BNRoutePlanNode> nodes, int naviType, Bundle extras, Handler handler);
}
