/*
 * All state is static, so every client sees the same users, and one counter numbers messages for
 * all users. Sends, drops, restores and server-side sends finish on a later main-looper turn
 * through post, while connect, history and the other reads call back before they return. connect
 * marks the client connected and keeps its callback; goOnline then reports CONNECTING and
 * CONNECTED, calls that callback and drains the user's pending queue. Listeners and history get
 * copies of stored rows that share their content, so editing one leaves the store as it was;
 * updateMessage edits the row itself.
 */
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/**
 * Part of the RongCloud IM SDK stand-in (replaces RongCloud's IM server and the SDK's local
 * database; no counterpart in the SDK's API): an in-process server shared by all
 * {@link RongIMClient}s. It keeps, per user id, the messages, the listed conversations and the
 * messages not yet delivered to a connected client (handed over, marked offline, when the user
 * connects). A sent content goes over as its encoded bytes and is rebuilt on the receiving side
 * through the (byte[]) constructor of the class registered for its {@link MessageTag}; an
 * unregistered tag arrives as {@link UnknownMessage}.
 * <p>
 * Public members are for the backend stand-in and for tests: the token lookup, a second client
 * and switching between clients, dropping and restoring a client's connection, a user's
 * blacklist, server-side sends (system messages) and reset.
 */
public final class ImServer {

    /** Maps an IM token to its user id; null or "" rejects the token. */
    public interface TokenResolver {
        String userIdOf(String token);
    }

    /** One user's side: what the SDK keeps in that user's database, plus the server's offline queue. */
    private static final class UserStore {
        final List<Message> messages = new ArrayList<>();
        final Set<String> listed = new LinkedHashSet<>();
        final List<Message> pending = new ArrayList<>();
    }

    private static final TokenResolver TOKEN_IS_USER_ID = token -> token;
    private static TokenResolver tokenResolver = TOKEN_IS_USER_ID;
    private static final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private static final Map<String, UserStore> users = new HashMap<>();
    private static final Set<String> blacklist = new HashSet<>();
    private static final List<RongIMClient> clients = new ArrayList<>();
    private static RongIMClient current;
    private static int lastMessageId;
    private static Context context;

    static {
        register(TextMessage.class);
        register(ImageMessage.class);
        register(VoiceMessage.class);
        register(HQVoiceMessage.class);
        register(InformationNotificationMessage.class);
    }

    private ImServer() {
    }

    // ---- public: backend stand-in and tests ----

    /** Sets the token lookup; null restores the default, where the token is the user id. */
    public static void setTokenResolver(TokenResolver resolver) {
        tokenResolver = resolver == null ? TOKEN_IS_USER_ID : resolver;
    }

    /** A further client (another device) in this process, not connected and not current. */
    public static synchronized RongIMClient newClient() {
        RongIMClient client = new RongIMClient();
        clients.add(client);
        return client;
    }

    /** Makes client the one RongIMClient.getInstance() and the static calls use; returns the one before. */
    public static synchronized RongIMClient switchTo(RongIMClient client) {
        RongIMClient before = current();
        current = client;
        return before;
    }

    /** The current client loses its network: status NETWORK_UNAVAILABLE; sends fail, messages to its user wait. */
    public static void dropConnection() {
        dropConnection(current());
    }

    public static void dropConnection(RongIMClient client) {
        post(() -> {
            client.online = false;
            if (client.connected) setStatus(client, ConnectionStatus.NETWORK_UNAVAILABLE);
        });
    }

    /** The network is back: a connected client reconnects (CONNECTING, CONNECTED) and gets what waited. */
    public static void restoreConnection() {
        restoreConnection(current());
    }

    public static void restoreConnection(RongIMClient client) {
        post(() -> {
            client.online = true;
            if (client.connected) goOnline(client);
        });
    }

    /** While set, messages from blockedUserId to ownerUserId fail with REJECTED_BY_BLACKLIST. */
    public static void setBlacklisted(String ownerUserId, String blockedUserId, boolean blocked) {
        String key = ownerUserId + "\n" + blockedUserId;
        if (blocked) blacklist.add(key);
        else blacklist.remove(key);
    }

    /** A message sent by the server in fromUserId's name (a system account) to toUserId. */
    public static void sendFromServer(String fromUserId, String toUserId, Conversation.ConversationType type,
                                      MessageContent content) {
        post(() -> deliver(fromUserId, toUserId, type, content, UUID.randomUUID().toString(),
                System.currentTimeMillis()));
    }

