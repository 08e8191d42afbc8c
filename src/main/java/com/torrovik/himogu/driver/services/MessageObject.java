/*
 * Builds and serializes the messages the client pushes over the persistent connection. Each static
 * factory fills the same envelope: an action code, a Chinese description, a data id, receiver
 * SYSTEM, the current time in milliseconds, and the stored driver id as sender. Most factories
 * also add a JSON body. Callers then call toJson and hand the string to the session for writing,
 * as MinaService does for register and login.
 */
package com.torrovik.himogu.driver.services;

import android.content.Context;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.torrovik.himogu.driver.utils.JsonHelper;
import com.torrovik.himogu.driver.utils.UUIDUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * 定位消息推送公共类
 */
public class MessageObject implements Serializable {

    /**
     * Action code that the server dispatches on. MinaService handles the answers REPLY_REGISTER,
     * REPLY_REQUEST_ONLINE and REPLY_BEATHEART, which follow the REGISTER, REQUEST_ONLINE and
     * BEATHEART actions set here.
     */
    public String dataAction;
    public String dataDes;
    public String dataId;
    public String receiverId;
    public String senderId;
    /**
     * Milliseconds since the epoch, taken from new Date() when the factory runs.
     */
    public long sendTime;
    /**
     * Already a JSON string, so toJson writes it as one escaped string value rather than as a
     * nested object.
     */
    public String messageBody;

    /**
     * Heartbeat message; its body is whatever JsonHelper.createHeartJson returns, rendered with
     * toString.
     */
    public static MessageObject createHeartMO(Context context) {
        MessageObject mo = new MessageObject();
        mo.setDataAction("BEATHEART");
        mo.setDataDes("心跳消息");
        mo.setDataId(UUIDUtil.getID(context));
        mo.setReceiverId("SYSTEM");
        Date date = new Date();
        mo.setSendTime(date.getTime());
        mo.setSenderId(SharedPreferencesUtils.getDriverId(context));
        mo.setMessageBody(JsonHelper.createHeartJson().toString());
        return mo;
    }

    public static MessageObject createLoginMO(Context context) {
        MessageObject mo = new MessageObject();
        mo.setDataAction("REQUEST_ONLINE");
        mo.setDataDes("请求上线消息");
        mo.setDataId(UUIDUtil.getID(context));
        mo.setReceiverId("SYSTEM");
        Date date = new Date();
        mo.setSendTime(date.getTime());
        mo.setSenderId(SharedPreferencesUtils.getDriverId(context));
        // The body repeats the driver id and mo's own sendTime, so setSendTime must run before
        // this line; if the order were swapped, the body would carry 0.
        mo.setMessageBody(JsonHelper.createJsonString(SharedPreferencesUtils.getDriverId(context), mo.getSendTime()).toString());
        return mo;
    }

    /**
     * Acknowledges a received message. dataId is the id passed in rather than a new one, and no
     * body is set, so messageBody stays null and Gson leaves it out of toJson by default.
     */
    public static MessageObject createReplyConfimMessage(Context context, String dataId) {
        MessageObject mo = new MessageObject();
        mo.setDataAction("CLIENT_REPLY_CONFIRM_MESSAGE");
        mo.setDataDes("消息接收确认");
        mo.setDataId(dataId);
        mo.setReceiverId("SYSTEM");
        Date date = new Date();
        mo.setSendTime(date.getTime());
        mo.setSenderId(SharedPreferencesUtils.getDriverId(context));
        return mo;
    }

    /**
     * Same body layout as the login message; only the action and the description differ.
     */
    public static MessageObject createOffLineMO(Context context) {
        MessageObject mo = new MessageObject();
        mo.setDataAction("REQUEST_OFFLINE");
        mo.setDataDes("请求下线消息");
        mo.setDataId(UUIDUtil.getID(context));
        mo.setReceiverId("SYSTEM");
        Date date = new Date();
        mo.setSendTime(date.getTime());
        mo.setSenderId(SharedPreferencesUtils.getDriverId(context));
        mo.setMessageBody(JsonHelper.createJsonString(SharedPreferencesUtils.getDriverId(context),mo.getSendTime()).toString());
        return mo;
    }

    public static MessageObject createRegisterMO(Context context) {
        MessageObject mo = new MessageObject();
        mo.setDataAction("REGISTER");
        mo.setDataDes("注册信息");
        mo.setDataId(UUIDUtil.getID(context));
        mo.setReceiverId("SYSTEM");
        Date date = new Date();
        mo.setSendTime(date.getTime());
        mo.setSenderId(SharedPreferencesUtils.getDriverId(context));
        // The register body carries the fixed platform string android, the stored device id, the
        // literal version V1.0.0 and the driver id.
        mo.setMessageBody(JsonHelper.createRegisterJson("android",SharedPreferencesUtils.getDeviceId(context),"V1.0.0",SharedPreferencesUtils.getDriverId(context)).toString());
        return mo;

    }

    /**
     * Asks the server for unread messages; the body is built like the login body, from the driver
     * id and this message's send time.
     */
    public static MessageObject getNoReadMessageObject(Context context) {

        MessageObject mo = new MessageObject();
        mo.setDataAction("CLIENT_SEND_GET_NO_READ_MESSAGE");
        mo.setDataDes("客户端发送获取未读消息");
        mo.setDataId(UUIDUtil.getID(context));
        mo.setReceiverId("SYSTEM");
        Date date = new Date();
        mo.setSendTime(date.getTime());
        mo.setSenderId(SharedPreferencesUtils.getDriverId(context));
        mo.setMessageBody(JsonHelper.createJsonString(SharedPreferencesUtils.getDriverId(context), mo.getSendTime()).toString());
        return mo;
    }


    public String getDataAction() {
        return dataAction;
    }

    public void setDataAction(String dataAction) {
        this.dataAction = dataAction;
    }

    public String getDataDes() {
        return dataDes;
    }

    public void setDataDes(String dataDes) {
        this.dataDes = dataDes;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    /**
     * Serializes the public fields with Gson under their field names, such as dataAction and
     * sendTime. A new Gson is built on each call.
     */
    public String toJson() {
        Gson g = new Gson();
        return g.toJson(this);
    }
}
