/*
 * Holds the string codes the app compares and sends: login, certificate, review, event, app-state,
 * order, message, driver-status, payment, wallet and push types. It also holds Android request
 * codes, notification ids and helpers for building HTTP requests. A request body is usually built
 * in two steps: getCombinationParams nests the parameters under "data" and can add the saved login
 * token, then convertMapToBody turns that map into a JSON RequestBody. convertJsonToBody does the
 * same for text that is already JSON. faceAuthErrorMsg turns a face-check status into a message
 * for the user.
 */
package com.torrovik.himogu.driver;

import android.content.Context;
import android.text.TextUtils;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class Constant {

    public static final String DRIVER_LOGIN_TYPE = "DLT0001";

    /**
     * The four certificate-type codes run from CT00001 to CT00004 in the order declared here.
     */
    public static final String DRIVER_CERTIFICATE_PHOTO_INFO = "CT00001";
    public static final String DRIVER_ID_CARD_INFO = "CT00002";
    public static final String DRIVER_LICENSE_INFO = "CT00003";
    public static final String DRIVER_NET_WORK_VEHICLE_INFO = "CT00004";

    public static final String REGISTER_NO_COMMIT_STATUS = "DRS0001"; //司机审核状态未提交
    public static final String REGISTER_COMMIT_STATUS = "DRS0002";//司机审核状态审核提交
    public static final String REGISTER_FAIL_STATUS = "DRS0003";//司机审核状态审核不通过
    public static final String REGISTER_SUCCESS_STATUS = "DRS0004"; //司机审核通过状态

    public static final String EVENT_BUS_ACTION_1 = "EBA0001"; //未认证经入账户密码界面，调用认证完成后，重新调用手动登录界面
    public static final String EVENT_BUS_ACTION_2 = "EBA0002"; //未绑定银行卡， 点击跳至绑定银行卡
    public static final String EVENT_BUS_ACTION_3 = "EBA0003"; //未认证司机，点击进行认证操作
    public static final String EVENT_BUS_ACTION_4 = "EBA0004"; //登录成功进行初始化接单（目前已请求地点）
    public static final String EVENT_BUS_ACTION_5 = "EBA0005"; //获取当前定位成功
    public static final String EVENT_BUS_ACTION_6 = "EBA0006"; //刷新底部定位信息
    public static final String EVENT_BUS_ACTION_7 = "EBA0007"; //跳转至第三页
    public static final String EVENT_BUS_ACTION_8 = "EBA0008"; //开始定位
    public static final String EVENT_BUS_ACTION_9 = "EBA0009"; //司机更换了地点
    public static final String EVENT_BUS_ACTION_10 = "EBA0010"; //刷新余额
    public static final String EVENT_BUS_ACTION_11 = "EBA0011"; //注销账户
    public static final String EVENT_BUS_ACTION_12 = "EBA0012"; //定位
    public static final String EVENT_BUS_ACTION_13 = "EBA0013"; //刷新app版本信息
    public static final String NEW_GRAB_ORDER = "NewGrabOrder"; //抢单通知广播

    /**
     * This is a plain key: its text is the same as the constant's name, unlike the coded values
     * around it.
     */
    public static final String StatisticType = "StatisticType";

    //事件参数
    public static final String DRIVER_EVENT_TOSTOPREST = "DE00002"; //停止休息（接单）
    public static final String DRIVER_EVENT_TOREST = "DE00001"; //准备休息
    public static final String DRIVER_EVENT_PLACE_OTHER = "DE00004"; //更新城市
    public static final String DRIVER_EVENT_OPENGPS = "DE00005"; //未打开gps
    public static final String DRIVER_EVENT_SHOWNEW = "DE00006"; //显示新订单
    public static final String DRIVER_EVENT_DATAGETERROR = "DE00007"; //获取数据异常
    public static final String DRIVER_EVENT_PAYOFFLINE = "DE00008";
    public static final String DRIVER_EVENT_TOREST_ORDER = "DE00010"; //顺风车司机停止接单
    public static final String DRIVER_EVENT_TOENDWORK_ORDER = "DE00011"; //顺风车退出
    /**
     * These last four event values are readable words instead of DE numbers, so they never equal
     * any code in the numbered series.
     */
    public static final String DRIVER_EVENT_TOWORK = "DETOWORK"; //开始上班
    public static final String DRIVER_EVENT_TOENDWORK = "DETOENDWORK"; //退出登录
    public static final String DRIVER_EVENT_TOARRIVE = "TOARRIVE"; //到达目的地
    public static final String DRIVER_EVENT_CANCEL = "DECANCEL"; //取消
    /**
     * The value is kept as text so the leading zero stays; parsed as an int it would become 4002
     * and no longer match.
     */
    public static final String ERROR_CODE_ORDER_NO_EXIT = "04002";
    public static final String SERVER_SEND_APPBACK = "SERVER_SEND_APPBACK";

    // token
    public static final String TOKEN = "token";

    //app当前不在可接单服务区内
    public static final String APP_STATE_NETCLOSE = "AS00006";


    //app当前可以接单服务区，但是网络连接状态不正常
    public static final String APP_STATE_NETOPEN = "AS00005";

    //app当前可以接单服务区，但是GPS开关未打开
    public static final String APP_STATE_GPSOPEN = "AS00004";

    /**
     * Across this block the app-state codes cover AS00001 to AS00008, and each value appears only
     * once.
     */
    public static final String APP_STATE_CLOSEGPSCIM = "AS00008";

    //app当前可接单服务区并且网络连接正常，但是司机没有刷新定位
    public static final String APP_STATE_LOCATION_FINISH = "AS00003";

    //app当前可接单服务区并且设备处于正常登录状态
    public static final String APP_STATE_FINISH = "AS00002";

    /**
     * This is a key text, not an AS code, even though it sits among the app states.
     */
    public static final String APP_CANCEL_STATE = "APP_CANCEL_STATE";

    //app当前不可以接单
    public static final String APP_STATE = "AS00001";
    //app 司机资料有修改
    public static final String APP_DRIVER_REFRESH = "AS00007";

    //订单类型(拼车)
    public static final String ORDER_TYPE_1 = "OT00001";
    //订单类型(指定价)
    public static final String ORDER_TYPE_5 = "OT00005";

    //派送(指定价)
    public static final String ORDER_TYPE_3 = "OT00003";

    //订单类型(拉客点)
    public static final String ORDER_TYPE_2 = "OT00002";

    //重置订单类型
    public static final String ORDER_TYPE_6 = "OT00006";

    /**
     * Unlike most codes here this field is not final, so an assignment anywhere changes the value
     * for every reader.
     */
    public static String DRIVER_TYPE_TAXI = "OBT0003";

    //当前订单状态
    public static final String ORDER_STATE = "OS00000";

    // 等待司机接单
    public static final String ORDER_STATE_WAITING = "OS00001";

    // 等待司机上门
    public static final String ORDER_STATE_WAITING_SERVICE = "OS00002";

    // 等待乘客上车
    public static final String ORDER_STATE_WAITING_PICKING = "OS00003";

    //订单状态 任务单超时
    public static final String ORDER_STATE_9 = "OS00009";

    //当接载完乘客时 等待乘客支付返改状态 ; 乘客支付完毕之后 修改为结束旅行
    public static final String ORDER_STATE_CUSTOMER_ABOARD = "OS00004";

    //乘客上车
    public static final String ORDER_STATE_START_SERVICE = "OS00005";

    //司机到达上车点
    public static final String ORDER_STATE_COUSTOMER_ARRIVE = "OS00006";

    //在乘客还在车上的情况下点击结束旅行之后状态
    public static final String ORDER_STATE_COUSTOMER_FINISH = "OS00007";

    //乘客取消订单
    public static final String ORDER_STATE_COUSTOMER_CANCEL = "OS00008";

    //余额不足
    public static final String ORDER_STATE_BALANCE_NOT_ENOUGH = "OS00013";

    //当乘客取消订单之后，再次点击已到达上车点 后台会自动处理为司机也取消状态
    public static final String ORDER_STATE_INVALID = "OS00010";

    //前往上车地点
    public static final String ORDER_STATE_TO_ARRIVE = "OS00012";


    //消息类型
    //加急任务
    public static final String NOTICE_URGENT = "DMT0001";

    //系统消息
    public static final String NOTICE_SYSTEM = "DMT0002";

    //支付消息
    public static final String NOTICE_PAY = "DMT0003";

    //服务器返回成功状态信息
    public static String RETURN_CODE_SUCCESS = "200";

    /**
     * DS values and DSS values are two separate series, so a status field should be compared only
     * against constants from its own series.
     */
    public static final String DS_WORKING = "DS00001";   // 正常上班
    public static final String DS_OFF_WORK = "DS00002"; // 停止上班
    public static final String DS_RESIGNED = "DS00003"; //已经辞职
    public static final String DSS_EMPTY = "DSS0001";   //空车
    public static final String DSS_SERVICE = "DSS0002"; //服务中
    public static final String DSS_REST = "DSS0003"; //休息
    public static final String DSS_OFF_WORK = "DSS0004"; //收工

    public static final String APP_DRIVER_RESIGNED = "appDriverResigned"; //司机辞职
    public static final String APP_LOGIN_INVALID = "appLoginInvalid"; //token失效（其他设备登录）
    public static final String APP_DRIVER_LOCKED = "appDriverLocked"; //司机被锁定

    /**
     * Request codes 10001 to 10009 are all distinct, so a result handler can tell which request a
     * result answers.
     */
    public static final int REQUEST_CODE_PERMISSION = 10001;           //动态权限管理
    public static final int REQUEST_CODE_NOTIFICATION = 10002; //通知
    public static final int REQUEST_CODE_GET_REGISTER_CITY = 10003;
    public static final int REQUEST_CODE_SAVE_REGISTER_INFO = 10004;
    public static final int REQUEST_CODE_GET_COMPANY = 10005;
    public static final int REQUEST_CODE_DRIVER_PHOTO = 10006;
    public static final int REQUEST_CODE_LOGIN_FACE_AUTH = 10007;
    public static final int REQUEST_CODE_LOGIN_FACE_GET = 10008;
    public static final int REQUEST_CODE_CLEAR_DRIVER_INFO = 10009;

    /**
     * These fields, and the connection statuses and service actions that follow, are not final, so
     * code anywhere can reassign them for every reader.
     */
    public static String NOTIFICATION_CHANNEL_ID_NEWS = "newsChannelId";        //新版本发布通知
    public static String NOTIFICATION_CHANNEL_ID_APP_UPDATE = "appUpdateChannelId";    //app 升级相关
    public static String ACTION_CONNECTION_STATU = "connection";
    public static String ACTION_CONNECTION_MINA = "minaconnection";

    /**
     * 连接minasocket的结果状态
     */
    public static int ACTION_CONNECTION_STATU_SUCCESS = 1;
    public static int ACTION_CONNECTION_STATU_FAILD = 2;
    public static int ACTION_CONNECTION_STATU_DESTORY = 3;
    public static int ACTION_CONNECTION_STATU_PUSHDOWN = 4;
    /**
     * The connecting state is 0, below the four outcome states numbered 1 to 4.
     */
    public static int ACTION_CONNECTION_STATU_CONNING = 0;


    public static String ACTION_SERVICE_START = "action_service_start";
    public static String ACTION_SERVICE_DETAMIN = "action_service_detamin";
    public static String ACTION_SERVICE_MESSAGE = "action_service_message";
    /**
     * These are key names whose text matches their own constant names, not server codes.
     */
    public static final String NOTIFICATION_JSON = "NOTIFICATION_JSON";
    public static final String NOTIFICATION_SEND_TIME = "NOTIFICATION_SEND_TIME";
    public static final String OrderId = "OrderId";

    public static String ACTION_CONNECTION_ALIME_TIMER = "ACTION_CONNECTION_ALIME_TIMER";

    //服务器发送给司机信息 请求请求进入接单状态
    //请求司机是否全部订单信息
    public static String ACTION_SERVICE_REGISTER_LOCATION = "action_service_register_location";

    /**
     * Notification ids 885 to 889 are distinct, so posting one kind replaces only an earlier
     * notification with the same id.
     */
    public static int NOTIFACTIONID_DOWLOADAPP = 885;
    public static int NOTIFACTIONID_COMPUTEDISTANCE = 886;
    public static int NOTIFACTIONID_MINASERVICE = 887;
    public static int NOTIFACTIONID_UPLOADLOCATION = 888;
    public static int NOTIFACTIONID_PUSHORDER = 889;

    public static String PAYTYPE_ALI = "PCT0002";
    public static String PAYTYPE_WC = "PCT0004";

    /**
     * One withdrawal-channel code comes first, followed by the three wallet deal kinds DDW0001 to
     * DDW0003 for order, reward and withdrawal.
     */
    public static final String WALLET_WITHDRAWAL_ALI_PAY = "WCT0001";
    public static final String WALLET_DEAL_TYPE_ORDER = "DDW0001";
    public static final String WALLET_DEAL_TYPE_REWARD = "DDW0002";
    public static final String WALLET_DEAL_TYPE_WITHDRAWALS = "DDW0003";


    /**
     * The push types run PT00001 to PT00010, one per constant, in declaration order.
     */
    public final static String TYPE_ORDER_PUSH = "PT00001";
    public final static String TYPE_ORDER_PUSH_TASK = "PT00002";
    public final static String TYPE_ORDER_GRAB = "PT00003";
    public final static String TYPE_ORDER_GRAB_SUCCESS = "PT00004";
    public final static String TYPE_ORDER_GRAB_FAILURE = "PT00005";
    public final static String TYPE_ORDER_GRAB_CHANGE = "PT00006";
    public final static String TYPE_ORDER_GRAB_RECEIVE_CHANGE = "PT00007";
    public static final String TYPE_ORDER_CANCEL = "PT00008";
    public static final String TYPE_PAY_PUSH = "PT00009";
    public static final String TYPE_CHANGE_DESTINATION = "PT00010";

    public final static String OrderChargeTypeNormal = "OCT0001";  //按里程计算
    public final static String OrderChargeTypePackage = "OCT0002";  //按里程计算,但是以一口价为准
    public final static String OrderChargeTypeFixed = "OCT0002";    //一口价
    public final static String OrderChargeTypeLowest = "OCT0003";   //最低价

    public static final String REPLY_CLIENT_SEND_GET_NO_READ_MESSAGE = "REPLY_CLIENT_SEND_GET_NO_READ_MESSAGE";
    public static final String SERVER_SEND_MESSAGE = "SERVER_SEND_MESSAGE";
    public static final String ORDER_STATE_CHANGE = "ORDERSTATECHANCE";

    public static final String APP_TYPE_NEW = "DCT0009";
    public static final String ORDER_TYPE_4 = "OT00004";

    /**
     * This is a comma-joined list of the same values as ORDER_TYPE_1 to ORDER_TYPE_6 in that
     * order, so it stays in step only if it is edited along with them.
     */
    public static final String ORDER_TYPE_ALL = "OT00001,OT00002,OT00003,OT00004,OT00005,OT00006";




    //将map转为请求json
    public static RequestBody convertMapToBody(Map<String, Object> map) {
        // A null map gives a null body rather than an empty object. Otherwise JSONObject
        // serializes the entries and nests inner maps as objects, so a map holding data mapped to
        // a map of id 5 becomes the text {"data":{"id":5}}.
        return map == null ? null :  RequestBody.Companion.create(new JSONObject(map).toString(),
                MediaType.Companion.parse("application/json;charset=utf-8"));
    }

    /**
     * Reads the saved BD_ACCESS_TOKEN preference and casts it to String, so a non-String value
     * stored under that key throws ClassCastException.
     */
    public static String getAccessToken(Context context) {
        return (String) new SharedPreferencesUtils(context, "").getData("BD_ACCESS_TOKEN", "");

    }

    /**
     * Builds a new top-level map on each call and puts the caller's params map itself under
     * "data". The saved login token is added under "token" only when withToken is true, so {id:5}
     * with true gives {data:{id:5}, token:saved token}.
     */
    public static Map<String, Object> getCombinationParams(Context context, Map<String, Object> params, boolean withToken) {
        Map<String, Object> map = new HashMap<>();
        map.put("data", params);
        if (withToken) {
            map.put("token", SharedPreferencesUtils.getLoginToken(context));
        }
        return map;
    }

    public static RequestBody convertJsonToBody(String json) {
        // TextUtils.isEmpty treats null and an empty string alike, so both give a null body. Any
        // other text is sent unchanged, without checking that it is valid JSON.
        return TextUtils.isEmpty(json) ? null :  RequestBody.Companion.create(json,
                MediaType.Companion.parse("application/json;charset=utf-8"));
    }

    /**
     * Statuses 223113 and 223116 share the same message about not covering the face. 223114 asks
     * the user to hold the phone still and 223115 asks for better light. Every other status,
     * including 0, falls through to a generic try-again message.
     */
    public static String faceAuthErrorMsg(int status) {
        String message;
        switch (status) {
            case 223113:
                message = "拍摄时请勿遮挡面部";
                break;
            case 223114:
                message = "人脸图片模糊，拍摄时请勿晃动手机";
                break;
            case 223115:
                message = "请前往光线适宜的地方拍摄";
                break;
            case 223116:
                message = "拍摄时请勿遮挡面部";
                break;
            default:
                message = "请重新操作";

        }

        return message;

    }
}
