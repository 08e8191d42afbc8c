/*
 * Holds a message the server pushes to the client. It is passed to MinaService as the Serializable
 * DATA extra, where dataAction picks the handling and getReturnCode gives the outcome. messageBody
 * is typed Object because the body may be a JSON string or an already parsed value; both accessors
 * turn it back into JSON text.
 */
package com.torrovik.himogu.driver.services;

import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务端推送给客户端的消息对象（其中{"returnCode":"0","desc":"describe info"}是返回消息体的JSON格式数据）
 */
public class PushMessageObject implements Serializable {

    public String dataAction;
    public String dataDes;
    public String dataId;
    public String receiverId;
    public String senderId;
    public long sendTime;
    /**
     * May be a String or any other object; getReturnCode reads each form differently.
     */
    public Object messageBody;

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

    /**
     * Returns the body as JSON text, not the stored object. A String body comes back quoted, so
     * abc becomes "abc".
     */
    public Object getMessageBody() {
        Gson g = new Gson();
        return g.toJson(messageBody);
    }

    public void setMessageBody(Object messageBody) {
        this.messageBody = messageBody;
    }

    /**
     * A String body is parsed as it is; any other body is first serialized with Gson. If the body
     * is not a JSON object or has no returnCode, the result is null, and MinaService treats null
     * as not successful.
     */
    public String getReturnCode() {
        String code = null;
        try {
            JSONObject jo = new JSONObject(messageBody instanceof String ? (String) messageBody : new Gson().toJson(messageBody));
            code = jo.getString("returnCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return code;
    }

    @Override
    public String toString() {
        // Prints messageBody through its own toString, not as JSON.
        return "PushMessageObject{" +
                "dataAction='" + dataAction + '\'' +
                ", dataDes='" + dataDes + '\'' +
                ", dataId='" + dataId + '\'' +
                ", receiverId='" + receiverId + '\'' +
                ", senderId='" + senderId + '\'' +
                ", sendTime=" + sendTime +
                ", messageBody=" + messageBody +
                '}';
    }
}
