package io.rong.imlib.model;

import java.util.HashMap;

import io.rong.imlib.MessageTag;

/**
 * Stand-in for the RongCloud IM SDK's Message (replaces cn.rongcloud.sdk:im_lib): one message of a
 * conversation as one user's side sees it. messageId is that side's local id, uId the id both
 * sides share. The stand-in's server ({@link io.rong.imlib.ImServer}) hands out copies, as the SDK
 * hands out rows read from its database.
 */
public class Message {

    public enum MessageDirection { SEND, RECEIVE }

    /**
     * This stub's SentStatus stops at RECEIVED, while the SDK's enum has further states such as
     * READ.
     */
    public enum SentStatus { SENDING, FAILED, SENT, RECEIVED }

    /** Bit flags of a received message: read, listened (voice). */
    public static class ReceivedStatus {
        /**
         * Only the read and listened bits exist in this stub, while the SDK's ReceivedStatus has
         * more flags, such as one for a downloaded file.
         */
        private static final int READ = 0x1;
        private static final int LISTENED = 0x2;
        private int flag;

        public ReceivedStatus(int flag) {
            this.flag = flag;
        }

        public int getFlag() {
            return flag;
        }

        public boolean isRead() {
            return (flag & READ) != 0;
        }

        public void setRead() {
            flag |= READ;
        }

        public boolean isListened() {
            return (flag & LISTENED) != 0;
        }

        public void setListened() {
            flag |= LISTENED;
        }
    }

    private Conversation.ConversationType conversationType;
    private String targetId;
    private int messageId;
    private String uId;
    private String senderUserId;
    private String objectName;
    private MessageDirection messageDirection;
    private SentStatus sentStatus;
    private ReceivedStatus receivedStatus = new ReceivedStatus(0);
    private long sentTime;
    private long receivedTime;
    private MessageContent content;
    private HashMap<String, String> expansion;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.setContent(content);
        return message;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public ReceivedStatus getReceivedStatus() {
        return receivedStatus;
    }

    public void setReceivedStatus(ReceivedStatus receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public MessageContent getContent() {
        return content;
    }

    /** Also sets objectName from the content's {@link MessageTag}. */
    public void setContent(MessageContent content) {
        this.content = content;
        if (content instanceof UnknownMessage) {
            objectName = ((UnknownMessage) content).getObjectName();
        } else if (content != null && content.getClass().getAnnotation(MessageTag.class) != null) {
            objectName = content.getClass().getAnnotation(MessageTag.class).value();
        }
    }

    public HashMap<String, String> getExpansion() {
        return expansion;
    }

    public void setExpansion(HashMap<String, String> expansion) {
        this.expansion = expansion;
    }
}
