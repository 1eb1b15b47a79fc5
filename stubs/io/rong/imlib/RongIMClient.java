package io.rong.imlib;

import android.content.Context;

import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the RongCloud IM SDK's client (replaces cn.rongcloud.sdk:im_lib, whose server
 * can't be reached): one client is one device's connection to the in-process server
 * {@link ImServer}, which keeps each user's conversations, history and unread counts and carries
 * messages between users. {@link #getInstance()} and the static calls act on the current client;
 * a test makes a second device with {@link ImServer#newClient()} and switches with
 * {@link ImServer#switchTo}. connect resolves the user from the token through
 * {@link ImServer#setTokenResolver} (by default the token is the user id).
 * <p>
 * Every call does its work on the main looper, posted, and calls its callback there, in call
 * order. The receive and connection-status listeners also run on the main looper (the SDK calls
 * them on a worker thread).
 */
public class RongIMClient {

    /**
     * Only a few constants and no numeric codes here, unlike the SDK, whose ErrorCode maps each
     * server code and gives it through getValue().
     */
    public enum ErrorCode {
        UNKNOWN, IPC_DISCONNECT, PARAMETER_ERROR, RC_NET_UNAVAILABLE, REJECTED_BY_BLACKLIST,
        RC_CONN_USER_BLOCKED, RC_DISCONN_USER_BLOCKED
    }

    public enum ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        /** @param userId the user the token stands for */
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { CONNECTED, CONNECTING, NETWORK_UNAVAILABLE, UNCONNECTED }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /**
         * @param left    how many more of the messages delivered together follow this one
         * @param offline true for messages that waited on the server while this user was offline
         * @return true when the app handled it
         */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    // state of this client, read and written on the main looper by ImServer
    String userId;
    boolean connected;
    boolean online = true;
    ConnectCallback waitingConnect;
    ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    OnReceiveMessageWrapperListener receiveListener;
    ConnectionStatusListener statusListener;

    RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return ImServer.current();
    }

    /** Keeps the application context: the stand-in stores uploaded and received files under its cache dir. */
    public static void init(Context context, String appKey) {
        // The appKey is ignored here, while the SDK uses it to say which app the client belongs
        // to.
        ImServer.setContext(context);
    }

    public static void init(Context context) {
        ImServer.setContext(context);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        ImServer.register(type);
    }

    /** Connects the current client as the token's user; connecting as another user first disconnects. */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        RongIMClient client = getInstance();
        ImServer.post(() -> ImServer.connect(client, token, callback));
        return client;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        getInstance().receiveListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        getInstance().statusListener = listener;
    }

    public void disconnect() {
        ImServer.post(() -> ImServer.disconnect(this));
    }

    public void logout() {
        // Here logout is only a disconnect; the SDK's logout also stops push notifications after
        // disconnecting.
        disconnect();
    }

    /** The connected user, or the last one after a disconnect; null before the first connect. */
    public String getCurrentUserId() {
        return userId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored here, so no push text is made, unlike the SDK,
        // which uses them for the offline push notification.
        ImServer.post(() -> ImServer.send(this, message, callback, false));
    }

    /** Like sendMessage, after uploading the content's file (localPath) and setting its mediaUrl. */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        // As in sendMessage, pushContent and pushData are ignored here.
        ImServer.post(() -> ImServer.send(this, message, callback, true));
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      long sentTime, ResultCallback<Message> callback) {
        ImServer.post(() -> ImServer.insert(this, type, targetId, senderUserId, Message.MessageDirection.RECEIVE,
                null, receivedStatus, content, sentTime, callback));
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId,
                                      Message.SentStatus sentStatus, MessageContent content,
                                      long sentTime, ResultCallback<Message> callback) {
        ImServer.post(() -> ImServer.insert(this, type, targetId, null, Message.MessageDirection.SEND,
                sentStatus, null, content, sentTime, callback));
    }

    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        ImServer.post(() -> ImServer.updateMessage(this, message.getMessageId(), callback,
                record -> record.setSentStatus(message.getSentStatus())));
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus status, ResultCallback<Boolean> callback) {
        ImServer.post(() -> ImServer.updateMessage(this, messageId, callback,
                record -> record.setReceivedStatus(new Message.ReceivedStatus(status.getFlag()))));
    }

    /**
     * The conversation's messages older than oldestMessageId (all when it is -1), newest first,
     * at most count.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId,
                                   int count, ResultCallback<List<Message>> callback) {
        ImServer.post(() -> ImServer.history(this, type, targetId, oldestMessageId, count, callback));
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          ResultCallback<Boolean> callback) {
        ImServer.post(() -> ImServer.clearUnread(this, type, targetId, callback));
    }

    /** The listed conversations, latest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        ImServer.post(() -> ImServer.conversations(this, callback));
    }

    /** Takes the conversation off the list; its messages stay, and a new message lists it again. */
    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   ResultCallback<Boolean> callback) {
        ImServer.post(() -> ImServer.removeConversation(this, type, targetId, callback));
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        ImServer.post(() -> ImServer.totalUnread(this, callback));
    }

    /** Merges the entries into the expansion of the message with this uId, on both users' sides. */
    public void updateMessageExpansion(Map<String, String> expansion, String messageUId, OperationCallback callback) {
        ImServer.post(() -> ImServer.updateExpansion(expansion, messageUId, callback));
    }
}