    /**
     * Forgets all users, messages, blacklists and further clients; the current client stays, not
     * connected, with its listeners (the app registers them once at start). The token lookup and
     * the registered message types stay.
     */
    public static synchronized void reset() {
        users.clear();
        blacklist.clear();
        clients.clear();
        if (current != null) {
            current.userId = null;
            current.connected = false;
            current.online = true;
            current.waitingConnect = null;
            current.status = ConnectionStatus.UNCONNECTED;
            clients.add(current);
        }
    }

    /** A folder for the stand-in's files (uploads, received voice clips). */
    public static File mediaDir(String name) {
        File base = context != null ? new File(context.getCacheDir(), "rong")
                : new File(System.getProperty("java.io.tmpdir"), "rong-im");
        File dir = new File(base, name);
        dir.mkdirs();
        return dir;
    }

    // ---- for RongIMClient ----

    static synchronized RongIMClient current() {
        if (current == null) current = newClient();
        return current;
    }

    static void setContext(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    static void register(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        types.put(tag.value(), type);
    }

    static void post(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }

    static void connect(RongIMClient client, String token, RongIMClient.ConnectCallback callback) {
        String userId = token == null ? null : tokenResolver.userIdOf(token);
        if (userId == null || userId.isEmpty()) {
            if (callback != null) callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        if (client.connected && !userId.equals(client.userId)) disconnect(client);
        client.userId = userId;
        client.connected = true;
        if (callback != null) callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        client.waitingConnect = callback;
        if (client.online) {
            goOnline(client);
        } else {
            setStatus(client, ConnectionStatus.NETWORK_UNAVAILABLE);
        }
    }

    static void disconnect(RongIMClient client) {
        client.connected = false;
        client.waitingConnect = null;
        setStatus(client, ConnectionStatus.UNCONNECTED);
    }

    static void send(RongIMClient client, Message message, IRongCallback.ISendMessageCallback callback,
                     boolean media) {
        String from = client.userId;
        MessageContent content = message.getContent();
        if (from == null || content == null || !isRegistered(content)) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, from == null ? ErrorCode.IPC_DISCONNECT : ErrorCode.PARAMETER_ERROR);
            return;
        }
        UserStore store = store(from);
        message.setSenderUserId(from);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        if (message.getUId() == null) message.setUId(UUID.randomUUID().toString());
        Message record = find(store, message.getMessageId());
        if (record == null && (flagOf(content) & MessageTag.ISPERSISTED) != 0) {
            message.setMessageId(++lastMessageId);
            record = copy(message);
            store.messages.add(record);
        } else if (record != null) {
            record.setSentStatus(Message.SentStatus.SENDING);
            record.setSentTime(message.getSentTime());
        }
        if (record != null) store.listed.add(key(message.getConversationType(), message.getTargetId()));
        if (callback != null) callback.onAttached(message);
        Message stored = record;
        // Unlike RongCloud, nothing goes over a network: the outcome is decided on a later
        // main-looper turn from the client's connected and online flags, the receiver's blacklist
        // and, for media, a local file copy.
        post(() -> {
            ErrorCode error = null;
            if (!client.connected || !client.online || !from.equals(client.userId)) {
                error = ErrorCode.RC_NET_UNAVAILABLE;
            } else if (blacklist.contains(message.getTargetId() + "\n" + from)) {
                error = ErrorCode.REJECTED_BY_BLACKLIST;
            } else if (media && content instanceof MediaMessageContent && !upload((MediaMessageContent) content)) {
                error = ErrorCode.UNKNOWN;
            }
            Message.SentStatus status = error == null ? Message.SentStatus.SENT : Message.SentStatus.FAILED;
            message.setSentStatus(status);
            if (stored != null) stored.setSentStatus(status);
            if (error != null) {
                if (callback != null) callback.onError(message, error);
                return;
            }
            if (media && callback instanceof IRongCallback.ISendMediaMessageCallback) {
                ((IRongCallback.ISendMediaMessageCallback) callback).onProgress(message, 100);
            }
            deliver(from, message.getTargetId(), message.getConversationType(), content, message.getUId(),
                    message.getSentTime());
            if (callback != null) callback.onSuccess(message);
        });
    }

    static void insert(RongIMClient client, Conversation.ConversationType type, String targetId, String senderUserId,
                       Message.MessageDirection direction, Message.SentStatus sentStatus,
                       Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                       RongIMClient.ResultCallback<Message> callback) {
        if (client.userId == null || content == null || (flagOf(content) & MessageTag.ISPERSISTED) == 0) {
            if (callback != null) callback.onError(client.userId == null ? ErrorCode.IPC_DISCONNECT : ErrorCode.PARAMETER_ERROR);
            return;
        }
        Message message = Message.obtain(targetId, type, content);
        message.setMessageDirection(direction);
        message.setSenderUserId(direction == Message.MessageDirection.SEND ? client.userId : senderUserId);
        message.setSentStatus(direction == Message.MessageDirection.SEND ? sentStatus : Message.SentStatus.SENT);
        message.setReceivedStatus(new Message.ReceivedStatus(receivedStatus == null ? 0 : receivedStatus.getFlag()));
        message.setSentTime(sentTime);
        if (direction == Message.MessageDirection.RECEIVE) message.setReceivedTime(System.currentTimeMillis());
        message.setUId(UUID.randomUUID().toString());
        message.setMessageId(++lastMessageId);
        UserStore store = store(client.userId);
        store.messages.add(copy(message));
        store.listed.add(key(type, targetId));
        if (callback != null) callback.onSuccess(message);
    }

