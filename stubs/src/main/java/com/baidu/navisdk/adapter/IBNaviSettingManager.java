// Stand-in for the Baidu Navigation SDK's IBNaviSettingManager (guidance settings).
package com.baidu.navisdk.adapter;

public interface IBNaviSettingManager {
    interface IProfessionalNaviSetting {
        void setDayNightMode(int mode, int source);

        void setRealRoadCondition(boolean enable);

        void enableRouteSort(boolean enable);

        void setFullViewMode(int mode, int source);
    }
}
