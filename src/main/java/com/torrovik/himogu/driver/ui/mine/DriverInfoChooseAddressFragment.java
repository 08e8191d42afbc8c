/*
 * Lets a driver view or pick a home address on a Baidu map and send it to the server. initView
 * loads the cached DriverInfo, then initPoi picks a mode. If an address with non-zero coordinates
 * is already stored, the map is locked and the list shows only that address. Otherwise the map
 * centres on the device location and a nearby search fills the list. Map drags rerun that search
 * at the new centre, the keyboard search key runs a city-wide search, and a tapped row becomes the
 * pick. toSave sends the pick through the view model, and initData observes the result to update
 * the cache and close the screen.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.adapter.AddressAdapter;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.DriverInfo;
import com.torrovik.himogu.driver.databinding.FragmentDriverinfoChooseaddressBinding;
import com.torrovik.himogu.driver.utils.DriverInfoUtil;
import com.torrovik.himogu.driver.utils.MapUtil;
import com.torrovik.himogu.driver.utils.NumberUtil;
import com.torrovik.himogu.driver.utils.SoftInputWindowUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverInfoChooseAddressFragment extends BaseFragment<FragmentDriverinfoChooseaddressBinding, DriverInfoChooseAddressViewModel> implements OnGetPoiSearchResultListener, BaiduMap.OnMapStatusChangeListener {

    public DriverInfo mDriverInfo;
    public String driverId;

    public String Myaddress;
    public MapUtil mMapUtil;
    public BaiduMap mBaiduMap;
    public LatLng mLocation;

    /**
     * Shared by the adapter and every search callback: results are written into this same list and
     * notifyDataSetChanged redraws it. onDestroyView sets it to null so that late callbacks can
     * detect the view is gone.
     */
    public List<PoiInfo> mList = new ArrayList<>();
    public AddressAdapter mAddressAdapter;
    public PoiSearch mPoiSearch = null;
    public PoiNearbySearchOption poiNearbySearchOption;
    /**
     * Map centre when a gesture or animation starts. onMapStatusChangeFinish compares it with the
     * final centre to tell whether the map moved.
     */
    public LatLng startLng;
    /**
     * Set by a row tap so that the map move it causes does not start a new nearby search, which
     * would replace the list.
     */
    public boolean itemClick = false;

    /**
     * POI picked by a row tap. toSave refuses to send while it is null, and the success observer
     * copies its fields into the cache.
     */
    public PoiInfo selectPoinfo;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
            mPoiSearch = null;
        }
        if (mAddressAdapter != null) {
            mAddressAdapter = null;
        }
        binding.mapview.onDestroy();
        if (mBaiduMap != null) {
            mBaiduMap.clear();
            mBaiduMap = null;
        }
        mList = null;
        binding.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapview.onPause();
    }

    private void initPoi() {
        mMapUtil = MapUtil.newInstance(getContext());
        mBaiduMap = mMapUtil.initBaiduMap(binding.mapview);
        // Read-only mode needs a non-empty address that is not the "添加" label and both coordinates
        // non-zero; the mLocation checked here is the value built in initView.
        if (!TextUtils.isEmpty(Myaddress) && !Myaddress.equals("添加") && mLocation.longitude != 0 && mLocation.latitude != 0) {
            mLocation = new LatLng(NumberUtil.Double2Double(mDriverInfo.getDriverHomeAddressLatitude()),
                    NumberUtil.Double2Double(mDriverInfo.getDriverHomeAddressLongitude()));
            binding.chooseaddressEt.setText(Myaddress);
            binding.chooseaddressEt.setSelection(Myaddress.length());
            binding.titleRight.setVisibility(View.GONE);
            binding.rechargeSelectTv.setVisibility(View.GONE);
            binding.chooseaddressInputLl.setVisibility(View.GONE);
            // Scrolling is disabled and no map-status listener or search object is set up, so the
            // map cannot trigger searches in this mode.
            mBaiduMap.getUiSettings().setScrollGesturesEnabled(false);
            binding.myLocation.setVisibility(View.GONE);

            // The stored address is wrapped as a single PoiInfo with no location, used only for
            // display in the list.
            PoiInfo poiInfo = new PoiInfo();
            poiInfo.name = Myaddress;
            poiInfo.address = mDriverInfo.getDriverHomeAddressDetail();
            mList.add(poiInfo);

            mAddressAdapter = new AddressAdapter(getActivity(), mList);
            binding.PositionListView.setAdapter(mAddressAdapter);
        } else {
            // Edit mode starts from the device location held by MyApplication rather than from the
            // stored coordinates.
            mLocation = MyApplication.myLatLng;
            binding.titleRight.setVisibility(View.VISIBLE);
            binding.rechargeSelectTv.setVisibility(View.VISIBLE);
            mPoiSearch = PoiSearch.newInstance();
            mPoiSearch.setOnGetPoiSearchResultListener(this);
            mBaiduMap.setOnMapStatusChangeListener(this);
            binding.chooseaddressInputLl.setVisibility(View.VISIBLE);
            mBaiduMap.getUiSettings().setScrollGesturesEnabled(true);
            binding.myLocation.setVisibility(View.VISIBLE);
            initMyView();
            initSearchBy();
        }
        // Both modes finish by centring the map on mLocation at zoom 18.
        toMyLocation(mLocation);
    }

    private void initMyView() {
        mAddressAdapter = new AddressAdapter(getActivity(), mList);
        binding.PositionListView.setAdapter(mAddressAdapter);

        // Only the keyboard's search action runs toFind; returning false leaves every other editor
        // action to default handling.
        binding.chooseaddressEt.setOnEditorActionListener((view, actionId, event) -> {
            //点击搜索按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                toFind();
                return true;
            }
            return false;
        });

        binding.PositionListView.setOnItemClickListener((adapterView, view, i, l) -> {
            // The flag is raised before the map moves, so onMapStatusChangeFinish skips the search
            // for this move.
            itemClick = true;
            selectPoinfo = mList.get(i);
            binding.chooseaddressEt.setText(selectPoinfo.name);
            toMyLocation(selectPoinfo.location);
            mAddressAdapter.setSelectAddress(i);
            mAddressAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Runs a nearby search around mLocation. The search object and options are created once and
     * then reused, with only the centre updated on each call: keyword "小区", 1000 m radius and 20
     * results per page. Nothing is searched if MapUtil rejects mLocation.
     */
    private void initSearchBy() {
        if (mPoiSearch == null) {
            mPoiSearch = PoiSearch.newInstance();
            mPoiSearch.setOnGetPoiSearchResultListener(this);
        }
        if (poiNearbySearchOption == null) {
            poiNearbySearchOption = new PoiNearbySearchOption();
            poiNearbySearchOption.keyword("小区");
            poiNearbySearchOption.radius(1000);
            poiNearbySearchOption.pageCapacity(20);
        }
        if (!mMapUtil.toJudgeLatLngIsValid(mLocation))
            return;
        poiNearbySearchOption.location(mLocation);
        mPoiSearch.searchNearby(poiNearbySearchOption);
    }

    public static DriverInfoChooseAddressFragment newInstance() {
        return new DriverInfoChooseAddressFragment();
    }

    /***
     * 将地图移动到指定位置
     */
    private void toMyLocation(LatLng latLng) {
        // Also updates mLocation, so later nearby searches use this point. The move animates over
        // 500 ms to zoom 18.
        mLocation = latLng;
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()),500);
    }

    @Override
    public void initData() {
        // On success, the cache receives the same values that toSave sent, converted with the same
        // NumberUtil call, before the activity closes. On failure, only the error message is
        // shown.
        viewModel.getDriverInfoChooseAddressData().observe(this, (resource) -> {
            if (resource.isSuccess()) {
                ToastHelper.showToast(context, "修改成功");
                mDriverInfo.setDriverHomeAddress(selectPoinfo.name);
                mDriverInfo.setDriverHomeAddressDetail(selectPoinfo.address);
                mDriverInfo.setDriverHomeAddressLatitude(NumberUtil.Double2Int(selectPoinfo.location.latitude));
                mDriverInfo.setDriverHomeAddressLongitude(NumberUtil.Double2Int(selectPoinfo.location.longitude));
                DriverInfoUtil.saveDriverInfo(context, mDriverInfo);
                requireActivity().finish();
            } else {
                ToastHelper.showToast(context, resource.getExceptionMessage());
            }
        });
    }

    @Override
    public void initView() {
        binding.setPresenter(this);
        mDriverInfo = DriverInfoUtil.getDriverInfo(context);
        driverId = SharedPreferencesUtils.getDriverId(context);
        Myaddress = mDriverInfo.getDriverHomeAddress();
        //初始化Poi
        mLocation = new LatLng(NumberUtil.Double2Double(mDriverInfo.getDriverHomeAddressLatitude()),
                NumberUtil.Double2Double(mDriverInfo.getDriverHomeAddressLongitude()));
        initPoi();
    }

    /*搜索结果返回*/
    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // After onDestroyView mList is null, so results that arrive late are dropped.
        if (mList == null) return;
        mList.clear();
        if (poiResult.getAllPoi() != null && poiResult.getAllPoi().size() > 0) {
            mList.addAll(poiResult.getAllPoi());
            // Highlights the first result only in the adapter; selectPoinfo is not updated here
            // and changes only when a row is tapped.
            mAddressAdapter.setSelectAddress(0);
        } else {
            // With no results, the list stays empty and only the toast is shown.
            ToastHelper.showToast(context, "暂无搜索结果");
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // A search runs only when both the start and end centres pass MapUtil's check and differ.
        // Example: a drag from (30.00, 120.00) to (30.01, 120.00) with itemClick false moves
        // mLocation there and searches nearby. The same move caused by a row tap only clears
        // itemClick.
        LatLng target = mapStatus.target;
        if (!mMapUtil.toJudgeLatLngIsValid(startLng))
            return;
        if (!mMapUtil.toJudgeLatLngIsValid(target))
            return;
        if (startLng.latitude != target.latitude || startLng.longitude != target.longitude) {
            if (!itemClick) {
                mLocation = mapStatus.target;
                initSearchBy();
            }
            itemClick = false;
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        // Only this overload records startLng; the overload that also takes an int leaves it
        // unchanged.
        startLng = mapStatus.target;
    }

    public void toLocation() {
        // Recentres on the device location when one is known. mLocation is overwritten even when
        // the device location is null, and in that case the map stays where it is. In edit mode
        // the resulting move reaches onMapStatusChangeFinish, which can rerun the nearby search
        // there.
        mLocation = MyApplication.myLatLng;
        if (mLocation != null) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(mLocation).zoom(18.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                    .newMapStatus(builder.build()), 500);
        }
    }

    public void toFinish () {
        // Closes the host activity without saving.
        requireActivity().finish();
    }

    public void toFind () {
        // The list is emptied before the city-wide search so that stale rows are not shown while
        // waiting. The city comes from MyApplication.city, and results arrive in onGetPoiResult.
        mList.clear();
        mAddressAdapter.notifyDataSetChanged();
        PoiCitySearchOption poiCitySearchOption = new PoiCitySearchOption().city(MyApplication.city)
                .keyword(binding.chooseaddressEt.getText().toString()).pageCapacity(20);
        mPoiSearch.searchInCity(poiCitySearchOption);
        SoftInputWindowUtil.closeKeyBord(binding.chooseaddressEt, requireActivity());
    }

    public void toSave () {
        // A row must have been tapped; typed text alone does not set a pick.
        if (selectPoinfo == null) {
            ToastHelper.showToast(context, "请输入有效的地址");
            return;
        }
        // Keys are the request's field names. Constant's helpers turn the map into the request
        // body, and the reply comes back through the LiveData observed in initData.
        Map<String, Object> map = new HashMap<>();
        map.put("operationCompanyDriverId", driverId);
        map.put("driverHomeAddress", selectPoinfo.name);
        map.put("driverHomeAddressDetail", selectPoinfo.address);
        map.put("driverHomeAddressLatitude", NumberUtil.Double2Int(selectPoinfo.location.latitude));
        map.put("driverHomeAddressLongitude", NumberUtil.Double2Int(selectPoinfo.location.longitude));
        viewModel.updateDriverInfoChooseAddress(Constant.convertMapToBody(Constant.getCombinationParams(context, map, true)));
    }

    @Override
    public DriverInfoChooseAddressViewModel createViewModel() {
        return getViewModel(DriverInfoChooseAddressViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driverinfo_chooseaddress;
    }
}
