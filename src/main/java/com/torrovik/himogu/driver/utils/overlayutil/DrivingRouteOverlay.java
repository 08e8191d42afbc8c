/*
 * Turns a driving route from Baidu route search into map overlay options: one marker per step
 * entrance, an exit marker on the last step, start and terminal markers, and one polyline through
 * every step's waypoints. Call setData before getOverlayOptions, which returns null while no route
 * is set. When traffic data exists, the polyline carries a texture index for each segment. The
 * recentering methods fit the map to the overlays with zoomToSpan and then animate the map status.
 * cleanMemory frees the icons and drops the map and context; after it, both recentering methods
 * return at once.
 */
package com.torrovik.himogu.driver.utils.overlayutil;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteLine.DrivingStep;
import com.ralnoren.seep.base.util.ScreenHelper;
import com.torrovik.himogu.driver.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层
 */
public class DrivingRouteOverlay extends OverlayManager {

    public DrivingRouteLine mRouteLine = null;
    public Context mContext;

    public String mRoadIcon = "icon_road_green_arrow.png";
    public String mBlueRoadIcon = "icon_road_blue_arrow.png";

    public BitmapDescriptor mEndDescriptor;
    public BitmapDescriptor mStartDescriptor;
    /**
     * Picks the base polyline texture: the blue-arrow asset when true, otherwise the green-arrow
     * asset.
     */
    public boolean userNormalLine=false;
    /**
     * Only stored and read through its accessors; nothing here sets it except setRouteSuccess.
     */
    public boolean isRouteSuccess=false;






    /**
     * 构造函数
     *
     * @param baiduMap
     *            该DrivingRouteOvelray引用的 BaiduMap
     */
    public DrivingRouteOverlay(Context ctx, BaiduMap baiduMap, int startIcon,
                               int endIcon, boolean userNormalLine) {
        super(baiduMap);
        this.userNormalLine = userNormalLine;
        this.mContext = ctx;
        // The resource-id descriptors back getStartMarker and getTerminalMarker, so they are used
        // until cleanMemory nulls them.
        mEndDescriptor = BitmapDescriptorFactory.fromResource(endIcon);
        mStartDescriptor = BitmapDescriptorFactory.fromResource(startIcon);
    }

    /**
     * 设置路线数据
     *
     * @param line
     *            路线数据
     */
    public void setData(DrivingRouteLine line) {
        mRouteLine = line;
    }

