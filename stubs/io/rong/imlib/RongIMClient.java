// Stand-in for the RongCloud IM SDK (an IM service that can't be had here): connects with the app's IM
// token, joins chat rooms, sends messages and hands on what others send. The rooms live on the API
// stand-in (stubs/server, im/*; the im.base setting, else api.base): sending posts there, and a joined
// room is pulled every 300 ms. Callbacks run on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class RongIMClient {
    public enum ErrorCode {
        RC_CONN_TOKEN_INCORRECT, RC_NET_UNAVAILABLE, NOT_IN_CHATROOM
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode code);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode code);
    }

    public interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, ErrorCode code);
    }

    public interface OnReceiveMessageListener {
        /** left: how many more of this batch follow. */
        boolean onReceived(Message message, int left);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final List<OnReceiveMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService io = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "im-stand-in");
        t.setDaemon(true);
        return t;
    });
    /** Joined room -> the last seq handed on. */
    private final Map<String, Integer> rooms = new ConcurrentHashMap<>();
    private volatile String token;
    private volatile String userId;

    private RongIMClient() {
        io.scheduleWithFixedDelay(this::pullAll, 300, 300, TimeUnit.MILLISECONDS);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.io.execute(() -> {
            try {
                String id = INSTANCE.call("im/connect", new JSONObject().put("imToken", token)).getJSONObject("data").getString("userId");
                INSTANCE.rooms.clear();
                onMain(() -> {
                    INSTANCE.token = token;
                    INSTANCE.userId = id;
                    callback.onSuccess(id);
                });
            } catch (Exception e) {
                // Every failure, a network one too, is reported as RC_CONN_TOKEN_INCORRECT here,
                // while RongCloud reports the cause it met.
                onMain(() -> callback.onError(ErrorCode.RC_CONN_TOKEN_INCORRECT));
            }
        });
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        listeners.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        listeners.remove(listener);
    }

    public String getCurrentUserId() {
        return userId;
    }

    /** Joins the room; its last defMessageCount messages then arrive through the listeners. */
    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        io.execute(() -> {
            try {
                JSONArray list = call("im/pull", new JSONObject().put("imToken", token).put("roomId", roomId)
                        .put("after", -1).put("count", defMessageCount)).getJSONArray("data");
                rooms.put(roomId, 0);
                onMain(callback::onSuccess);
                deliver(roomId, list, true);
            } catch (Exception e) {
                // Every failure is reported as RC_NET_UNAVAILABLE here, whatever its cause.
                onMain(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
            }
        });
    }

    /**
     * Leaves locally and at once, with no server call, unlike RongCloud, which asks its server.
     */
    public void quitChatRoom(String roomId, OperationCallback callback) {
        rooms.remove(roomId);
        if (callback != null) onMain(callback::onSuccess);
    }

    /**
     * The push content and push data are ignored here, and every failure, whatever its cause, is
     * reported as NOT_IN_CHATROOM.
     */
    public void sendMessage(Message message, String pushContent, String pushData, ISendMessageCallback callback) {
        onMain(() -> callback.onAttached(message));
        io.execute(() -> {
            try {
                if (!rooms.containsKey(message.getTargetId())) throw new IllegalStateException("not in room");
                JSONObject sent = call("im/send", new JSONObject().put("imToken", token)
                        .put("roomId", message.getTargetId()).put("message", toJson(message.getContent())));
                JSONObject m = sent.getJSONObject("data");
                message.setSenderUserId(userId);
                message.setMessageDirection(Message.MessageDirection.SEND);
                message.setSentTime(m.getLong("sentTime"));
                message.setMessageId(m.getInt("seq"));
                onMain(() -> callback.onSuccess(message));
            } catch (Exception e) {
                onMain(() -> callback.onError(message, ErrorCode.NOT_IN_CHATROOM));
            }
        });
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private void pullAll() {
        for (Map.Entry<String, Integer> room : rooms.entrySet()) {
            try {
                JSONArray list = call("im/pull", new JSONObject().put("imToken", token).put("roomId", room.getKey())
                        .put("after", room.getValue())).getJSONArray("data");
                deliver(room.getKey(), list, false);
            } catch (Exception ignored) {
                // the next pull tries again
            }
        }
    }

    /** Hands on the room's new messages; one's own are handed on only with the history of a join. */
    private void deliver(String roomId, JSONArray list, boolean history) throws Exception {
        for (int i = 0; i < list.length(); i++) {
            JSONObject m = list.getJSONObject(i);
            int seq = m.getInt("seq");
            if (seq <= rooms.getOrDefault(roomId, 0)) continue;
            rooms.put(roomId, seq);
            boolean mine = m.getString("senderUserId").equals(userId);
            if (mine && !history) continue;
            Message message = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, fromJson(m));
            message.setSenderUserId(m.getString("senderUserId"));
            message.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
            message.setSentTime(m.getLong("sentTime"));
            message.setMessageId(seq);
            int left = list.length() - 1 - i;
            onMain(() -> {
                for (OnReceiveMessageListener l : listeners) l.onReceived(message, left);
            });
        }
    }

    private static JSONObject toJson(MessageContent c) throws Exception {
        // Only text content can be sent here, as the content is cast to TextMessage, while
        // RongCloud sends other message types too.
        JSONObject o = new JSONObject().put("content", ((TextMessage) c).getContent()).put("extra", c.getExtra());
        UserInfo u = c.getUserInfo();
        if (u != null) {
            o.put("user", new JSONObject().put("id", u.getUserId()).put("name", u.getName())
                    .put("portrait", u.getPortraitUri()).put("extra", u.getExtra()));
        }
        return o;
    }

    private static MessageContent fromJson(JSONObject o) {
        TextMessage c = TextMessage.obtain(o.optString("content"));
        c.setExtra(o.isNull("extra") ? null : o.optString("extra"));
        JSONObject u = o.optJSONObject("user");
        if (u != null) {
            UserInfo info = new UserInfo(u.optString("id"), u.isNull("name") ? null : u.optString("name"),
                    u.isNull("portrait") ? null : u.optString("portrait"));
            info.setExtra(u.isNull("extra") ? null : u.optString("extra"));
            c.setUserInfo(info);
        }
        return c;
    }

    /** POSTs the JSON body to the stand-in; answers the envelope, throwing unless its code is 0. */
    private JSONObject call(String path, JSONObject body) throws Exception {
        String base = System.getProperty("im.base", System.getProperty("api.base"));
        if (base == null) throw new IllegalStateException("no IM server set (im.base / api.base)");
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bytes);
        }
        JSONObject envelope = new JSONObject(bytes.toString("UTF-8"));
        if (envelope.getInt("code") != 0) throw new IllegalStateException(envelope.optString("msg"));
        return envelope;
    }
}
