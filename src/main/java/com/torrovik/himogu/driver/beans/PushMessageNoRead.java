/*
 * Wraps one unread push message for the driver: its id, its time as a long, and its payload as a
 * PushOrder. toString joins all three, and string concatenation uses the payload's own toString,
 * or the text "null" when no payload is set.
 */
package com.torrovik.himogu.driver.beans;

public class PushMessageNoRead {

    public String pushDriverMessageId;
    /**
     * A numeric long rather than a formatted string; it is stored and printed exactly as received.
     */
    public long pushMessageTime;
    public PushOrder pushMessageContent;

    public String getPushDriverMessageId() {
        return pushDriverMessageId;
    }

    public void setPushDriverMessageId(String pushDriverMessageId) {
        this.pushDriverMessageId = pushDriverMessageId;
    }

    public long getPushMessageTime() {
        return pushMessageTime;
    }

    public void setPushMessageTime(long pushMessageTime) {
        this.pushMessageTime = pushMessageTime;
    }

    public PushOrder getPushMessageContent() {
        return pushMessageContent;
    }

    public void setPushMessageContent(PushOrder pushMessageContent) {
        this.pushMessageContent = pushMessageContent;
    }

    @Override
    public String toString() {
        // The nested PushOrder is added through string concatenation, so its own toString decides
        // how the payload looks in this output.
        return "PushMessageNoRead{" +
                "pushDriverMessageId='" + pushDriverMessageId + '\'' +
                ", pushMessageTime=" + pushMessageTime +
                ", pushMessageContent=" + pushMessageContent +
                '}';
    }
}