    /**
     * 生成驾车路线在地图上显示所需的覆盖物
     *
     */
    @Override
    public final List<OverlayOptions> getOverlayOptions() {

        if (mRouteLine == null) {

            return null;
        }

        List<OverlayOptions> overlayList = new ArrayList<OverlayOptions>();

        try {
            if (mRouteLine.getAllStep() != null
                    && mRouteLine.getAllStep().size() > 0) {

                for (DrivingStep step : mRouteLine.getAllStep()) {
                    Bundle b = new Bundle();
                    // indexOf returns the first equal element's position, so the third of three
                    // distinct steps is stored as 2 in the marker's extra info.
                    b.putInt("index", mRouteLine.getAllStep().indexOf(step));
                    if (step.getEntrance() != null) {
                        // The marker is rotated by 360 minus the step direction, so a direction of
                        // 90 gives a rotation of 270.
                        overlayList.add((new MarkerOptions())
                                .position(step.getEntrance().getLocation()).anchor(0.5f, 0.5f).zIndex(10).rotate(360-step.getDirection()).extraInfo(b)
                                .icon(BitmapDescriptorFactory.fromAssetWithDpi("icon_null.png")));
                    }
                    // 最后路段绘制出口点
                    if (mRouteLine.getAllStep().indexOf(step) == (mRouteLine.getAllStep().size()-1)
                            && step.getExit() != null) {

                        overlayList.add((new MarkerOptions())
                                .position(step.getExit().getLocation()).anchor(0.5f, 0.5f).zIndex(10)
                                .icon(BitmapDescriptorFactory.fromAssetWithDpi("icon_null.png")));
                    }
                }
            }

            if (mRouteLine.getStarting() != null ) {
                // Falls back to the bundled start asset only when getStartMarker returns null, as
                // it does after cleanMemory.
                overlayList.add((new MarkerOptions())
                        .position(mRouteLine.getStarting().getLocation())
                        .icon(getStartMarker()!=null?getStartMarker():BitmapDescriptorFactory.fromAssetWithDpi("Icon_start.png")).zIndex(10));
            }

            if (mRouteLine.getTerminal() != null) {
                overlayList.add((new MarkerOptions())
                        .position(mRouteLine.getTerminal().getLocation())
                        .icon(getTerminalMarker()!=null?getTerminalMarker():BitmapDescriptorFactory.fromAssetWithDpi("Icon_end.png")).zIndex(10));
            }


            if (mRouteLine.getAllStep() != null
                    && mRouteLine.getAllStep().size() > 0) {

                List<DrivingStep> steps = mRouteLine.getAllStep();

                int stepCount=steps.size();
                List<LatLng> drivingPoints = new ArrayList<LatLng>();

                ArrayList<Integer> custmtexturIndexList = new ArrayList<Integer>();
                // 收集各路段的坐标点和路况信息
                for (int i = 0; i < stepCount; i++) {

                    // Every step except the last adds all its waypoints but the final one, and the
                    // last step adds all of its own. Steps with 4, 3 and 5 points give 3 + 2 + 5 =
                    // 10 points. A non-last step with no waypoints makes subList throw, and the
                    // catch below then returns null.
                    if (i == stepCount - 1) {
                        drivingPoints.addAll(steps.get(i).getWayPoints());
                    } else {
                        drivingPoints.addAll(steps.get(i).getWayPoints()
                                .subList(0, steps.get(i).getWayPoints().size() - 1));
                    }

                    steps.get(i).getWayPoints().size();

                    // Traffic values from all steps are appended in step order into one flat list,
                    // and each value is used as a texture index.
                    if (steps.get(i).getTrafficList() != null
                            && steps.get(i).getTrafficList().length > 0) {
                        for (int j = 0; j < steps.get(i).getTrafficList().length; j++) {
                            custmtexturIndexList.add(steps.get(i).getTrafficList()[j]);
                        }
                    }
                }


                // True when at least one step had a non-empty traffic list.
                boolean hasTraffic = custmtexturIndexList.size() > 0 ? true
                        : false;


                // 添加路线（图）
                PolylineOptions polylineOptions = new PolylineOptions()
                        .points(drivingPoints)
                        .textureIndex(custmtexturIndexList)
                        .color(Color.argb(255, 0, 188, 212)).zIndex(0)
                        .width(ScreenHelper.dp2Px(mContext,5));
                // Both branches use a dotted, focused line and differ only in the texture asset.
                if (userNormalLine) {
                    polylineOptions.customTexture(BitmapDescriptorFactory
                            .fromAsset(mBlueRoadIcon));
                    polylineOptions.dottedLine(true).focus(true);

                } else {
                    polylineOptions.customTexture(
                            BitmapDescriptorFactory.fromAsset(mRoadIcon));
                    polylineOptions.dottedLine(true).focus(true);

                }
                // With traffic, the texture list from getCustomTextureList replaces the single
                // texture. An index of 0 selects the green-arrow asset and 1 the blue-arrow asset.
                if (hasTraffic) {
                    polylineOptions
                            .customTextureList(getCustomTextureList());
                    polylineOptions.textureIndex(custmtexturIndexList);
                    polylineOptions.points(drivingPoints);

                }

                overlayList.add(polylineOptions);

            }
            return overlayList;
        } catch (Exception e) {

        }

        // Reached only after an exception in the block above, so the caller gets null just as with
        // no route.
        return null;

    }



    /**
     * 获取起点Marker
     */
    public BitmapDescriptor getStartMarker() {
        return mStartDescriptor;
    }

    /**
     * 获取终点Marker
     */
    public BitmapDescriptor getTerminalMarker() {
        return mEndDescriptor;
    }

