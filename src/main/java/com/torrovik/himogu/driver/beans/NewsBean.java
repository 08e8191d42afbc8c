/*
 * Represents one driver message with its content, creation time, id, type code, and top, read and
 * delete markers held as ints. A local selection flag sits alongside these. A static helper turns
 * a type code into a display label. Equality and hashing use only the message id, and several
 * accessor pairs read or write the same field under two names.
 */
package com.torrovik.himogu.driver.beans;

import java.io.Serializable;

/**
 * 消息实体类
 */

public class NewsBean implements Serializable {

    public int messageType;//消息展示类型
    public int isTop;//是否置顶
    public int isRead;//是否已读
    public int isDelete;//是否删除
    public String messageContent;//消息内容
    public String createTime;//创建时间
    public String driverMessageId;//消息ID
    public String driverMessageType;//消息类型
    public String operationCompanyDriverId;//司机ID
    //是否选中
    public boolean isSelect;


    /**
     * 消息类型名称：0 支付消息  1 系统消息  2 紧急通知，其余按支付消息
     */
    public static String judgeMessageType(String str) {
        // The mapping runs in two steps, code to key and then key to label; any code outside the
        // three cases leaves key at -1. For example, DMT0002 gives key 1 and the system-message
        // label, while DMT0009 gives -1 and falls back to the payment label. A null argument
        // throws NullPointerException, as a String switch does in Java.
        int key = -1;
        switch (str) {
            case "DMT0001":
                //紧急消息
                key = 2;
                break;
            case "DMT0002":
                //系统消息
                key = 1;
                break;
            case "DMT0003":
                //支付消息
                key = 0;
                break;
        }

        switch (key) {
            case 0:
                return "支付消息";
            case 1:
                return "系统消息";
            case 2:
                return "紧急通知";
            default:
                return "支付消息";
        }
    }


    /**
     * Only content and type are set; id, time and the int markers keep their defaults of null and
     * 0.
     */
    public NewsBean(String messageContent, String driverMessageType) {
        this.messageContent = messageContent;
        this.driverMessageType = driverMessageType;
    }

    @Override
    public boolean equals(Object obj) {
        // only other NewsBean instances can match; compare message ids
        if (this == obj) return true;
        // A non-NewsBean argument, including null, is unequal.
        if (!(obj instanceof NewsBean)) return false;
        // If this instance has a null id, it equals nothing except itself, so two beans built by
        // the constructor alone are never equal. Because hashing uses the same id, changing the id
        // after the bean is placed in a hash set or map makes it unfindable.
        return driverMessageId != null && driverMessageId.equals(((NewsBean) obj).getNoticeId());
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null id, which keeps it consistent with equals, where id-less beans are
        // only equal to themselves.
        return driverMessageId == null ? 0 : driverMessageId.hashCode();
    }

    /**
     * Returns the same field as getNoticeType; the two names are interchangeable.
     */
    public String getDriverMessageType() {
        return driverMessageType;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getIsTop() {
        return isTop;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getNoticeContent() {
        return messageContent;
    }

    public String getNoticeCreateTime() {
        return createTime;
    }

    public String getNoticeId() {
        return driverMessageId;
    }

    public String getNoticeType() {
        return driverMessageType;
    }

    public String getOperationCompanyDriverId() {
        return operationCompanyDriverId;
    }

    /**
     * Despite its name, this returns the int marker, not a boolean, and it duplicates getIsRead.
     */
    public int isRead() {
        return isRead;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * This returns the int top marker, duplicating getIsTop.
     */
    public int isTop() {
        return isTop;
    }

    public void setDriverMessageType(String driverMessageType) {
        this.driverMessageType = driverMessageType;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setNoticeContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setNoticeCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setNoticeId(String driverMessageId) {
        this.driverMessageId = driverMessageId;
    }

    public void setNoticeType(String driverMessageType) {
        this.driverMessageType = driverMessageType;
    }

    /**
     * Writes the same field as setIsRead.
     */
    public void setRead(int read) {
        isRead = read;
    }

    /**
     * The selection flag takes no part in equals, hashCode or toString, so toggling it never
     * changes identity or the debug text.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTop(int top) {
        isTop = top;
    }

    /**
     * Leaves out messageType, isDelete, the driver id and the selection flag, so two beans that
     * differ only in those print identically.
     */
    @Override
    public String toString() {
        return "News{" +
                "driverMessageId='" + driverMessageId + '\'' +
                ", messageContent='" + messageContent + '\'' +
                ", createTime='" + createTime + '\'' +
                ", isTop=" + isTop +
                ", isRead=" + isRead +
                ", driverMessageType='" + driverMessageType + '\'' +
                '}';
    }
}
