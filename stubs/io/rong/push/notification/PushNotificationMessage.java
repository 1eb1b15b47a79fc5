/*
 * Holds what a message notification shows and whom it leads to, as plain fields set and read one
 * by one; it is Serializable so it can travel as an Intent extra.
 */
package io.rong.push.notification;

import java.io.Serializable;

/**
 * Stand-in for the RongCloud push SDK's PushNotificationMessage (replaces RongCloud push): what a
 * message notification shows and whom it leads to.
 */
public class PushNotificationMessage implements Serializable {

    public enum PushSourceType { LOCAL_MESSAGE, FROM_OFFLINE_MESSAGE }

    private String senderName;
    private String targetId;
    private String targetUserName;
    private String pushTitle;
    private String pushContent;
    private PushSourceType sourceType;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public void setTargetUserName(String targetUserName) {
        this.targetUserName = targetUserName;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public PushSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(PushSourceType sourceType) {
        this.sourceType = sourceType;
    }
}