    /**
     * 获取路线颜色
     * <p>
     * 可进行定制
     * </p>
     */
    public int getLineColor() {
        // 0x00bcd4 is (0, 188, 212), the same color the polyline is built with.
        return Color.parseColor("#00bcd4");
    }

    public List<BitmapDescriptor> getCustomTextureList() {
        List<BitmapDescriptor> textureList = new ArrayList<BitmapDescriptor>();
        textureList.add(BitmapDescriptorFactory
                .fromAsset("icon_road_green_arrow.png"));
        textureList.add(BitmapDescriptorFactory
                .fromAsset("icon_road_blue_arrow.png"));


        return textureList;

    }



    public boolean onRouteNodeClick(int i) {
        if (mRouteLine.getAllStep() != null) {
            mRouteLine.getAllStep().get(i);
        }
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        boolean flag = false;
        // flag becomes true when the tapped polyline is one of the overlays held by the
        // superclass. Focus is set from it, and the tap is always reported as handled.
        for (Overlay mPolyline : mOverlayList) {
            if (mPolyline instanceof Polyline) {
                if (mPolyline.equals(polyline)) {
                    flag = true;
                    break;
                }
            }

        }
        setFocus(flag);
        return true;
    }

    public boolean isRouteSuccess() {
        return isRouteSuccess;
    }

    public void setRouteSuccess(boolean routeSuccess) {
        isRouteSuccess = routeSuccess;
    }

    /**
     * Only the first Polyline in the list changes focus; getOverlayOptions adds a single polyline.
     */
    public void setFocus(boolean focus) {

        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Polyline) {
                ((Polyline) overlay).setFocus(focus);
                break;
            }
        }
    }

    /**
     * 路线回中
     */
    public void RouteRecoverCenter(LatLng startLatLngMY) {
        // 坐标居中路线
        if (null == map)
            return;

                // Fits the overlays into half the screen less padding, then animates for 2000 ms
                // to put the given point at screen center. For example, a 1080 px width with 10 dp
                // equal to 30 px gives (1080 - 30) / 2 = 525.
                zoomToSpan(
                        (MyApplication.width - ScreenHelper.dp2Px(mContext, 10)) / 2,
                        (MyApplication.height - ScreenHelper.dp2Px(mContext, 40)) / 2);

                MapStatus.Builder builder = new MapStatus.Builder();
                builder.targetScreen(new Point(MyApplication.width/ 2, MyApplication.height/ 2));
                builder.target(startLatLngMY);
                map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()), 2 * 1000);

    }

    public void RouteRecoverScreen() {
        try {
            if (null == map)
                return;

            {
                // Fits the overlays into the full width less 20 dp and the height less 240 dp. Any
                // exception in this method is ignored.
                zoomToSpan(
                        (MyApplication.width - ScreenHelper.dp2Px(mContext, 20)),
                        (MyApplication.height - ScreenHelper.dp2Px(mContext, 240)));

                MapStatus.Builder builder = new MapStatus.Builder();
                builder.targetScreen(new Point(MyApplication.width/ 2, MyApplication.height/ 2));
                // Zooms out 0.3 levels from the zoom read at this point, so 15 becomes 14.7,
                // animated over 500 ms.
                builder.zoom((float) (map.getMapStatus().zoom - 0.3));
                map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()), 500);
            }
        } catch (Exception e) {
        }
    }

    public void cleanMemory(){
        // Must run first, because map is set to null at the end of this method.
        removeFromMap();
        if(mEndDescriptor!=null){
            // Recycles each descriptor and nulls the field, so later marker creation falls back to
            // the bundled asset icons.
            mEndDescriptor.recycle();
            mEndDescriptor=null;
        }
        if(mStartDescriptor!=null){
            mStartDescriptor.recycle();
            mStartDescriptor=null;
        }

        if(mRouteLine!=null){
            mRouteLine = null;
        }

        // With map null, RouteRecoverCenter and RouteRecoverScreen return without doing anything.
        map=null;
        mContext=null;
    }

}
