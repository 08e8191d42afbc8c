/*
 * Drives a driver-side home screen built on a Baidu map: it centres the map on the device's own
 * fix, draws the driver's own marker, plots nearby cars with downloaded per-vehicle-type icons,
 * shows today's income, order count and online time, and shows one notice. Server data arrives
 * through HomeViewModel LiveData observers registered in initViewModelData, and most of them
 * update the screen directly. A MyHandler loop posts message 2 every 10 seconds to re-centre the
 * map and, on every sixth tick, refresh the totals. Map gesture callbacks set the inFocus and
 * isScroller flags, which pause re-centring and stop nearby-car results from being applied. An
 * order-list response can also start ComputeDistanceService with the mileage recorded for the
 * order's current state.
 */
package com.torrovik.himogu.driver.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.util.AppManager;
import com.ralnoren.seep.base.util.ScreenHelper;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.AroundCarInfo;
import com.torrovik.himogu.driver.beans.NewsBean;
import com.torrovik.himogu.driver.beans.OrderDetailBean;
import com.torrovik.himogu.driver.beans.OrderListBean;
import com.torrovik.himogu.driver.beans.OrderTotal;
import com.torrovik.himogu.driver.beans.VehicleTypeIcon;
import com.torrovik.himogu.driver.databinding.FragmentHomeBinding;
import com.torrovik.himogu.driver.event.FloatWindowGetOnlineTime;
import com.torrovik.himogu.driver.services.ComputeDistanceService;
import com.torrovik.himogu.driver.services.UploadLocationService;
import com.torrovik.himogu.driver.ui.mine.FragmentActivity;
import com.torrovik.himogu.driver.utils.DateUtil;
import com.torrovik.himogu.driver.utils.MapUtil;
import com.torrovik.himogu.driver.utils.NumberUtil;
import com.torrovik.himogu.driver.utils.SpanUtils;
import com.torrovik.himogu.driver.views.HomeLocationView;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Registered as its own map status listener in initBaiduMap and as the layout binding's click
 * handler in initView.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel>
		implements BaiduMap.OnMapStatusChangeListener, View.OnClickListener {
	/**
	 * Copied from setUserVisibleHint; onPause and onResume only stop or restart the handler loop
	 * while this is true.
	 */
	public boolean isVisibleToUser;
	public BaiduMap mBaiDuMap;
	public MapUtil mMapUtil;
	public LatLng tempLatLng;
	/**
	 * True while the user has moved the map; the periodic tick skips re-centring until message 1
	 * or a visibility or resume reset clears it.
	 */
	public boolean inFocus = false;
	/**
	 * Tick countdown for the totals request. It runs 6, 5, 4, 3, 2 and 1, and on the tick that
	 * finds 1 it resets to 6 and calls getOnlineTimeOrderCount, so the refresh comes once every
	 * six 10-second ticks.
	 */
	public int DataChangeHint = 6;
	/**
	 * Marker options for the current batch of nearby cars, cleared and rebuilt on every around-car
	 * response.
	 */
	public List<OverlayOptions> overlayOptions = new ArrayList<>();
	/**
	 * Handles returned by addOverlays for the last batch, kept so removeMarkFromBdMap can take
	 * those markers off the map before the next batch is drawn.
	 */
	public List<Overlay> overlays;
	/**
	 * Set by gesture callbacks; while true the around-car observer discards its result entirely.
	 */
	public boolean isScroller = false;
	public HomeLocationView mHomeLocationView;
	/**
	 * Compared against 480 to choose the car icon size: 30x58 px below it, 45x87 px at or above
	 * it.
	 */
	public int mDensityDpi;
	public Bitmap mCarBitmap = null;
	public MyHandler mHandler = new MyHandler(this);
	/**
	 * The driver's own marker, created on the first addMyMarkOnBaiduMap call and moved and
	 * re-iconed on later calls.
	 */
	public Marker markerMy;
	public String driverId;
	/**
	 * Static so other classes can read the last online time shown; it is rewritten on every totals
	 * response.
	 */
	public static String onlineTime = "00:00";
	public OrderListBean mOrderInfo;
	public List<VehicleTypeIcon> vehicleTypeIcons;
	/**
	 * Keyed by vehicle type id, the value being the local file path of the downloaded icon. Both
	 * maps are synchronized because a worker thread fills them while the main thread reads them.
	 */
	public Map<String, String> emptyMap;//空闲
	public Map<String, String> busyMap;//载客
	public NewsBean mNews;

	public static HomeFragment newInstance() {
		return new HomeFragment();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_home;
	}

	@Override
	public HomeViewModel createViewModel() {
		return getViewModel(HomeViewModel.class);
	}

	@Override
	public boolean isBusEnabled() {
		return true;
	}

	/**
	 * Keeps the map instance, turns off rotate gestures and creates the view that is later
	 * rendered into the own-location icon.
	 */
	private void initBaiduMap() {
		mMapUtil = MapUtil.newInstance(context);
		mBaiDuMap = mMapUtil.initBaiduMap(binding.mapview);
		mMapUtil.setRotateGesturesEnabled(false, mBaiDuMap);
		mHomeLocationView = new HomeLocationView(getContext());
		mBaiDuMap.setOnMapStatusChangeListener(this);
	}

	/**
	 * Posts message work back to the fragment through a weak reference, so a queued message does
	 * not keep a destroyed fragment alive. Codes: 1 re-centres, 2 is the periodic tick, 3 shows
	 * totals, 4 requests the notice.
	 */
	public static class MyHandler extends Handler {
		public final WeakReference<HomeFragment> mActivity;

		public MyHandler(HomeFragment activity) {
			mActivity = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(@NotNull Message msg) {
			// Null once the fragment has been collected, and the message is then dropped.
			HomeFragment activity = mActivity.get();
			if (activity != null) {
				activity.toDoSomething(msg);
			}
		}
	}

	/**
	 * Runs after initView, which has already set up the map and driverId that these calls use. It
	 * starts the tick loop and the first centring, registers observers, then fires the order-list
	 * and vehicle-icon requests.
	 */
	@Override
	public void initData() {
		inFocus = false;
		mHandler.sendEmptyMessage(2);
		toLocation(true);
		initViewModelData();
		getOrderList();
		viewModel.getVehicleTypeIcon(Constant.convertMapToBody(Constant.getCombinationParams(context, null, true)));
	}

	@Override
	public void initView() {
		driverId = SharedPreferencesUtils.getDriverId(context);
		mMapUtil = MapUtil.newInstance(context);
		binding.setClick(this);
		initBaiduMap();
		mDensityDpi = ScreenHelper.getScreenDensityDpi(context);
		// A result other than 0, which is PackageManager.PERMISSION_GRANTED, means fine location
		// has not been granted yet, so the location error text is shown.
		if (ContextCompat.checkSelfPermission(getActivity().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != 0) {
			binding.tvLocationError.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Registers one observer per ViewModel LiveData. Each one runs on the main thread whenever its
	 * request completes.
	 */
	private void initViewModelData() {
		viewModel.getVehicleTypeIconData().observe(this, new Observer<NetResource<List<VehicleTypeIcon>>>() {
			@Override
			public void onChanged(NetResource<List<VehicleTypeIcon>> listNetResource) {
				if (listNetResource.isSuccess()) {
					vehicleTypeIcons = listNetResource.getResult();
					if (vehicleTypeIcons != null && vehicleTypeIcons.size() > 0) {
						// Maps are created the first time and cleared on later responses, so icons
						// from an earlier list do not survive a refresh.
						if (busyMap == null) {
							busyMap = Collections.synchronizedMap(new HashMap<>());
						} else if (busyMap.size() > 0) {
							busyMap.clear();
						}
						if (emptyMap == null) {
							emptyMap = Collections.synchronizedMap(new HashMap<>());
						} else if (emptyMap.size() > 0) {
							emptyMap.clear();
						}
						// Glide's Future.get blocks until the download finishes, so the icon pairs
						// are fetched one after another off the main thread.
						new Thread() {
							@Override
							public void run() {
								super.run();
								for (int i = 0; i < vehicleTypeIcons.size(); i++) {
									Future busyFutureTarget = Glide.with(context)
											.downloadOnly()
											.load(vehicleTypeIcons.get(i).getVehicleTypeBusyIcon())
											.submit();
									Future freeFutureTarget = Glide.with(context)
											.downloadOnly()
											.load(vehicleTypeIcons.get(i).getVehicleTypeFreeIcon())
											.submit();
									try {
										//在这里做图片加载完成后要做的事情
										File busyF = (File) busyFutureTarget.get();
										File freeF = (File) freeFutureTarget.get();
										String busy = busyF.getAbsolutePath();
										String free = freeF.getAbsolutePath();
										// Both paths are stored only after both downloads succeed.
										// If either fails, that vehicle type gets no icon and its
										// cars are later skipped on the map.
										busyMap.put(vehicleTypeIcons.get(i).getVehicleTypeId(), busy);
										emptyMap.put(vehicleTypeIcons.get(i).getVehicleTypeId(), free);
									} catch (ExecutionException | InterruptedException e) {
										e.printStackTrace();
									}
								}
							}
						}.start();
					}
				}
			}
		});
		viewModel.getOrderListData().observe(this, listNetResource -> {
			if (listNetResource.isSuccess()) {
				List<OrderListBean> result = listNetResource.getResult();
				if (result != null && result.size() > 0) {
					//里程计算服务已在运行时不再处理
					if (AppManager.isServiceWork(getActivity(), "com.torrovik.himogu.driver.services.ComputeDistanceService")) {
						return;
					}
					// Only the first order in state "OS00005" is followed; its detail request
					// triggers the observer below. If no order matches, mOrderInfo keeps its
					// previous value.
					for (int i = 0; i < result.size(); i++) {
						//订单中
						if (result.get(i).getOrderState().equals("OS00005")) {
							mOrderInfo = result.get(i);
							Map<String, Object> map = new HashMap<>();
							map.put("operationCompanyDriverId", driverId);
							map.put("orderId", mOrderInfo.getOrderId());
							viewModel.getOrderDetail(Constant.convertMapToBody(Constant.getCombinationParams(context, map, true)));
							break;
						}
					}
				} else {
					mOrderInfo = null;
				}
			} else {
				mOrderInfo = null;
			}
		});
		// Starts ComputeDistanceService with the mileage field that matches the order's state
		// code, so only one of these four branches can match a given response.
		viewModel.getOrderDetailData().observe(this, listNetResource -> {
			if (listNetResource.isSuccess()) {
				OrderDetailBean result = listNetResource.getResult();
				if (result.getOrderState().equals("OS00003")) {
					ComputeDistanceService.startCoputeDistanceService(context, result.getDriverReceptionPassengerMileage(), result.getOrderId(), result.getOrderState());
				}
				//等待乘客，实时计算虚拟里程
				if (result.getOrderState().equals("OS00004")) {
					ComputeDistanceService.startCoputeDistanceService(context, result.getDriverWaitPassengerMileage(), result.getOrderId(), result.getOrderState());
				}
				//订单中，实时计算订单虚拟里程
				if (result.getOrderState().equals("OS00005")) {
					ComputeDistanceService.startCoputeDistanceService(context, result.getOrderServiceMileage(), result.getOrderId(), result.getOrderState());
				}
				if (result.getOrderState().equals("OS00006")) {
					ComputeDistanceService.startCoputeDistanceService(context, result.getDriverSubmissionCostMileage(), result.getOrderId(), result.getOrderState());
				}
			}
		});
		// Hands the totals to the handler as message 3 for display and posts the same object on
		// the EventBus for other subscribers.
		viewModel.getOrderTotalData().observe(this, listNetResource -> {
			if (listNetResource.isSuccess()) {
				OrderTotal result = listNetResource.getResult();
				if (result == null) {
					return;
				}
				Message message = new Message();
				message.what = 3;
				message.obj = result;
				mHandler.sendMessage(message);
				EventBus.getDefault().post(result);
			}
		});
		// Rebuilds the nearby-car layer for the area queried in onMapStatusChangeFinish. The own
		// marker is refreshed at the end of every response except one ignored during a scroll.
		viewModel.getAroundCarInfoData().observe(this, resource -> {
			if (isScroller) {
				return;
			}
			if (resource.isSuccess()) {
				List<AroundCarInfo> result = resource.getResult();
				if (result != null && result.size() > 0) {
					// Removes this driver's own entry, only the first match, so the car is not
					// drawn twice beside the own-location marker.
					for (int i = 0; i < result.size(); i++) {
						if (TextUtils.equals(driverId, result.get(i).getOperationCompanyDriverId())) {
							result.remove(i);
							break;
						}
					}
					AroundCarInfo mInfo;
					if (overlayOptions.size() > 0) {
						overlayOptions.clear();
					}
					for (int i = 0; i < result.size(); i++) {
						tempLatLng = new LatLng(result.get(i).getLatitude(), result.get(i).getLongitude());
						mInfo = result.get(i);
						if (mInfo != null){
							if (!TextUtils.isEmpty(mInfo.getDriverServiceState())){
								//空车
								if (TextUtils.equals(mInfo.getDriverServiceState(), "DSS0001")){
									// A car is drawn only if its vehicle type has a downloaded
									// free icon path; otherwise it is silently left off the map.
									if (emptyMap != null && emptyMap.size()>0 && !TextUtils.isEmpty(mInfo.getVehicleTypeId()) && !TextUtils.isEmpty(emptyMap.get(mInfo.getVehicleTypeId()))) {
										mCarBitmap = null;
										Bitmap decodeFile = BitmapFactory.decodeFile(emptyMap.get(result.get(i).getVehicleTypeId()));
										if (decodeFile != null) {
											// The icon is scaled only when its decoded size
											// differs from the target. For example, a 60x116 file
											// on a 320 dpi screen becomes 30x58.
											if (mDensityDpi < 480) {
												if (decodeFile.getWidth() == 30 && decodeFile.getHeight() == 58) {
													mCarBitmap = decodeFile;
												} else {
													mCarBitmap = Bitmap.createScaledBitmap(decodeFile, 30, 58, true);
												}
											} else {
												if (decodeFile.getWidth() == 45 && decodeFile.getHeight() == 87) {
													mCarBitmap = decodeFile;
												} else {
													mCarBitmap = Bitmap.createScaledBitmap(decodeFile, 45, 87, true);
												}
											}
										}
										if (mCarBitmap != null){
											// Rotation is negated from the reported value and the
											// anchor is the icon centre, so the car turns about
											// its own position.
											MarkerOptions markerOption = new MarkerOptions()
													.position(tempLatLng)
													.rotate(-result.get(i).getRotate())
													.icon(BitmapDescriptorFactory.fromBitmap(mCarBitmap))
													.zIndex(0)
													.period(2)
													.anchor(0.5f, 0.5f);
											overlayOptions.add(markerOption);
										}
										if (decodeFile != null) {
											decodeFile.recycle();
										}
									}
								}else {
									//载客
									if (busyMap != null && busyMap.size()>0 && !TextUtils.isEmpty(mInfo.getVehicleTypeId()) && !TextUtils.isEmpty(busyMap.get(mInfo.getVehicleTypeId()))){
										mCarBitmap = null;
										Bitmap decodeFile = BitmapFactory.decodeFile(busyMap.get(result.get(i).getVehicleTypeId()));
										if (decodeFile != null) {
											if (mDensityDpi < 480) {
												if (decodeFile.getWidth() == 30 && decodeFile.getHeight() == 58) {
													mCarBitmap = decodeFile;
												} else {
													mCarBitmap = Bitmap.createScaledBitmap(decodeFile, 30, 58, true);
												}
											} else {
												if (decodeFile.getWidth() == 45 && decodeFile.getHeight() == 87) {
													mCarBitmap = decodeFile;
												} else {
													mCarBitmap = Bitmap.createScaledBitmap(decodeFile, 45, 87, true);
												}
											}
										}
										if (mCarBitmap != null){
											MarkerOptions markerOption = new MarkerOptions()
													.position(tempLatLng)
													.rotate(-result.get(i).getRotate())
													.icon(BitmapDescriptorFactory.fromBitmap(mCarBitmap))
													.zIndex(0)
													.period(2)
													.anchor(0.5f, 0.5f);
											overlayOptions.add(markerOption);
										}
										if (decodeFile != null) {
											decodeFile.recycle();
										}
									}
								}
							}
						}
					}
					if (mCarBitmap != null) {
						mCarBitmap.recycle();
						mCarBitmap = null;
					}
					// Old markers must be removed before the new batch is added, because overlays
					// is then overwritten and the old handles would be lost.
					removeMarkFromBdMap();
					overlays = mBaiDuMap.addOverlays(overlayOptions);
				} else {
					removeMarkFromBdMap();
				}
			} else {
				removeMarkFromBdMap();
				// On this error code the location upload service is started again.
				if (resource.getExceptionCode().equals("err81007")) {
					Intent intent = new Intent(context, UploadLocationService.class);
					intent.setAction(Constant.ACTION_SERVICE_START);
					// From API 26 a service started from the background must be started with
					// startForegroundService.
					if (Build.VERSION.SDK_INT >= 26) {
						context.startForegroundService(intent);
					} else {
						context.startService(intent);
					}
				}
			}
			// Rebuilds the own marker from the latest global fix after every around-car response,
			// which keeps it above the freshly added car markers.
			tempLatLng = new LatLng(MyApplication.lat, MyApplication.lng);
			addMyMarkOnBaiduMap(SharedPreferencesUtils.getDriverServiceState(context),
					UploadLocationService.getDirection());
		});
		viewModel.getHomeNewsListData().observe(this, newsBeanNetResource -> {
			if (newsBeanNetResource.isSuccess()){
				mNews = newsBeanNetResource.getResult();
				if (mNews != null){
					// The notice bar shows only for type "DMT0001" with non-empty content; every
					// other outcome hides it.
					if (mNews.getDriverMessageType().equals("DMT0001")
							&& !TextUtils.isEmpty(mNews.getNoticeContent())){
						binding.llHomeNews.setVisibility(View.VISIBLE);
						binding.tvHomeNews.setText(mNews.getNoticeContent());
					}else {
						binding.llHomeNews.setVisibility(View.GONE);
					}
				}else {
					binding.llHomeNews.setVisibility(View.GONE);
				}
			}else {
				binding.llHomeNews.setVisibility(View.GONE);
			}
		});
	}

	private void removeMarkFromBdMap() {
		if (overlays != null && overlays.size() > 0) {
			for (int i = 0; i < overlays.size(); i++) {
				Overlay mOverlay = overlays.get(i);
				if (mOverlay != null) {
					mOverlay.remove();
				}
			}
		}
	}

	/**
	 * Requests the first page of up to 50 orders. The observer then looks for an in-progress
	 * order.
	 */
	private void getOrderList() {
		Map<String, Object> map = new HashMap<>();
		map.put("operationCompanyDriverId", driverId);
		map.put("pageIndex", 1);
		map.put("pageSize", 50);
		viewModel.getOrderList(Constant.convertMapToBody(Constant.getCombinationParams(context, map, true)));
	}

	private void getOnlineTimeOrderCount() {
		Map<String, Object> map = new HashMap<>();
		map.put("operationCompanyDriverId", driverId);
		viewModel.getOnlineTimeOrderCount(Constant.convertMapToBody(Constant.getCombinationParams(context, map, true)));
		//获取订单数和总计时长的时候停止悬浮窗读秒
		EventBus.getDefault().post(new FloatWindowGetOnlineTime(false));
	}

	@SuppressLint("SetTextI18n")
	private void toDoSomething(Message msg) {
		if (msg.what == 2) {
			// Schedules the next tick first, so the loop continues until something removes message
			// 2 or all messages.
			mHandler.sendEmptyMessageDelayed(2, 10000);
			if (!inFocus) {
				mMapUtil.toLocation(mBaiDuMap, MyApplication.myLatLng, 500);
			}
			if (DataChangeHint != 1) {
				DataChangeHint--;
			} else {
				DataChangeHint = 6;
				getOnlineTimeOrderCount();
			}
		}
		if (msg.what == 1) {
			inFocus = false;
			mMapUtil.toLocation(mBaiDuMap, MyApplication.myLatLng, 500);
		}
		if (msg.what == 3){
			OrderTotal result = (OrderTotal) msg.obj;
			String incomeTotal = NumberUtil.FormatCost(result.getDriverDivideAmountTotal()) + "元";
			SpanUtils utils = SpanUtils.newInstance(context, incomeTotal);
			// Enlarges only the last character, the currency unit, to size 15. For "12.50元" the
			// span runs from 5 to 6. If SpanUtils returns null, plain text is shown.
			binding.homeIncome.setText(utils != null ? utils.SpanSize(utils.setText().length() - 1, utils.setText().length(), 15).setText() : incomeTotal);
			binding.homeOrdercountTv.setText(String.valueOf(result.getOrderTotal()));
			int onlineTime = result.getOnlineTotal();
			// Splits the total into quotient and remainder by 60, zero-padding each below 10. For
			// example, 125 becomes "02:05" and 9 becomes "00:09".
			HomeFragment.onlineTime = (onlineTime / 60 > 9 ? onlineTime / 60 : "0" + onlineTime / 60) + ":" + (onlineTime % 60 > 9 ? onlineTime % 60 : "0" + onlineTime % 60);
			binding.homeInlinetimeTv.setText(HomeFragment.onlineTime);
			// Parses the server's current date and shows it with its weekday, in the given date
			// pattern, next to the header label.
			binding.homeTime.setText("今日统计      " + DateUtil.getCurrentDateWeek(
					DateUtil.getDate(result.getCurrentDate(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd"));
		}
		if (msg.what == 4){
			Map<String, Object> map = new HashMap<>();
			map.put("operationCompanyDriverId", driverId);
			map.put("driverMessageType", "DMT0001");
			viewModel.getHomeNewsList(Constant.convertMapToBody(Constant.getCombinationParams(context, map, true)));
		}
	}

	/**
	 * Runs on the main thread for string events posted on the EventBus; each recognised code
	 * starts one kind of refresh.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void handleCloseActivityAction02(String type) {
		//刷新订单列表及订单数、在线时长
		if ("AS00001".equals(type)) {
			getOrderList();
			getOnlineTimeOrderCount();
		}
		//刷新定位图标
		if ("AS00007".equals(type)) {
			addMyMarkOnBaiduMap(SharedPreferencesUtils.getDriverServiceState(context),
					UploadLocationService.getDirection());
		}
		//重新显示地图并定位
		if ("AS00003".equals(type)){
			binding.mapview.setVisibility(View.VISIBLE);
			toLocation(true);
		}
	}

	/**
	 * 添加定位图标
	 *
	 * @param driverServiceState 司机工作状态
	 * @param angle              当前朝向角度
	 */
	private void addMyMarkOnBaiduMap(String driverServiceState, float angle) {
		// Does nothing until the global fix passes the map utility's validity check.
		if (!mMapUtil.toJudgeLatLngIsValid(MyApplication.myLatLng)) {
			return;
		}
		mHomeLocationView.toChangeView(driverServiceState, angle);
		// The location view is first redrawn for the given state and heading, then captured as the
		// marker icon.
		BitmapDescriptor drawableToBitmap = BitmapDescriptorFactory.fromView(mHomeLocationView);
		if (markerMy == null) {
			MarkerOptions markerOption = new MarkerOptions()
					.position(MyApplication.myLatLng)
					.icon(drawableToBitmap)
					.anchor(0.5f, 0.5f)
					.period(60);
			markerMy = (Marker) mBaiDuMap.addOverlay(markerOption);
		} else {
			markerMy.setPosition(MyApplication.myLatLng);
			markerMy.setIcon(drawableToBitmap);
			// Keeps the own marker above car markers that were added after it.
			markerMy.setToTop();
		}
		// Writes back the state used to draw the marker. Callers here pass the value they just
		// read from preferences.
		SharedPreferencesUtils.saveDriverServiceState(context, driverServiceState);
	}

	private void toLocation(boolean isAddMark) {
		// A latitude or longitude of exactly 0 is treated as having no fix yet, so the map is
		// hidden instead of centred.
		if (mBaiDuMap != null && MyApplication.lat != 0 && MyApplication.lng != 0) {
			mMapUtil.toLocation(mBaiDuMap, MyApplication.myLatLng, 500, 17f);
			binding.mapview.setVisibility(View.VISIBLE);
			binding.tvLocationError.setVisibility(View.GONE);
			if (isAddMark) {
				addMyMarkOnBaiduMap(SharedPreferencesUtils.getDriverServiceState(context),
						UploadLocationService.getDirection());
			}
		}else {
			binding.mapview.setVisibility(View.GONE);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears pending ticks so no handler message reaches the fragment after its map view is
		// destroyed.
		mHandler.removeCallbacksAndMessages(null);
		binding.mapview.onDestroy();
	}

	@Override
	public void onMapStatusChange(MapStatus mapStatus) {
		inFocus = true;
		isScroller = true;
	}

	@Override
	public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
		inFocus = true;
		isScroller = true;
	}

	/**
	 * Ten seconds after a gesture ends, message 1 re-centres the map unless another gesture
	 * removes it first. The nearby-car query uses the new map centre.
	 */
	@Override
	public void onMapStatusChangeFinish(MapStatus mapStatus) {
		isScroller = false;
		mHandler.sendEmptyMessageDelayed(1, 10000);
		if (!mMapUtil.toJudgeLatLngIsValid(mapStatus.target)) {
			return;
		}
		viewModel.findDriversCompared(Constant.convertMapToBody(getParamMap(NumberUtil.formatDouble(mapStatus.target.longitude),
				NumberUtil.formatDouble(mapStatus.target.latitude))));
	}

	@Override
	public void onPause() {
		super.onPause();
		if (isVisibleToUser) {
			if (mHandler != null) {
				mHandler.removeCallbacksAndMessages(null);
				//开启悬浮窗读秒
				EventBus.getDefault().post(new FloatWindowGetOnlineTime(true));
			}
		}
	}

	@Override
	public void onMapStatusChangeStart(MapStatus mapStatus) {
		mHandler.removeMessages(1);
		inFocus = true;
		isScroller = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The permission prompt runs on the first resume only; the flag is saved whatever the user
		// answers.
		if (!SharedPreferencesUtils.isApplyLocationPermission(getContext())) {
			requestLocationPermission();
			SharedPreferencesUtils.saveIsApplyLocationPermission(getContext(), true);
		}
		binding.mapview.onResume();
		if (isVisibleToUser) {
			inFocus = false;
			// Setting the countdown to 1 makes the first tick after returning fetch the totals at
			// once.
			DataChangeHint = 1;
			if (mHandler != null) {
				mHandler.removeMessages(2);
				mHandler.sendEmptyMessage(2);
				// Also asks for the home notice each time the fragment becomes visible.
				mHandler.sendEmptyMessage(4);
			}
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		this.isVisibleToUser = isVisibleToUser;
		// Same restart as in onResume: re-enable centring, refresh the totals on the first tick
		// and fetch the notice.
		if (isVisibleToUser) {
			inFocus = false;
			DataChangeHint = 1;
			if (mHandler != null) {
				mHandler.removeMessages(2);
				mHandler.sendEmptyMessage(2);
				mHandler.sendEmptyMessage(4);
			}
		} else {
			if (mHandler != null) {
				// When hidden, every pending tick, re-centre and notice message is dropped.
				mHandler.removeCallbacksAndMessages(null);
			}
		}
	}

	/**
	 * Builds the nearby-drivers request body from a map centre that has already been rounded with
	 * NumberUtil.formatDouble.
	 */
	private Map<String, Object> getParamMap(double longitude, double latitude) {
		Map<String, Object> map = new HashMap<>();
		map.put("longitude", longitude);
		map.put("latitude", latitude);
		return map;
	}

	private void requestLocationPermission() {
		List<String> permissions = new ArrayList<>();
		permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
		// From Android Q, background location is a separate permission and is requested together
		// with fine location.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
			permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
		}
		PermissionX.init(this)
				.permissions(permissions)
				.explainReasonBeforeRequest()
				.onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList,
						PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) ?
								"为了更好的为您服务，示例出行司机端需要您授[始终允许]定位权限" :
								"为了更好的为您服务，示例出行司机端需要您授权定位权限",
						"确定", "取消"))
				.onForwardToSettings((scope, deniedList) ->
						scope.showForwardToSettingsDialog(deniedList, "您已拒绝了定位权限或者始终允许定位权限，请在设置中打开",
								"去设置", "取消"))
				.request((allGranted, grantedList, deniedList) -> {
					// Starts the location upload service only if every requested permission was
					// granted; otherwise a toast warns the user.
					if (allGranted) {
						Intent intent = new Intent(context, UploadLocationService.class);
						intent.setAction(Constant.ACTION_SERVICE_START);
						if (Build.VERSION.SDK_INT >= 26) {
							context.startForegroundService(intent);
						} else {
							context.startService(intent);
						}
					} else {
						ToastHelper.showToast(getContext(), "拒绝权限可能会导致部分功能无法使用");
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.myLocation://我的位置
				// Re-centres without redrawing the own marker. Without permission, it asks for it
				// instead.
				if (PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
					toLocation(false);
				} else {
					requestLocationPermission();
				}
				break;
			case R.id.ll_order_total://总订单数
				Intent intent = new Intent(context, OrderStatisticActivity.class);
				Bundle bundle = new Bundle();
				// Opens the statistics screen with StatisticType 2.
				bundle.putInt("StatisticType", 2);
				intent.putExtras(bundle);
				startActivity(intent);
				break;
			case R.id.tv_home_news://首页通知
				// Opens FragmentActivity with type 9, but only after a notice has been loaded.
				if (mNews != null){
					Intent intent1 = new Intent(context, FragmentActivity.class);
					Bundle bundle1 = new Bundle();
					bundle1.putInt("type", 9);
					intent1.putExtras(bundle1);
					startActivity(intent1);
				}
				break;
			default:
				break;
		}
	}
}