    interface Update {
        void apply(Message record);
    }

    static void updateMessage(RongIMClient client, int messageId, RongIMClient.ResultCallback<Boolean> callback,
                              Update update) {
        Message record = client.userId == null ? null : find(store(client.userId), messageId);
        if (record != null) update.apply(record);
        if (callback != null) callback.onSuccess(record != null);
    }

    static void history(RongIMClient client, Conversation.ConversationType type, String targetId, int oldestMessageId,
                        int count, RongIMClient.ResultCallback<List<Message>> callback) {
        if (client.userId == null) {
            if (callback != null) callback.onError(ErrorCode.IPC_DISCONNECT);
            return;
        }
        List<Message> all = store(client.userId).messages;
        List<Message> page = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && page.size() < count; i--) {
            Message m = all.get(i);
            if (m.getConversationType() == type && m.getTargetId().equals(targetId)
                    && (oldestMessageId <= 0 || m.getMessageId() < oldestMessageId)) {
                page.add(copy(m));
            }
        }
        if (callback != null) callback.onSuccess(page);
    }

    static void clearUnread(RongIMClient client, Conversation.ConversationType type, String targetId,
                            RongIMClient.ResultCallback<Boolean> callback) {
        if (client.userId != null) {
            for (Message m : store(client.userId).messages) {
                if (m.getConversationType() == type && m.getTargetId().equals(targetId)
                        && m.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                    m.getReceivedStatus().setRead();
                }
            }
        }
        if (callback != null) callback.onSuccess(client.userId != null);
    }

    static void conversations(RongIMClient client, RongIMClient.ResultCallback<List<Conversation>> callback) {
        if (client.userId == null) {
            if (callback != null) callback.onError(ErrorCode.IPC_DISCONNECT);
            return;
        }
        List<Conversation> list = new ArrayList<>();
        for (String key : store(client.userId).listed) list.add(conversation(client.userId, key));
        list.sort(Comparator.comparingLong((Conversation c) -> Math.max(c.getSentTime(), c.getReceivedTime())).reversed());
        if (callback != null) callback.onSuccess(list);
    }

    static void removeConversation(RongIMClient client, Conversation.ConversationType type, String targetId,
                                   RongIMClient.ResultCallback<Boolean> callback) {
        if (client.userId != null) store(client.userId).listed.remove(key(type, targetId));
        if (callback != null) callback.onSuccess(client.userId != null);
    }

    static void totalUnread(RongIMClient client, RongIMClient.ResultCallback<Integer> callback) {
        int total = 0;
        if (client.userId != null) {
            for (String key : store(client.userId).listed) {
                total += conversation(client.userId, key).getUnreadMessageCount();
            }
        }
        if (callback != null) callback.onSuccess(total);
    }

    static void updateExpansion(Map<String, String> expansion, String uId, RongIMClient.OperationCallback callback) {
        boolean found = false;
        for (UserStore store : users.values()) {
            for (Message m : store.messages) {
                if (m.getUId().equals(uId)) {
                    HashMap<String, String> merged = m.getExpansion() == null ? new HashMap<>() : m.getExpansion();
                    merged.putAll(expansion);
                    m.setExpansion(merged);
                    found = true;
                }
            }
        }
        if (callback == null) return;
        if (found) callback.onSuccess();
        else callback.onError(ErrorCode.PARAMETER_ERROR);
    }

    // ---- inside the server ----

    private static void goOnline(RongIMClient client) {
        setStatus(client, ConnectionStatus.CONNECTING);
        setStatus(client, ConnectionStatus.CONNECTED);
        RongIMClient.ConnectCallback waiting = client.waitingConnect;
        client.waitingConnect = null;
        if (waiting != null) waiting.onSuccess(client.userId);
        UserStore store = store(client.userId);
        List<Message> waited = new ArrayList<>(store.pending);
        store.pending.clear();
        for (int i = 0; i < waited.size(); i++) {
            if (client.receiveListener != null) {
                client.receiveListener.onReceived(copy(waited.get(i)), waited.size() - 1 - i, false, true);
            }
        }
    }

    private static void setStatus(RongIMClient client, ConnectionStatus status) {
        client.status = status;
        if (client.statusListener != null) client.statusListener.onChanged(status);
    }

    /** Stores the message on the receiver's side and hands it to the receiver's connected clients. */
    private static void deliver(String from, String to, Conversation.ConversationType type, MessageContent sent,
                                String uId, long sentTime) {
        MessageContent content = transfer(sent);
        Message message = Message.obtain(from, type, content);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSenderUserId(from);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setSentTime(sentTime);
        message.setReceivedTime(System.currentTimeMillis());
        message.setUId(uId);
        UserStore store = store(to);
        if ((flagOf(content) & MessageTag.ISPERSISTED) != 0) {
            message.setMessageId(++lastMessageId);
            store.messages.add(message);
            store.listed.add(key(type, from));
        }
        boolean delivered = false;
        for (RongIMClient client : new ArrayList<>(clients)) {
            if (client.connected && client.online && to.equals(client.userId)) {
                delivered = true;
                if (client.receiveListener != null) client.receiveListener.onReceived(copy(message), 0, false, false);
            }
        }
        if (!delivered) store.pending.add(message);
    }

    /** The content as the receiving side rebuilds it from the encoded bytes. */
    private static MessageContent transfer(MessageContent content) {
        String tag = tagOf(content);
        byte[] data = content.encode();
        Class<? extends MessageContent> type = types.get(tag);
        if (type == null) return new UnknownMessage(tag, data);
        try {
            return type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            RLog.e("ImServer", "cannot decode " + tag, e);
            return new UnknownMessage(tag, data);
        }
    }

    /** Copies the content's local file to the server's storage and sets its mediaUrl to the copy. */
    private static boolean upload(MediaMessageContent content) {
        Uri local = content.getLocalPath();
        if (local == null) return false;
        File target = new File(mediaDir("server"), UUID.randomUUID() + "-" + local.getLastPathSegment());
        try (InputStream in = "content".equals(local.getScheme()) && context != null
                ? context.getContentResolver().openInputStream(local)
                : new FileInputStream(local.getPath())) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | NullPointerException e) {
            RLog.e("ImServer", "upload failed: " + local, e);
            return false;
        }
        content.setMediaUrl(Uri.fromFile(target));
        return true;
    }

    private static Conversation conversation(String userId, String key) {
        int split = key.indexOf('\n');
        Conversation.ConversationType type = Conversation.ConversationType.valueOf(key.substring(0, split));
        String targetId = key.substring(split + 1);
        Conversation conversation = Conversation.obtain(type, targetId, null);
        int unread = 0;
        for (Message m : store(userId).messages) {
            if (m.getConversationType() != type || !m.getTargetId().equals(targetId)) continue;
            conversation.setLatestMessage(m.getContent());
            conversation.setLatestMessageId(m.getMessageId());
            conversation.setSentTime(m.getSentTime());
            conversation.setReceivedTime(m.getReceivedTime());
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()
                    && (flagOf(m.getContent()) & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) {
                unread++;
            }
        }
        conversation.setUnreadMessageCount(unread);
        return conversation;
    }

    private static UserStore store(String userId) {
        UserStore store = users.get(userId);
        if (store == null) {
            store = new UserStore();
            users.put(userId, store);
        }
        return store;
    }

    private static Message find(UserStore store, int messageId) {
        for (Message m : store.messages) {
            if (messageId != 0 && m.getMessageId() == messageId) return m;
        }
        return null;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.name() + "\n" + targetId;
    }

    private static String tagOf(MessageContent content) {
        if (content instanceof UnknownMessage) return ((UnknownMessage) content).getObjectName();
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISCOUNTED : tag.flag();
    }

    private static boolean isRegistered(MessageContent content) {
        return content instanceof UnknownMessage || types.containsKey(tagOf(content));
    }

    /** A separate row with the same values, as a fresh read from the database. */
    private static Message copy(Message source) {
        Message m = Message.obtain(source.getTargetId(), source.getConversationType(), source.getContent());
        m.setMessageId(source.getMessageId());
        m.setUId(source.getUId());
        m.setSenderUserId(source.getSenderUserId());
        m.setMessageDirection(source.getMessageDirection());
        m.setSentStatus(source.getSentStatus());
        m.setReceivedStatus(new Message.ReceivedStatus(source.getReceivedStatus().getFlag()));
        m.setSentTime(source.getSentTime());
        m.setReceivedTime(source.getReceivedTime());
        m.setExpansion(source.getExpansion() == null ? null : new HashMap<>(source.getExpansion()));
        return m;
    }
}
