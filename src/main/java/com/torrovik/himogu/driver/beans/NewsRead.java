/*
 * Pairs a message type code with its unread count, for example DMT0002 with 0; only getters are
 * defined.
 */
package com.torrovik.himogu.driver.beans;

/**
 * 是否已读实体类
 */

public class NewsRead {
    /**
     * driverMessageType : DMT0002
     * unreadCount : 0
     */

    public String driverMessageType;
    public int unreadCount;

    public String getDriverMessageType() {
        return driverMessageType;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
