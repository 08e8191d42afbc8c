/*
 * Maps this app's layout resource ids to binding objects, and maps root-view tags and bindable ids
 * back to layout ids and names. A layout resource id is first turned into a small internal number
 * from 1 to 106 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then sends that number to one of
 * three switch helpers, chosen by blocks of fifty; the helper checks the root view's tag against
 * one expected string and builds the matching binding class. getLayoutId and convertBrIdToString
 * only read two static tables held in the nested classes. All state is static and filled in static
 * initializers, so instances carry no fields of their own.
 */
package com.torrovik.himogu.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.databinding.ActivityChooseCompanyBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityFragmentBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityGpssettingBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityHealthDeclareBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityJoinUsBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityLoginBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityMainBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityNetsettingBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityNewOrderPushBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityOrderCancelBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityOrderQrcodeBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityOrderStatisticBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityOrderStatisticDetailBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityPicBrowsSingleBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityRegisterBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityRegisterQueryBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityServiceOrderBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivitySplashBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityWalletBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityWalletDetailBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityWebViewBindingImpl;
import com.torrovik.himogu.driver.databinding.ActivityWithdrawalsRecordBindingImpl;
import com.torrovik.himogu.driver.databinding.ChooseCouponItemBindingImpl;
import com.torrovik.himogu.driver.databinding.ContentTitleBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogAppUpdateBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogChoosePaywayItemBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogChoosePhoneBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogChooseTimeBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogChooseTimeViewBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogConcealBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogCustomBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogDayOfDateChooseLayoutBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogDayOfDateItemBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogGrabOrderConfirmBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogInputDistanceBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogNewsBatchBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogNoticeBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogOrderConformBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogOrderMessageBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogOrderQrcodeBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogOrderServiceBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogOrderServiceChangedistanceBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogPermissionRequestBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogPhotoBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogPhotoItemBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogQrcodeImageBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogQrorderReceiverBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogRegisterBindPhoneBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogServiceOrderCostDetailBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogServiceOrderNavigationSettingBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogStatisticFilterBindingImpl;
import com.torrovik.himogu.driver.databinding.DialogWithdrawalConfirmBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentCancelOrderBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentDriverInfoBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentDriverLicenseBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentDriverLicenseDlBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentDriverLicenseIdcardBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentDriverLicenseOnlinecarBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentDriverLicensePhotoBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentDriverinfoChooseaddressBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentDriverinfoChooseaddressItemBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentDriverinfoRePasswordBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentGrabOrderBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentHomeBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentMineBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentNewsBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentNewsDetailBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentNewsListBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentOptimizeUseBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentOrderCancelBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentOrderConfirmBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentOrderDetailBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentOrderFinishBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentOrderItemBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentOrderNewsBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentOrderSettingBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentOrderStatisticItemBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentOrderWaitpayBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentRegisterChooseCityBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentSettingAboutBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentSettingBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentSettingSuggestionBindingImpl;
import com.torrovik.himogu.driver.databinding.FragmentTaxiOrderConfirmBindingImpl;
import com.torrovik.himogu.driver.databinding.IncludeDriverLicenseLayoutBindingImpl;
import com.torrovik.himogu.driver.databinding.IncludeIdCardLayoutBindingImpl;
import com.torrovik.himogu.driver.databinding.IncludeOperatingCompanyLayoutBindingImpl;
import com.torrovik.himogu.driver.databinding.IncludeOrderSettingBindingImpl;
import com.torrovik.himogu.driver.databinding.IncludeRegisterLayoutBindingImpl;
import com.torrovik.himogu.driver.databinding.IncludeRegisterOneLayoutBindingImpl;
import com.torrovik.himogu.driver.databinding.IncludeRegisterThreeLayoutBindingImpl;
import com.torrovik.himogu.driver.databinding.IncludeRegisterTwoLayoutBindingImpl;
import com.torrovik.himogu.driver.databinding.IncludeVehicleInfoLayoutBindingImpl;
import com.torrovik.himogu.driver.databinding.IncludeWycYszLayoutBindingImpl;
import com.torrovik.himogu.driver.databinding.IncludeWycZgzLayoutBindingImpl;
import com.torrovik.himogu.driver.databinding.ItemGrabOrderBindingImpl;
import com.torrovik.himogu.driver.databinding.ItemNewsListLayoutBindingImpl;
import com.torrovik.himogu.driver.databinding.ItemWalletDetailBindingImpl;
import com.torrovik.himogu.driver.databinding.ItemWithdrawalsRecordBindingImpl;
import com.torrovik.himogu.driver.databinding.LayoutLoaderrorBindingImpl;
import com.torrovik.himogu.driver.databinding.LayoutNodataBindingImpl;
import com.torrovik.himogu.driver.databinding.LayoutOrderFilterDialogBindingImpl;
import com.torrovik.himogu.driver.databinding.OrderDetailTimerShaftAdapterItemBindingImpl;
import com.torrovik.himogu.driver.databinding.OrderStatisticDialogChooseTimeBindingImpl;
import com.torrovik.himogu.driver.databinding.ServiceOrderLocationViewBindingImpl;
import com.torrovik.himogu.driver.databinding.TaxiDialogOrderConformBindingImpl;
import com.torrovik.himogu.driver.databinding.ViewHomeLocationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper whose block contains that constant's number, and
 * a tag entry in InnerLayoutIdLookup. The constants are numbered in alphabetical order of the
 * layout names, for example activity_ before dialog_, and fragment_driver_license before
 * fragment_driverinfo_chooseaddress. Inserting a new name in the middle of that order therefore
 * renumbers every later layout and can move some of them into a different helper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any result not above 0 as a layout this mapper does not own. The numbers
   * run without gaps up to 106. The block arithmetic in getDataBinder depends on each number
   * sitting in the same helper as its case.
   */
  public static final int LAYOUT_ACTIVITYCHOOSECOMPANY = 1;

  public static final int LAYOUT_ACTIVITYFRAGMENT = 2;

  public static final int LAYOUT_ACTIVITYGPSSETTING = 3;

  public static final int LAYOUT_ACTIVITYHEALTHDECLARE = 4;

  public static final int LAYOUT_ACTIVITYJOINUS = 5;

  public static final int LAYOUT_ACTIVITYLOGIN = 6;

  public static final int LAYOUT_ACTIVITYMAIN = 7;

  public static final int LAYOUT_ACTIVITYNETSETTING = 8;

  public static final int LAYOUT_ACTIVITYNEWORDERPUSH = 9;

  public static final int LAYOUT_ACTIVITYORDERCANCEL = 10;

  public static final int LAYOUT_ACTIVITYORDERQRCODE = 11;

  public static final int LAYOUT_ACTIVITYORDERSTATISTIC = 12;

  public static final int LAYOUT_ACTIVITYORDERSTATISTICDETAIL = 13;

  public static final int LAYOUT_ACTIVITYPICBROWSSINGLE = 14;

  public static final int LAYOUT_ACTIVITYREGISTER = 15;

  public static final int LAYOUT_ACTIVITYREGISTERQUERY = 16;

  public static final int LAYOUT_ACTIVITYSERVICEORDER = 17;

  public static final int LAYOUT_ACTIVITYSPLASH = 18;

  public static final int LAYOUT_ACTIVITYWALLET = 19;

  public static final int LAYOUT_ACTIVITYWALLETDETAIL = 20;

  public static final int LAYOUT_ACTIVITYWEBVIEW = 21;

  public static final int LAYOUT_ACTIVITYWITHDRAWALSRECORD = 22;

  public static final int LAYOUT_CHOOSECOUPONITEM = 23;

  public static final int LAYOUT_CONTENTTITLE = 24;

  public static final int LAYOUT_DIALOGAPPUPDATE = 25;

  public static final int LAYOUT_DIALOGCHOOSEPAYWAYITEM = 26;

  public static final int LAYOUT_DIALOGCHOOSEPHONE = 27;

  public static final int LAYOUT_DIALOGCHOOSETIME = 28;

  public static final int LAYOUT_DIALOGCHOOSETIMEVIEW = 29;

  public static final int LAYOUT_DIALOGCONCEAL = 30;

  public static final int LAYOUT_DIALOGCUSTOM = 31;

  public static final int LAYOUT_DIALOGDAYOFDATECHOOSELAYOUT = 32;

  public static final int LAYOUT_DIALOGDAYOFDATEITEM = 33;

  public static final int LAYOUT_DIALOGGRABORDERCONFIRM = 34;

  public static final int LAYOUT_DIALOGINPUTDISTANCE = 35;

  public static final int LAYOUT_DIALOGNEWSBATCH = 36;

  public static final int LAYOUT_DIALOGNOTICE = 37;

  public static final int LAYOUT_DIALOGORDERCONFORM = 38;

  public static final int LAYOUT_DIALOGORDERMESSAGE = 39;

  public static final int LAYOUT_DIALOGORDERQRCODE = 40;

  public static final int LAYOUT_DIALOGORDERSERVICE = 41;

  public static final int LAYOUT_DIALOGORDERSERVICECHANGEDISTANCE = 42;

  public static final int LAYOUT_DIALOGPERMISSIONREQUEST = 43;

  public static final int LAYOUT_DIALOGPHOTO = 44;

  public static final int LAYOUT_DIALOGPHOTOITEM = 45;

  public static final int LAYOUT_DIALOGQRCODEIMAGE = 46;

  public static final int LAYOUT_DIALOGQRORDERRECEIVER = 47;

  public static final int LAYOUT_DIALOGREGISTERBINDPHONE = 48;

  public static final int LAYOUT_DIALOGSERVICEORDERCOSTDETAIL = 49;

  /**
   * The value 50 is the last number served by internalGetViewDataBinding0, because (50 - 1) / 50 =
   * 0. If a constant crosses this boundary while its case stays in the old helper, getDataBinder
   * returns null for that layout instead of a binding.
   */
  public static final int LAYOUT_DIALOGSERVICEORDERNAVIGATIONSETTING = 50;

  /**
   * The value 51 is the first number of the second block, because (51 - 1) / 50 = 1. So the case
   * for this layout lives in internalGetViewDataBinding1 rather than in the first helper.
   */
  public static final int LAYOUT_DIALOGSTATISTICFILTER = 51;

  public static final int LAYOUT_DIALOGWITHDRAWALCONFIRM = 52;

  public static final int LAYOUT_FRAGMENTCANCELORDER = 53;

  public static final int LAYOUT_FRAGMENTDRIVERINFO = 54;

  public static final int LAYOUT_FRAGMENTDRIVERLICENSE = 55;

  public static final int LAYOUT_FRAGMENTDRIVERLICENSEDL = 56;

  public static final int LAYOUT_FRAGMENTDRIVERLICENSEIDCARD = 57;

  public static final int LAYOUT_FRAGMENTDRIVERLICENSEONLINECAR = 58;

  public static final int LAYOUT_FRAGMENTDRIVERLICENSEPHOTO = 59;

  public static final int LAYOUT_FRAGMENTDRIVERINFOCHOOSEADDRESS = 60;

  public static final int LAYOUT_FRAGMENTDRIVERINFOCHOOSEADDRESSITEM = 61;

  public static final int LAYOUT_FRAGMENTDRIVERINFOREPASSWORD = 62;

  public static final int LAYOUT_FRAGMENTGRABORDER = 63;

  public static final int LAYOUT_FRAGMENTHOME = 64;

  public static final int LAYOUT_FRAGMENTMINE = 65;

  public static final int LAYOUT_FRAGMENTNEWS = 66;

  public static final int LAYOUT_FRAGMENTNEWSDETAIL = 67;

  public static final int LAYOUT_FRAGMENTNEWSLIST = 68;

  public static final int LAYOUT_FRAGMENTOPTIMIZEUSE = 69;

  public static final int LAYOUT_FRAGMENTORDERCANCEL = 70;

  public static final int LAYOUT_FRAGMENTORDERCONFIRM = 71;

  public static final int LAYOUT_FRAGMENTORDERDETAIL = 72;

  public static final int LAYOUT_FRAGMENTORDERFINISH = 73;

  public static final int LAYOUT_FRAGMENTORDERITEM = 74;

  public static final int LAYOUT_FRAGMENTORDERNEWS = 75;

  public static final int LAYOUT_FRAGMENTORDERSETTING = 76;

  public static final int LAYOUT_FRAGMENTORDERSTATISTICITEM = 77;

  public static final int LAYOUT_FRAGMENTORDERWAITPAY = 78;

  public static final int LAYOUT_FRAGMENTREGISTERCHOOSECITY = 79;

  public static final int LAYOUT_FRAGMENTSETTING = 80;

  public static final int LAYOUT_FRAGMENTSETTINGABOUT = 81;

  public static final int LAYOUT_FRAGMENTSETTINGSUGGESTION = 82;

  public static final int LAYOUT_FRAGMENTTAXIORDERCONFIRM = 83;

  public static final int LAYOUT_INCLUDEDRIVERLICENSELAYOUT = 84;

  public static final int LAYOUT_INCLUDEIDCARDLAYOUT = 85;

  public static final int LAYOUT_INCLUDEOPERATINGCOMPANYLAYOUT = 86;

  /**
   * The value 87 belongs to the only layout whose binding class is built from an array of views.
   * It is also the only layout that has a case in the View[] overload of getDataBinder.
   */
  public static final int LAYOUT_INCLUDEORDERSETTING = 87;

  public static final int LAYOUT_INCLUDEREGISTERLAYOUT = 88;

  public static final int LAYOUT_INCLUDEREGISTERONELAYOUT = 89;

  public static final int LAYOUT_INCLUDEREGISTERTHREELAYOUT = 90;

  public static final int LAYOUT_INCLUDEREGISTERTWOLAYOUT = 91;

  public static final int LAYOUT_INCLUDEVEHICLEINFOLAYOUT = 92;

  public static final int LAYOUT_INCLUDEWYCYSZLAYOUT = 93;

  public static final int LAYOUT_INCLUDEWYCZGZLAYOUT = 94;

  public static final int LAYOUT_ITEMGRABORDER = 95;

  public static final int LAYOUT_ITEMNEWSLISTLAYOUT = 96;

  public static final int LAYOUT_ITEMWALLETDETAIL = 97;

  public static final int LAYOUT_ITEMWITHDRAWALSRECORD = 98;

  public static final int LAYOUT_LAYOUTLOADERROR = 99;

  /**
   * The value 100 closes the second block, because (100 - 1) / 50 = 99 / 50 = 1 under integer
   * division.
   */
  public static final int LAYOUT_LAYOUTNODATA = 100;

  /**
   * The value 101 opens the third block, handled by internalGetViewDataBinding2, because (101 - 1)
   * / 50 = 2.
   */
  public static final int LAYOUT_LAYOUTORDERFILTERDIALOG = 101;

  public static final int LAYOUT_ORDERDETAILTIMERSHAFTADAPTERITEM = 102;

  public static final int LAYOUT_ORDERSTATISTICDIALOGCHOOSETIME = 103;

  public static final int LAYOUT_SERVICEORDERLOCATIONVIEW = 104;

  public static final int LAYOUT_TAXIDIALOGORDERCONFORM = 105;

  /**
   * The value 106 is the highest number, and it matches the capacity of 106 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. The third block has room for numbers up to
   * 150. A number of 151 gives (151 - 1) / 50 = 3, and getDataBinder has no branch for 3, so that
   * layout would quietly come back as null.
   */
  public static final int LAYOUT_VIEWHOMELOCATION = 106;

  /**
   * Maps each R.layout resource id (the key) to its internal number above (the value).
   * SparseIntArray keeps its keys sorted and finds them by binary search, so the order of the put
   * calls below does not affect lookups. The capacity of 106 equals the number of entries put into
   * it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(106);

  static {
    // This block runs once, when the class is initialized and before any of its methods can run.
    // Every key must be a distinct layout id: a second put with the same key would replace the
    // first value and leave one internal number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_company, LAYOUT_ACTIVITYCHOOSECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gpssetting, LAYOUT_ACTIVITYGPSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_declare, LAYOUT_ACTIVITYHEALTHDECLARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_us, LAYOUT_ACTIVITYJOINUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_netsetting, LAYOUT_ACTIVITYNETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_order_push, LAYOUT_ACTIVITYNEWORDERPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_cancel, LAYOUT_ACTIVITYORDERCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_qrcode, LAYOUT_ACTIVITYORDERQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_statistic, LAYOUT_ACTIVITYORDERSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_statistic_detail, LAYOUT_ACTIVITYORDERSTATISTICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_brows_single, LAYOUT_ACTIVITYPICBROWSSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_query, LAYOUT_ACTIVITYREGISTERQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_order, LAYOUT_ACTIVITYSERVICEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_detail, LAYOUT_ACTIVITYWALLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawals_record, LAYOUT_ACTIVITYWITHDRAWALSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_coupon_item, LAYOUT_CHOOSECOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_title, LAYOUT_CONTENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_payway_item, LAYOUT_DIALOGCHOOSEPAYWAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_phone, LAYOUT_DIALOGCHOOSEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_time, LAYOUT_DIALOGCHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_time_view, LAYOUT_DIALOGCHOOSETIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_conceal, LAYOUT_DIALOGCONCEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_day_of_date_choose_layout, LAYOUT_DIALOGDAYOFDATECHOOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_day_of_date_item, LAYOUT_DIALOGDAYOFDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grab_order_confirm, LAYOUT_DIALOGGRABORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_distance, LAYOUT_DIALOGINPUTDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_news_batch, LAYOUT_DIALOGNEWSBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_conform, LAYOUT_DIALOGORDERCONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_message, LAYOUT_DIALOGORDERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_qrcode, LAYOUT_DIALOGORDERQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_service, LAYOUT_DIALOGORDERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_service_changedistance, LAYOUT_DIALOGORDERSERVICECHANGEDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_request, LAYOUT_DIALOGPERMISSIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo, LAYOUT_DIALOGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_item, LAYOUT_DIALOGPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qrcode_image, LAYOUT_DIALOGQRCODEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qrorder_receiver, LAYOUT_DIALOGQRORDERRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_bind_phone, LAYOUT_DIALOGREGISTERBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_order_cost_detail, LAYOUT_DIALOGSERVICEORDERCOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_order_navigation_setting, LAYOUT_DIALOGSERVICEORDERNAVIGATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_statistic_filter, LAYOUT_DIALOGSTATISTICFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdrawal_confirm, LAYOUT_DIALOGWITHDRAWALCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_order, LAYOUT_FRAGMENTCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_info, LAYOUT_FRAGMENTDRIVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_license, LAYOUT_FRAGMENTDRIVERLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_license_dl, LAYOUT_FRAGMENTDRIVERLICENSEDL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_license_idcard, LAYOUT_FRAGMENTDRIVERLICENSEIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_license_onlinecar, LAYOUT_FRAGMENTDRIVERLICENSEONLINECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_license_photo, LAYOUT_FRAGMENTDRIVERLICENSEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driverinfo_chooseaddress, LAYOUT_FRAGMENTDRIVERINFOCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driverinfo_chooseaddress_item, LAYOUT_FRAGMENTDRIVERINFOCHOOSEADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driverinfo_re_password, LAYOUT_FRAGMENTDRIVERINFOREPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grab_order, LAYOUT_FRAGMENTGRABORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_optimize_use, LAYOUT_FRAGMENTOPTIMIZEUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_cancel, LAYOUT_FRAGMENTORDERCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirm, LAYOUT_FRAGMENTORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_finish, LAYOUT_FRAGMENTORDERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_item, LAYOUT_FRAGMENTORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_news, LAYOUT_FRAGMENTORDERNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_setting, LAYOUT_FRAGMENTORDERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_statistic_item, LAYOUT_FRAGMENTORDERSTATISTICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_waitpay, LAYOUT_FRAGMENTORDERWAITPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_choose_city, LAYOUT_FRAGMENTREGISTERCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_about, LAYOUT_FRAGMENTSETTINGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_suggestion, LAYOUT_FRAGMENTSETTINGSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_taxi_order_confirm, LAYOUT_FRAGMENTTAXIORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_driver_license_layout, LAYOUT_INCLUDEDRIVERLICENSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_id_card_layout, LAYOUT_INCLUDEIDCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_operating_company_layout, LAYOUT_INCLUDEOPERATINGCOMPANYLAYOUT);
    // include_order_setting is registered here like every other layout. That lets the single-view
    // getDataBinder reach its case in internalGetViewDataBinding1, since (87 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_setting, LAYOUT_INCLUDEORDERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_register_layout, LAYOUT_INCLUDEREGISTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_register_one_layout, LAYOUT_INCLUDEREGISTERONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_register_three_layout, LAYOUT_INCLUDEREGISTERTHREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_register_two_layout, LAYOUT_INCLUDEREGISTERTWOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_vehicle_info_layout, LAYOUT_INCLUDEVEHICLEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_wyc_ysz_layout, LAYOUT_INCLUDEWYCYSZLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_wyc_zgz_layout, LAYOUT_INCLUDEWYCZGZLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grab_order, LAYOUT_ITEMGRABORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list_layout, LAYOUT_ITEMNEWSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_detail, LAYOUT_ITEMWALLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawals_record, LAYOUT_ITEMWITHDRAWALSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loaderror, LAYOUT_LAYOUTLOADERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nodata, LAYOUT_LAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_filter_dialog, LAYOUT_LAYOUTORDERFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_timer_shaft_adapter_item, LAYOUT_ORDERDETAILTIMERSHAFTADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_statistic_dialog_choose_time, LAYOUT_ORDERSTATISTICDIALOGCHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_order_location_view, LAYOUT_SERVICEORDERLOCATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_dialog_order_conform, LAYOUT_TAXIDIALOGORDERCONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_location, LAYOUT_VIEWHOMELOCATION);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. The layout resource id only chooses the case;
   * the root view must also carry the exact tag string for that layout. Otherwise the method
   * throws rather than building a binding over a view tree from a different layout.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case compares with constant.equals(tag) and never calls a method on tag. So a tag that
    // is not a String, or any other string, just fails the test and reaches the throw. tag is
    // non-null here because getDataBinder rejects a null tag before calling.
    switch(internalId) {
      // Example: getDataBinder called with R.layout.activity_choose_company looks up internal
      // number 1 and computes block (1 - 1) / 50 = 0, which leads here. With a root tag of
      // "layout/activity_choose_company_0" it returns a new ActivityChooseCompanyBindingImpl.
      case  LAYOUT_ACTIVITYCHOOSECOMPANY: {
        if ("layout/activity_choose_company_0".equals(tag)) {
          return new ActivityChooseCompanyBindingImpl(component, view);
        }
        // The received tag is appended by string concatenation, which uses its toString. The
        // layout name inside the message is fixed text, so it has to be edited together with the
        // tag string in the test above.
        throw new IllegalArgumentException("The tag for activity_choose_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAGMENT: {
        if ("layout/activity_fragment_0".equals(tag)) {
          return new ActivityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGPSSETTING: {
        if ("layout/activity_gpssetting_0".equals(tag)) {
          return new ActivityGpssettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gpssetting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHDECLARE: {
        if ("layout/activity_health_declare_0".equals(tag)) {
          return new ActivityHealthDeclareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_declare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINUS: {
        if ("layout/activity_join_us_0".equals(tag)) {
          return new ActivityJoinUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Every case in this switch follows the same three steps as the first: match the number,
      // compare the tag, then construct or throw. No case falls into the next one, because each
      // path inside a case ends in return or throw.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNETSETTING: {
        if ("layout/activity_netsetting_0".equals(tag)) {
          return new ActivityNetsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_netsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWORDERPUSH: {
        if ("layout/activity_new_order_push_0".equals(tag)) {
          return new ActivityNewOrderPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_order_push is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCANCEL: {
        if ("layout/activity_order_cancel_0".equals(tag)) {
          return new ActivityOrderCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERQRCODE: {
        if ("layout/activity_order_qrcode_0".equals(tag)) {
          return new ActivityOrderQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSTATISTIC: {
        if ("layout/activity_order_statistic_0".equals(tag)) {
          return new ActivityOrderStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSTATISTICDETAIL: {
        if ("layout/activity_order_statistic_detail_0".equals(tag)) {
          return new ActivityOrderStatisticDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_statistic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICBROWSSINGLE: {
        if ("layout/activity_pic_brows_single_0".equals(tag)) {
          return new ActivityPicBrowsSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pic_brows_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERQUERY: {
        if ("layout/activity_register_query_0".equals(tag)) {
          return new ActivityRegisterQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEORDER: {
        if ("layout/activity_service_order_0".equals(tag)) {
          return new ActivityServiceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETDETAIL: {
        if ("layout/activity_wallet_detail_0".equals(tag)) {
          return new ActivityWalletDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALSRECORD: {
        if ("layout/activity_withdrawals_record_0".equals(tag)) {
          return new ActivityWithdrawalsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawals_record is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSECOUPONITEM: {
        if ("layout/choose_coupon_item_0".equals(tag)) {
          return new ChooseCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTTITLE: {
        if ("layout/content_title_0".equals(tag)) {
          return new ContentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPUPDATE: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new DialogAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEPAYWAYITEM: {
        if ("layout/dialog_choose_payway_item_0".equals(tag)) {
          return new DialogChoosePaywayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_payway_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEPHONE: {
        if ("layout/dialog_choose_phone_0".equals(tag)) {
          return new DialogChoosePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_phone is invalid. Received: " + tag);
      }
      // The tag check compares the whole string. So "layout/dialog_choose_time_view_0", whose name
      // starts with this layout's name, does not pass here; it has its own number, 29, and its own
      // case just below.
      case  LAYOUT_DIALOGCHOOSETIME: {
        if ("layout/dialog_choose_time_0".equals(tag)) {
          return new DialogChooseTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSETIMEVIEW: {
        if ("layout/dialog_choose_time_view_0".equals(tag)) {
          return new DialogChooseTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_time_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONCEAL: {
        if ("layout/dialog_conceal_0".equals(tag)) {
          return new DialogConcealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_conceal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOM: {
        if ("layout/dialog_custom_0".equals(tag)) {
          return new DialogCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAYOFDATECHOOSELAYOUT: {
        if ("layout/dialog_day_of_date_choose_layout_0".equals(tag)) {
          return new DialogDayOfDateChooseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_day_of_date_choose_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAYOFDATEITEM: {
        if ("layout/dialog_day_of_date_item_0".equals(tag)) {
          return new DialogDayOfDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_day_of_date_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGRABORDERCONFIRM: {
        if ("layout/dialog_grab_order_confirm_0".equals(tag)) {
          return new DialogGrabOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_grab_order_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTDISTANCE: {
        if ("layout/dialog_input_distance_0".equals(tag)) {
          return new DialogInputDistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_distance is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWSBATCH: {
        if ("layout/dialog_news_batch_0".equals(tag)) {
          return new DialogNewsBatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_news_batch is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTICE: {
        if ("layout/dialog_notice_0".equals(tag)) {
          return new DialogNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERCONFORM: {
        if ("layout/dialog_order_conform_0".equals(tag)) {
          return new DialogOrderConformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_conform is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERMESSAGE: {
        if ("layout/dialog_order_message_0".equals(tag)) {
          return new DialogOrderMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERQRCODE: {
        if ("layout/dialog_order_qrcode_0".equals(tag)) {
          return new DialogOrderQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERSERVICE: {
        if ("layout/dialog_order_service_0".equals(tag)) {
          return new DialogOrderServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_service is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERSERVICECHANGEDISTANCE: {
        if ("layout/dialog_order_service_changedistance_0".equals(tag)) {
          return new DialogOrderServiceChangedistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_service_changedistance is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONREQUEST: {
        if ("layout/dialog_permission_request_0".equals(tag)) {
          return new DialogPermissionRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_request is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHOTO: {
        if ("layout/dialog_photo_0".equals(tag)) {
          return new DialogPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHOTOITEM: {
        if ("layout/dialog_photo_item_0".equals(tag)) {
          return new DialogPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQRCODEIMAGE: {
        if ("layout/dialog_qrcode_image_0".equals(tag)) {
          return new DialogQrcodeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qrcode_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQRORDERRECEIVER: {
        if ("layout/dialog_qrorder_receiver_0".equals(tag)) {
          return new DialogQrorderReceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qrorder_receiver is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREGISTERBINDPHONE: {
        if ("layout/dialog_register_bind_phone_0".equals(tag)) {
          return new DialogRegisterBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVICEORDERCOSTDETAIL: {
        if ("layout/dialog_service_order_cost_detail_0".equals(tag)) {
          return new DialogServiceOrderCostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_order_cost_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVICEORDERNAVIGATIONSETTING: {
        if ("layout/dialog_service_order_navigation_setting_0".equals(tag)) {
          return new DialogServiceOrderNavigationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_order_navigation_setting is invalid. Received: " + tag);
      }
    }
    // This line runs only when internalId has no case in the switch, which cannot happen for
    // numbers 1 to 50 as they are laid out now. getDataBinder passes the null on to its caller
    // unchanged.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 100, the second block of fifty. Every number in
   * that range has a case here, and each case uses the same tag test as
   * internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Example: R.layout.fragment_home maps to 64, and (64 - 1) / 50 = 1 selects this method. The
    // switch then matches LAYOUT_FRAGMENTHOME and checks for the tag "layout/fragment_home_0".
    switch(internalId) {
      case  LAYOUT_DIALOGSTATISTICFILTER: {
        if ("layout/dialog_statistic_filter_0".equals(tag)) {
          return new DialogStatisticFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_statistic_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWALCONFIRM: {
        if ("layout/dialog_withdrawal_confirm_0".equals(tag)) {
          return new DialogWithdrawalConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdrawal_confirm is invalid. Received: " + tag);
      }
      // fragment_cancel_order (53) and fragment_order_cancel (70) are separate layouts with
      // separate numbers, tags and binding classes. A view inflated from one of them fails the tag
      // check of the other.
      case  LAYOUT_FRAGMENTCANCELORDER: {
        if ("layout/fragment_cancel_order_0".equals(tag)) {
          return new FragmentCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERINFO: {
        if ("layout/fragment_driver_info_0".equals(tag)) {
          return new FragmentDriverInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERLICENSE: {
        if ("layout/fragment_driver_license_0".equals(tag)) {
          return new FragmentDriverLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_license is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERLICENSEDL: {
        if ("layout/fragment_driver_license_dl_0".equals(tag)) {
          return new FragmentDriverLicenseDlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_license_dl is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERLICENSEIDCARD: {
        if ("layout/fragment_driver_license_idcard_0".equals(tag)) {
          return new FragmentDriverLicenseIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_license_idcard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERLICENSEONLINECAR: {
        if ("layout/fragment_driver_license_onlinecar_0".equals(tag)) {
          return new FragmentDriverLicenseOnlinecarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_license_onlinecar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERLICENSEPHOTO: {
        if ("layout/fragment_driver_license_photo_0".equals(tag)) {
          return new FragmentDriverLicensePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_license_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERINFOCHOOSEADDRESS: {
        if ("layout/fragment_driverinfo_chooseaddress_0".equals(tag)) {
          return new FragmentDriverinfoChooseaddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driverinfo_chooseaddress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERINFOCHOOSEADDRESSITEM: {
        if ("layout/fragment_driverinfo_chooseaddress_item_0".equals(tag)) {
          return new FragmentDriverinfoChooseaddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driverinfo_chooseaddress_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERINFOREPASSWORD: {
        if ("layout/fragment_driverinfo_re_password_0".equals(tag)) {
          return new FragmentDriverinfoRePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driverinfo_re_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRABORDER: {
        if ("layout/fragment_grab_order_0".equals(tag)) {
          return new FragmentGrabOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grab_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDETAIL: {
        if ("layout/fragment_news_detail_0".equals(tag)) {
          return new FragmentNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSLIST: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new FragmentNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPTIMIZEUSE: {
        if ("layout/fragment_optimize_use_0".equals(tag)) {
          return new FragmentOptimizeUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optimize_use is invalid. Received: " + tag);
      }
      // This layout is distinct from fragment_cancel_order above and from activity_order_cancel in
      // the first block. Each of the three accepts only its own tag string.
      case  LAYOUT_FRAGMENTORDERCANCEL: {
        if ("layout/fragment_order_cancel_0".equals(tag)) {
          return new FragmentOrderCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCONFIRM: {
        if ("layout/fragment_order_confirm_0".equals(tag)) {
          return new FragmentOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERFINISH: {
        if ("layout/fragment_order_finish_0".equals(tag)) {
          return new FragmentOrderFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERITEM: {
        if ("layout/fragment_order_item_0".equals(tag)) {
          return new FragmentOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERNEWS: {
        if ("layout/fragment_order_news_0".equals(tag)) {
          return new FragmentOrderNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSETTING: {
        if ("layout/fragment_order_setting_0".equals(tag)) {
          return new FragmentOrderSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSTATISTICITEM: {
        if ("layout/fragment_order_statistic_item_0".equals(tag)) {
          return new FragmentOrderStatisticItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_statistic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERWAITPAY: {
        if ("layout/fragment_order_waitpay_0".equals(tag)) {
          return new FragmentOrderWaitpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_waitpay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERCHOOSECITY: {
        if ("layout/fragment_register_choose_city_0".equals(tag)) {
          return new FragmentRegisterChooseCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_choose_city is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGABOUT: {
        if ("layout/fragment_setting_about_0".equals(tag)) {
          return new FragmentSettingAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSUGGESTION: {
        if ("layout/fragment_setting_suggestion_0".equals(tag)) {
          return new FragmentSettingSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAXIORDERCONFIRM: {
        if ("layout/fragment_taxi_order_confirm_0".equals(tag)) {
          return new FragmentTaxiOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_taxi_order_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEDRIVERLICENSELAYOUT: {
        if ("layout/include_driver_license_layout_0".equals(tag)) {
          return new IncludeDriverLicenseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_driver_license_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEIDCARDLAYOUT: {
        if ("layout/include_id_card_layout_0".equals(tag)) {
          return new IncludeIdCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_id_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEOPERATINGCOMPANYLAYOUT: {
        if ("layout/include_operating_company_layout_0".equals(tag)) {
          return new IncludeOperatingCompanyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_operating_company_layout is invalid. Received: " + tag);
      }
      // include_order_setting is the one case in this block whose binding constructor takes View[]
      // instead of a single View.
      case  LAYOUT_INCLUDEORDERSETTING: {
        if ("layout/include_order_setting_0".equals(tag)) {
          // The single view is wrapped in a one-element array. That lets the same constructor
          // serve this path and the View[] overload of getDataBinder, which passes its array
          // through as it is.
          return new IncludeOrderSettingBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_order_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREGISTERLAYOUT: {
        if ("layout/include_register_layout_0".equals(tag)) {
          return new IncludeRegisterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_register_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREGISTERONELAYOUT: {
        if ("layout/include_register_one_layout_0".equals(tag)) {
          return new IncludeRegisterOneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_register_one_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREGISTERTHREELAYOUT: {
        if ("layout/include_register_three_layout_0".equals(tag)) {
          return new IncludeRegisterThreeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_register_three_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREGISTERTWOLAYOUT: {
        if ("layout/include_register_two_layout_0".equals(tag)) {
          return new IncludeRegisterTwoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_register_two_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEVEHICLEINFOLAYOUT: {
        if ("layout/include_vehicle_info_layout_0".equals(tag)) {
          return new IncludeVehicleInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_vehicle_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEWYCYSZLAYOUT: {
        if ("layout/include_wyc_ysz_layout_0".equals(tag)) {
          return new IncludeWycYszLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_wyc_ysz_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEWYCZGZLAYOUT: {
        if ("layout/include_wyc_zgz_layout_0".equals(tag)) {
          return new IncludeWycZgzLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_wyc_zgz_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRABORDER: {
        if ("layout/item_grab_order_0".equals(tag)) {
          return new ItemGrabOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grab_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSLISTLAYOUT: {
        if ("layout/item_news_list_layout_0".equals(tag)) {
          return new ItemNewsListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLETDETAIL: {
        if ("layout/item_wallet_detail_0".equals(tag)) {
          return new ItemWalletDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWALSRECORD: {
        if ("layout/item_withdrawals_record_0".equals(tag)) {
          return new ItemWithdrawalsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawals_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADERROR: {
        if ("layout/layout_loaderror_0".equals(tag)) {
          return new LayoutLoaderrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loaderror is invalid. Received: " + tag);
      }
      // The value 100, layout_nodata, is the last case of this block. The next number, 101,
      // belongs to internalGetViewDataBinding2.
      case  LAYOUT_LAYOUTNODATA: {
        if ("layout/layout_nodata_0".equals(tag)) {
          return new LayoutNodataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nodata is invalid. Received: " + tag);
      }
    }
    // As in the first block, this return is reached only when the number has no case here. With
    // the current numbering none of 51 to 100 ends up here, so a null from this method means the
    // numbering and the cases have drifted apart.
    return null;
  }

  /**
   * Builds the binding for internal numbers 101 to 106. Only six cases exist, although the block
   * arithmetic sends any number up to 150 here. A number from 107 to 150 would miss every case and
   * return null.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Example: R.layout.view_home_location maps to 106, and (106 - 1) / 50 = 105 / 50 = 2 under
    // integer division, so this method serves it.
    switch(internalId) {
      case  LAYOUT_LAYOUTORDERFILTERDIALOG: {
        if ("layout/layout_order_filter_dialog_0".equals(tag)) {
          return new LayoutOrderFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILTIMERSHAFTADAPTERITEM: {
        if ("layout/order_detail_timer_shaft_adapter_item_0".equals(tag)) {
          return new OrderDetailTimerShaftAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_timer_shaft_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSTATISTICDIALOGCHOOSETIME: {
        if ("layout/order_statistic_dialog_choose_time_0".equals(tag)) {
          return new OrderStatisticDialogChooseTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_statistic_dialog_choose_time is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEORDERLOCATIONVIEW: {
        if ("layout/service_order_location_view_0".equals(tag)) {
          return new ServiceOrderLocationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_order_location_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIDIALOGORDERCONFORM: {
        if ("layout/taxi_dialog_order_conform_0".equals(tag)) {
          return new TaxiDialogOrderConformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_dialog_order_conform is invalid. Received: " + tag);
      }
      // The value 106 is the last internal number. A new layout named after view_home_location in
      // alphabetical order would take 107 and need its case added in this switch.
      case  LAYOUT_VIEWHOMELOCATION: {
        if ("layout/view_home_location_0".equals(tag)) {
          return new ViewHomeLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_location is invalid. Received: " + tag);
      }
    }
    // This is the shared fall-through for unmatched numbers in this block. No exception is thrown
    // here, so a missing case shows up only as a null binding in the caller.
    return null;
  }

  /**
   * Returns the mappers of three other modules in a new list, with a fresh instance of each on
   * every call. The data binding library merges the mappers it collects this way, so a layout or
   * bindable id this class does not know can be resolved by one of them. This class never calls
   * them itself. The list's capacity of 3 matches the three add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The order of the add calls is the order of the returned list. This mapper from the androidx
    // baseAdapters package is first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ralnoren.seep.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout resource id and an inflated root view into a binding object. It returns null
   * when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. For a known id it requires a non-null
   * tag on the view, picks a helper from the internal number, and lets that helper check the tag
   * and construct the binding. A wrong tag ends in IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, the SparseIntArray default for a missing key. No
    // internal number is 0, so 0 always means the layout is not owned by this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // When the id is unknown the view is never touched. So a foreign layout id returns null even
    // if the view itself is null, while a known id with a null view fails at getTag.
    if(localizedLayoutId > 0) {
      // The tag is read once into a final local and passed to the helper. The helper therefore
      // compares the same object that this null check saw.
      final Object tag = view.getTag();
      // A missing tag is rejected here with a plain RuntimeException, before any helper runs. That
      // is what lets the helpers leave null out of their own checks.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers into blocks of fifty: 1 to 50 give 0, 51 to 100 give
      // 1, and 101 to 150 give 2. Subtracting 1 first keeps 50 and 100 in the lower block. Without
      // it, 50 / 50 would be 1 and layout 50 would go to a helper with no case for it, yielding
      // null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // The helper receives the internal number, not the resource id, and switches on the
          // LAYOUT_ constants directly.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Block 2 currently covers only 101 to 106, so every number that reaches this branch has
          // a case in the third helper.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached for unknown layout ids and for any block number above 2, which no current
    // constant produces.
    return null;
  }

  /**
   * Maps a root-view tag string back to its layout resource id by exact lookup in
   * InnerLayoutIdLookup. This is the reverse of the tag tests in the helpers. A null tag and a tag
   * missing from the table both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. The table has no null key, so a lookup would
    // also have found nothing.
    if (tag == null) {
      return 0;
    }
    // sKeys is a static field of the nested class, which is initialized on first use. So the first
    // call to this method fills all 106 entries of that table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a missing key cannot cause a
    // NullPointerException. Example: "layout/fragment_mine_0" returns R.layout.fragment_mine,
    // while "layout/fragment_mine_1" returns 0 because only the _0 strings are stored.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a bindable id in InnerBrLookup; for example, 12 gives
   * "presenter". SparseArray.get returns null for an id with no entry, so any id below 0 or above
   * 18 yields null, and that null is returned as it is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, the first call here triggers the static block of the nested class, which
    // fills all 19 names at once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Array form for layouts whose binding is built over several root views. Only
   * include_order_setting has a case, so every other layout id, known or not, returns null here.
   * Only the first view's tag is checked; the remaining views go to the binding constructor
   * without a tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. That also keeps views[0] below from
    // failing with an index error.
    if (views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id to internal-number step as in the single-view overload, and 0
    // again means the id is not owned by this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known id, a null tag on the first view is rejected with the same RuntimeException
      // message as the single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch uses the internal number directly, with no block arithmetic, because it has a
      // single case. Example: R.layout.include_order_setting maps to 87, matches the case and,
      // with the right tag, returns a binding over the whole array. R.layout.fragment_home maps to
      // 64, matches nothing and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDEORDERSETTING: {
          if ("layout/include_order_setting_0".equals(tag)) {
            // The caller's array is handed to the constructor as it is, so every view in it
            // becomes part of the one binding.
            return new IncludeOrderSettingBindingImpl(component, views);
          }
          // A wrong tag on the first view throws the same IllegalArgumentException text as the
          // single-view case for this layout.
          throw new IllegalArgumentException("The tag for include_order_setting is invalid. Received: " + tag);
        }
      }
    }
    // This covers unknown ids and every known id other than include_order_setting. The single-view
    // overload is the one that can build their bindings.
    return null;
  }

  /**
   * Table of names for bindable ids 0 to 18, read only by convertBrIdToString. The keys run from 0
   * without gaps, and the names are in alphabetical order, with "_all" at id 0.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 19 equals the number of put calls in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is stored under "_all" like any other entry, so convertBrIdToString(0) returns "_all"
      // rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "address");
      sKeys.put(3, "canUpdate");
      sKeys.put(4, "click");
      sKeys.put(5, "content");
      sKeys.put(6, "dialog");
      sKeys.put(7, "editenable");
      sKeys.put(8, "fragment");
      sKeys.put(9, "info");
      sKeys.put(10, "isEdit");
      sKeys.put(11, "message");
      sKeys.put(12, "presenter");
      sKeys.put(13, "register");
      sKeys.put(14, "titleName");
      sKeys.put(15, "view");
      sKeys.put(16, "visibility");
      sKeys.put(17, "wallet");
      sKeys.put(18, "walletDetail");
    }
  }

  /**
   * Reverse table from root-view tag string to R.layout id, read only by getLayoutId. It holds the
   * same 106 tag strings that the helper switches compare against, so any tag that builds a
   * binding in getDataBinder also resolves here. Adding a layout to the helpers but not here makes
   * getLayoutId return 0 for its tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings, including the layout/ prefix and the _0 suffix. Lookups
     * therefore need the exact tag text; a bare layout name such as "fragment_home" finds nothing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(106);

    static {
      // Each value names com.torrovik.himogu.driver.R in full. That is the same class the bare R
      // refers to elsewhere in this file, because both are in this package.
      sKeys.put("layout/activity_choose_company_0", com.torrovik.himogu.driver.R.layout.activity_choose_company);
      sKeys.put("layout/activity_fragment_0", com.torrovik.himogu.driver.R.layout.activity_fragment);
      sKeys.put("layout/activity_gpssetting_0", com.torrovik.himogu.driver.R.layout.activity_gpssetting);
      sKeys.put("layout/activity_health_declare_0", com.torrovik.himogu.driver.R.layout.activity_health_declare);
      sKeys.put("layout/activity_join_us_0", com.torrovik.himogu.driver.R.layout.activity_join_us);
      sKeys.put("layout/activity_login_0", com.torrovik.himogu.driver.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.torrovik.himogu.driver.R.layout.activity_main);
      sKeys.put("layout/activity_netsetting_0", com.torrovik.himogu.driver.R.layout.activity_netsetting);
      sKeys.put("layout/activity_new_order_push_0", com.torrovik.himogu.driver.R.layout.activity_new_order_push);
      sKeys.put("layout/activity_order_cancel_0", com.torrovik.himogu.driver.R.layout.activity_order_cancel);
      sKeys.put("layout/activity_order_qrcode_0", com.torrovik.himogu.driver.R.layout.activity_order_qrcode);
      sKeys.put("layout/activity_order_statistic_0", com.torrovik.himogu.driver.R.layout.activity_order_statistic);
      sKeys.put("layout/activity_order_statistic_detail_0", com.torrovik.himogu.driver.R.layout.activity_order_statistic_detail);
      sKeys.put("layout/activity_pic_brows_single_0", com.torrovik.himogu.driver.R.layout.activity_pic_brows_single);
      sKeys.put("layout/activity_register_0", com.torrovik.himogu.driver.R.layout.activity_register);
      sKeys.put("layout/activity_register_query_0", com.torrovik.himogu.driver.R.layout.activity_register_query);
      sKeys.put("layout/activity_service_order_0", com.torrovik.himogu.driver.R.layout.activity_service_order);
      sKeys.put("layout/activity_splash_0", com.torrovik.himogu.driver.R.layout.activity_splash);
      sKeys.put("layout/activity_wallet_0", com.torrovik.himogu.driver.R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_detail_0", com.torrovik.himogu.driver.R.layout.activity_wallet_detail);
      sKeys.put("layout/activity_web_view_0", com.torrovik.himogu.driver.R.layout.activity_web_view);
      sKeys.put("layout/activity_withdrawals_record_0", com.torrovik.himogu.driver.R.layout.activity_withdrawals_record);
      sKeys.put("layout/choose_coupon_item_0", com.torrovik.himogu.driver.R.layout.choose_coupon_item);
      sKeys.put("layout/content_title_0", com.torrovik.himogu.driver.R.layout.content_title);
      sKeys.put("layout/dialog_app_update_0", com.torrovik.himogu.driver.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_choose_payway_item_0", com.torrovik.himogu.driver.R.layout.dialog_choose_payway_item);
      sKeys.put("layout/dialog_choose_phone_0", com.torrovik.himogu.driver.R.layout.dialog_choose_phone);
      sKeys.put("layout/dialog_choose_time_0", com.torrovik.himogu.driver.R.layout.dialog_choose_time);
      sKeys.put("layout/dialog_choose_time_view_0", com.torrovik.himogu.driver.R.layout.dialog_choose_time_view);
      sKeys.put("layout/dialog_conceal_0", com.torrovik.himogu.driver.R.layout.dialog_conceal);
      sKeys.put("layout/dialog_custom_0", com.torrovik.himogu.driver.R.layout.dialog_custom);
      sKeys.put("layout/dialog_day_of_date_choose_layout_0", com.torrovik.himogu.driver.R.layout.dialog_day_of_date_choose_layout);
      sKeys.put("layout/dialog_day_of_date_item_0", com.torrovik.himogu.driver.R.layout.dialog_day_of_date_item);
      sKeys.put("layout/dialog_grab_order_confirm_0", com.torrovik.himogu.driver.R.layout.dialog_grab_order_confirm);
      sKeys.put("layout/dialog_input_distance_0", com.torrovik.himogu.driver.R.layout.dialog_input_distance);
      sKeys.put("layout/dialog_news_batch_0", com.torrovik.himogu.driver.R.layout.dialog_news_batch);
      sKeys.put("layout/dialog_notice_0", com.torrovik.himogu.driver.R.layout.dialog_notice);
      sKeys.put("layout/dialog_order_conform_0", com.torrovik.himogu.driver.R.layout.dialog_order_conform);
      sKeys.put("layout/dialog_order_message_0", com.torrovik.himogu.driver.R.layout.dialog_order_message);
      sKeys.put("layout/dialog_order_qrcode_0", com.torrovik.himogu.driver.R.layout.dialog_order_qrcode);
      sKeys.put("layout/dialog_order_service_0", com.torrovik.himogu.driver.R.layout.dialog_order_service);
      sKeys.put("layout/dialog_order_service_changedistance_0", com.torrovik.himogu.driver.R.layout.dialog_order_service_changedistance);
      sKeys.put("layout/dialog_permission_request_0", com.torrovik.himogu.driver.R.layout.dialog_permission_request);
      sKeys.put("layout/dialog_photo_0", com.torrovik.himogu.driver.R.layout.dialog_photo);
      sKeys.put("layout/dialog_photo_item_0", com.torrovik.himogu.driver.R.layout.dialog_photo_item);
      sKeys.put("layout/dialog_qrcode_image_0", com.torrovik.himogu.driver.R.layout.dialog_qrcode_image);
      sKeys.put("layout/dialog_qrorder_receiver_0", com.torrovik.himogu.driver.R.layout.dialog_qrorder_receiver);
      sKeys.put("layout/dialog_register_bind_phone_0", com.torrovik.himogu.driver.R.layout.dialog_register_bind_phone);
      sKeys.put("layout/dialog_service_order_cost_detail_0", com.torrovik.himogu.driver.R.layout.dialog_service_order_cost_detail);
      sKeys.put("layout/dialog_service_order_navigation_setting_0", com.torrovik.himogu.driver.R.layout.dialog_service_order_navigation_setting);
      sKeys.put("layout/dialog_statistic_filter_0", com.torrovik.himogu.driver.R.layout.dialog_statistic_filter);
      sKeys.put("layout/dialog_withdrawal_confirm_0", com.torrovik.himogu.driver.R.layout.dialog_withdrawal_confirm);
      sKeys.put("layout/fragment_cancel_order_0", com.torrovik.himogu.driver.R.layout.fragment_cancel_order);
      sKeys.put("layout/fragment_driver_info_0", com.torrovik.himogu.driver.R.layout.fragment_driver_info);
      sKeys.put("layout/fragment_driver_license_0", com.torrovik.himogu.driver.R.layout.fragment_driver_license);
      sKeys.put("layout/fragment_driver_license_dl_0", com.torrovik.himogu.driver.R.layout.fragment_driver_license_dl);
      sKeys.put("layout/fragment_driver_license_idcard_0", com.torrovik.himogu.driver.R.layout.fragment_driver_license_idcard);
      sKeys.put("layout/fragment_driver_license_onlinecar_0", com.torrovik.himogu.driver.R.layout.fragment_driver_license_onlinecar);
      sKeys.put("layout/fragment_driver_license_photo_0", com.torrovik.himogu.driver.R.layout.fragment_driver_license_photo);
      sKeys.put("layout/fragment_driverinfo_chooseaddress_0", com.torrovik.himogu.driver.R.layout.fragment_driverinfo_chooseaddress);
      sKeys.put("layout/fragment_driverinfo_chooseaddress_item_0", com.torrovik.himogu.driver.R.layout.fragment_driverinfo_chooseaddress_item);
      sKeys.put("layout/fragment_driverinfo_re_password_0", com.torrovik.himogu.driver.R.layout.fragment_driverinfo_re_password);
      sKeys.put("layout/fragment_grab_order_0", com.torrovik.himogu.driver.R.layout.fragment_grab_order);
      sKeys.put("layout/fragment_home_0", com.torrovik.himogu.driver.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.torrovik.himogu.driver.R.layout.fragment_mine);
      sKeys.put("layout/fragment_news_0", com.torrovik.himogu.driver.R.layout.fragment_news);
      sKeys.put("layout/fragment_news_detail_0", com.torrovik.himogu.driver.R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_news_list_0", com.torrovik.himogu.driver.R.layout.fragment_news_list);
      sKeys.put("layout/fragment_optimize_use_0", com.torrovik.himogu.driver.R.layout.fragment_optimize_use);
      sKeys.put("layout/fragment_order_cancel_0", com.torrovik.himogu.driver.R.layout.fragment_order_cancel);
      sKeys.put("layout/fragment_order_confirm_0", com.torrovik.himogu.driver.R.layout.fragment_order_confirm);
      sKeys.put("layout/fragment_order_detail_0", com.torrovik.himogu.driver.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_finish_0", com.torrovik.himogu.driver.R.layout.fragment_order_finish);
      sKeys.put("layout/fragment_order_item_0", com.torrovik.himogu.driver.R.layout.fragment_order_item);
      sKeys.put("layout/fragment_order_news_0", com.torrovik.himogu.driver.R.layout.fragment_order_news);
      sKeys.put("layout/fragment_order_setting_0", com.torrovik.himogu.driver.R.layout.fragment_order_setting);
      sKeys.put("layout/fragment_order_statistic_item_0", com.torrovik.himogu.driver.R.layout.fragment_order_statistic_item);
      sKeys.put("layout/fragment_order_waitpay_0", com.torrovik.himogu.driver.R.layout.fragment_order_waitpay);
      sKeys.put("layout/fragment_register_choose_city_0", com.torrovik.himogu.driver.R.layout.fragment_register_choose_city);
      sKeys.put("layout/fragment_setting_0", com.torrovik.himogu.driver.R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_about_0", com.torrovik.himogu.driver.R.layout.fragment_setting_about);
      sKeys.put("layout/fragment_setting_suggestion_0", com.torrovik.himogu.driver.R.layout.fragment_setting_suggestion);
      sKeys.put("layout/fragment_taxi_order_confirm_0", com.torrovik.himogu.driver.R.layout.fragment_taxi_order_confirm);
      sKeys.put("layout/include_driver_license_layout_0", com.torrovik.himogu.driver.R.layout.include_driver_license_layout);
      sKeys.put("layout/include_id_card_layout_0", com.torrovik.himogu.driver.R.layout.include_id_card_layout);
      sKeys.put("layout/include_operating_company_layout_0", com.torrovik.himogu.driver.R.layout.include_operating_company_layout);
      // include_order_setting is listed here like every other layout, so getLayoutId resolves its
      // tag even though its binding also has the array path in getDataBinder.
      sKeys.put("layout/include_order_setting_0", com.torrovik.himogu.driver.R.layout.include_order_setting);
      sKeys.put("layout/include_register_layout_0", com.torrovik.himogu.driver.R.layout.include_register_layout);
      sKeys.put("layout/include_register_one_layout_0", com.torrovik.himogu.driver.R.layout.include_register_one_layout);
      sKeys.put("layout/include_register_three_layout_0", com.torrovik.himogu.driver.R.layout.include_register_three_layout);
      sKeys.put("layout/include_register_two_layout_0", com.torrovik.himogu.driver.R.layout.include_register_two_layout);
      sKeys.put("layout/include_vehicle_info_layout_0", com.torrovik.himogu.driver.R.layout.include_vehicle_info_layout);
      sKeys.put("layout/include_wyc_ysz_layout_0", com.torrovik.himogu.driver.R.layout.include_wyc_ysz_layout);
      sKeys.put("layout/include_wyc_zgz_layout_0", com.torrovik.himogu.driver.R.layout.include_wyc_zgz_layout);
      sKeys.put("layout/item_grab_order_0", com.torrovik.himogu.driver.R.layout.item_grab_order);
      sKeys.put("layout/item_news_list_layout_0", com.torrovik.himogu.driver.R.layout.item_news_list_layout);
      sKeys.put("layout/item_wallet_detail_0", com.torrovik.himogu.driver.R.layout.item_wallet_detail);
      sKeys.put("layout/item_withdrawals_record_0", com.torrovik.himogu.driver.R.layout.item_withdrawals_record);
      sKeys.put("layout/layout_loaderror_0", com.torrovik.himogu.driver.R.layout.layout_loaderror);
      sKeys.put("layout/layout_nodata_0", com.torrovik.himogu.driver.R.layout.layout_nodata);
      sKeys.put("layout/layout_order_filter_dialog_0", com.torrovik.himogu.driver.R.layout.layout_order_filter_dialog);
      sKeys.put("layout/order_detail_timer_shaft_adapter_item_0", com.torrovik.himogu.driver.R.layout.order_detail_timer_shaft_adapter_item);
      sKeys.put("layout/order_statistic_dialog_choose_time_0", com.torrovik.himogu.driver.R.layout.order_statistic_dialog_choose_time);
      sKeys.put("layout/service_order_location_view_0", com.torrovik.himogu.driver.R.layout.service_order_location_view);
      sKeys.put("layout/taxi_dialog_order_conform_0", com.torrovik.himogu.driver.R.layout.taxi_dialog_order_conform);
      // This is the last of the 106 entries. The puts follow the numbering of the LAYOUT_
      // constants, but the order has no effect on HashMap lookups.
      sKeys.put("layout/view_home_location_0", com.torrovik.himogu.driver.R.layout.view_home_location);
    }
  }
}
