// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMManager): login, conversations and listeners; messages travel through the backend stand-in (stub.backend.StubServer) at the app's server address.
package com.tencent.imsdk;

import android.content.Context;
import stub.backend.StubServer;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private static final Gson GSON = new Gson();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService net = Executors.newSingleThreadExecutor(r -> { Thread t = new Thread(r, "im-net"); t.setDaemon(true); return t; });
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Conversations are held in memory only and are emptied when a different user logs in; the SDK
     * keeps them in its local store across restarts.
     */
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private TIMUserConfig userConfig = new TIMUserConfig();
    private volatile String user, sig, session;
    private volatile int status = 3;

    public static TIMManager getInstance() { return INSTANCE; }

    /**
     * It does nothing and always reports success; the context and the config are ignored.
     */
    public boolean init(Context context, TIMSdkConfig config) { return true; }
    public void setUserConfig(TIMUserConfig config) { userConfig = config; }
    public TIMUserConfig getUserConfig() { return userConfig; }
    public void addMessageListener(TIMMessageListener l) { listeners.add(l); }
    public void removeMessageListener(TIMMessageListener l) { listeners.remove(l); }
    /** 1 logged in, 2 logging in, 3 logged out. */
    public int getLoginStatus() { return status; }
    public String getLoginUser() { return user; }
    /**
     * This is the device clock in seconds, not a time taken from the server.
     */
    public long getServerTime() { return System.currentTimeMillis() / 1000; }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        TIMConversation c = conversations.get(type + "/" + peer);
        if (c == null) conversations.put(type + "/" + peer, c = new TIMConversation(type, peer));
        return c;
    }

    public synchronized List<TIMConversation> getConversationList() { return new ArrayList<>(conversations.values()); }

    /** The backend checks the userSig it issued at the app's login. */
    public void login(String id, String userSig, TIMCallBack cb) {
        status = 2;
        net.execute(() -> {
            try {
                JsonObject r = call("login", "user=" + enc(id) + "&sig=" + enc(userSig), null);
                if (r.get("code").getAsInt() != 0) throw new ImError(r.get("code").getAsInt(), r.get("msg").getAsString());
                synchronized (this) { if (!id.equals(user)) conversations.clear(); }
                user = id;
                sig = userSig;
                String s = session = r.get("session").getAsString();
                status = 1;
                Thread poller = new Thread(() -> poll(s), "im-poll");
                poller.setDaemon(true);
                poller.start();
                post(() -> {
                    if (userConfig.connListener != null) userConfig.connListener.onConnected();
                    if (cb != null) cb.onSuccess();
                });
            } catch (Exception e) {
                status = 3;
                fail(cb, e);
            }
        });
    }

    /**
     * Logout happens only on this side, with no server call; the poller stops at its next check of
     * the session.
     */
    public void logout(TIMCallBack cb) {
        session = null;
        status = 3;
        user = null;
        if (cb != null) post(cb::onSuccess);
    }

    void send(TIMConversation c, TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        net.execute(() -> {
            try {
                if (status != 1) throw new ImError(6014, "not logged in");
                JsonArray elems = new JsonArray();
                for (TIMElem e : msg.elems) {
                    upload(e);
                    elems.add(GSON.toJsonTree(e));
                }
                JsonObject m = new JsonObject();
                m.addProperty("id", msg.msgId);
                m.addProperty("rand", msg.rand);
                m.addProperty("time", msg.timestamp);
                m.add("elems", elems);
                JsonObject r = call("send", auth() + "&to=" + enc(c.peer), m.toString().getBytes("UTF-8"));
                if (r.get("code").getAsInt() != 0) throw new ImError(r.get("code").getAsInt(), r.get("msg").getAsString());
                post(() -> {
                    msg.status = TIMMessageStatus.SendSucc;
                    cb.onSuccess(msg);
                });
            } catch (Exception e) {
                post(() -> msg.status = TIMMessageStatus.SendFail);
                fail(cb, e);
            }
        });
    }

    void sendReceipt(TIMConversation c, TIMCallBack cb) {
        net.execute(() -> {
            try {
                if (status != 1) throw new ImError(6014, "not logged in");
                call("read", auth() + "&to=" + enc(c.peer), null);
                if (cb != null) post(cb::onSuccess);
            } catch (Exception e) {
                fail(cb, e);
            }
        });
    }

    void download(String uuid, String path, TIMCallBack cb) {
        net.execute(() -> {
            try (InputStream in = open("file?uuid=" + enc(uuid), null).getInputStream(); OutputStream out = new FileOutputStream(path)) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
                if (cb != null) post(cb::onSuccess);
            } catch (Exception e) {
                fail(cb, e);
            }
        });
    }

    void post(Runnable r) { main.post(r); }

    private void upload(TIMElem e) throws Exception {
        if (e instanceof TIMImageElem) {
            TIMImageElem i = (TIMImageElem) e;
            if (!i.imageList.isEmpty()) return;
            String uuid = put(i.getPath());
            // Every size gets the original file's URL and byte size and no width or height, where
            // the SDK makes separate thumbnail and large copies.
            for (TIMImageType t : TIMImageType.values()) {
                TIMImage img = new TIMImage();
                img.type = t;
                img.uuid = uuid + "_" + t;
                img.url = StubServer.appBaseUrl() + "/im/file?uuid=" + uuid;
                img.size = new File(i.getPath()).length();
                i.imageList.add(img);
            }
        } else if (e instanceof TIMSoundElem && ((TIMSoundElem) e).getUuid().isEmpty()) {
            TIMSoundElem s = (TIMSoundElem) e;
            s.setUploaded(put(s.getPath()), new File(s.getPath()).length());
        } else if (e instanceof TIMFileElem && ((TIMFileElem) e).getUuid().isEmpty()) {
            TIMFileElem f = (TIMFileElem) e;
            f.setUploaded(put(f.getPath()), new File(f.getPath()).length());
        } else if (e instanceof TIMVideoElem && ((TIMVideoElem) e).getVideoInfo().getUuid().isEmpty()) {
            TIMVideoElem v = (TIMVideoElem) e;
            v.getVideoInfo().setUuid(put(v.getVideoPath()));
            v.getSnapshotInfo().setUuid(put(v.getSnapshotPath()));
        }
    }

    private String put(String path) throws Exception {
        File f = new File(path);
        if (!f.isFile()) throw new ImError(6004, "file not found: " + path);
        return call("file", auth(), Files.readAllBytes(f.toPath())).get("uuid").getAsString();
    }

    /** Long-polls the backend for this session's messages and receipts until logout or another login. */
    private void poll(String s) {
        int errors = 0;
        while (s.equals(session)) {
            try {
                JsonObject r = call("poll", auth(), null);
                if (r.has("code")) throw new ImError(r.get("code").getAsInt(), r.get("msg").getAsString());
                errors = 0;
                if (r.has("kicked")) {
                    session = null;
                    status = 3;
                    post(() -> { if (userConfig.statusListener != null) userConfig.statusListener.onForceOffline(); });
                    return;
                }
                if (s.equals(session)) post(() -> deliver(r));
            } catch (Exception e) {
                if (++errors == 3) post(() -> { if (userConfig.connListener != null) userConfig.connListener.onDisconnected(6012, String.valueOf(e)); });
                try { Thread.sleep(2000); } catch (InterruptedException ignored) { return; }
            }
        }
    }

    private void deliver(JsonObject r) {
        List<TIMMessage> got = new ArrayList<>();
        for (JsonElement je : r.getAsJsonArray("msgs")) {
            JsonObject o = je.getAsJsonObject();
            TIMMessage msg = new TIMMessage();
            msg.msgId = o.get("id").getAsString();
            msg.rand = o.get("rand").getAsLong();
            msg.timestamp = o.get("time").getAsLong();
            msg.sender = o.get("from").getAsString();
            msg.self = false;
            msg.read = false;
            msg.status = TIMMessageStatus.SendSucc;
            for (JsonElement e : o.getAsJsonArray("elems")) {
                // A type name that is not in TIMElemType makes valueOf throw, and any other type
                // that is not matched below is read as a custom element.
                TIMElemType t = TIMElemType.valueOf(e.getAsJsonObject().get("type").getAsString());
                msg.elems.add(GSON.fromJson(e, t == TIMElemType.Text ? TIMTextElem.class : t == TIMElemType.Image ? TIMImageElem.class
                        : t == TIMElemType.Sound ? TIMSoundElem.class : t == TIMElemType.Video ? TIMVideoElem.class
                        : t == TIMElemType.File ? TIMFileElem.class : TIMCustomElem.class));
            }
            // Every incoming message goes into a C2C conversation keyed by its sender, because
            // group conversations are not modeled here.
            TIMConversation c = getConversation(TIMConversationType.C2C, msg.sender);
            c.store(msg);
            c.unread++;
            got.add(msg);
        }
        List<TIMMessageReceipt> receipts = new ArrayList<>();
        for (JsonElement je : r.getAsJsonArray("receipts")) {
            TIMMessageReceipt rc = new TIMMessageReceipt();
            rc.conversation = getConversation(TIMConversationType.C2C, je.getAsJsonObject().get("from").getAsString());
            rc.timestamp = je.getAsJsonObject().get("time").getAsLong();
            synchronized (rc.conversation.messages) {
                for (TIMMessage m : rc.conversation.messages) if (m.self && m.timestamp <= rc.timestamp) m.peerRead = true;
            }
            receipts.add(rc);
        }
        if (!got.isEmpty()) for (TIMMessageListener l : listeners) if (l.onNewMessages(got)) break;
        if (!got.isEmpty() && userConfig.refreshListener != null) userConfig.refreshListener.onRefreshConversation(getConversationList());
        if (!receipts.isEmpty() && userConfig.readReceipt && userConfig.receiptListener != null) userConfig.receiptListener.onRecvReceipt(receipts);
    }

    private String auth() throws Exception { return "user=" + enc(user) + "&sig=" + enc(sig) + "&session=" + enc(session); }

    private static String enc(String s) throws Exception { return URLEncoder.encode(String.valueOf(s), "UTF-8"); }

    private HttpURLConnection open(String path, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.appBaseUrl() + "/im/" + path).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(40000);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream o = c.getOutputStream()) { o.write(body); }
        }
        return c;
    }

    private JsonObject call(String path, String query, byte[] body) throws Exception {
        HttpURLConnection c = open(path + "?" + query, body);
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            return JsonParser.parseString(b.toString("UTF-8")).getAsJsonObject();
        }
    }

    private void fail(Object cb, Exception e) {
        int code = e instanceof ImError ? ((ImError) e).code : 6012;
        String desc = String.valueOf(e.getMessage());
        if (cb instanceof TIMCallBack) post(() -> ((TIMCallBack) cb).onError(code, desc));
        else if (cb instanceof TIMValueCallBack) post(() -> ((TIMValueCallBack<?>) cb).onError(code, desc));
    }

    private static class ImError extends Exception {
        final int code;
        ImError(int code, String msg) { super(msg); this.code = code; }
    }
}
