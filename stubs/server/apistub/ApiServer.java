// Stand-in for the app's backend API (which can't be had): a small local HTTP server that answers the
// {"code","msg","data"} envelope for the app's paths, keeping its data in memory per user token.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The server: binds 127.0.0.1 at the given port (0 = any free one), routes POST/GET by path and
 * answers {"code":0,"msg":"success","data":...}; a failure answers a non-zero code with its message,
 * a missing or unknown token on a path that needs login answers {@link #TOKEN_EXPIRED}.
 * <p>Run: {@code mvn -q compile exec:java@api-server -Dapi.port=8787}; in a test:
 * {@code ApiServer s = ApiServer.start(0); System.setProperty("api.base", s.base()); ... s.stop();}
 */
public class ApiServer {
    public static final int SUCCESS = 0;
    /** The code the app's ErrorInterceptor takes for a missing or expired token. */
    public static final int TOKEN_EXPIRED = 401;

    /** A request handler; what it returns is the envelope's data. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failure answered as {"code": code, "msg": msg, "data": null}. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public ApiError(String msg) {
            this(1, msg);
        }
    }

    private record Route(boolean login, Handler handler) {
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    /** The content only the real backend holds, from data.json (see {@link Content#load}). */
    final JsonObject data;
    final Random random = new Random();

    // In-memory state: users by token, phone and third-party identity; SMS codes by phone.
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, User> byPhone = new HashMap<>();
    final Map<String, User> byIdentity = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded files by path below the server root, e.g. "files/avatar/1-1.jpg". */
    final Map<String, Req.Upload> files = new HashMap<>();
    int nextUid = 10000001;
    /** The Me tab's records (orders, reports, feedback received). */
    public final Me me;

    private ApiServer(int port) throws IOException {
        data = Content.load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        Account.register(this);
        Archives.register(this);
        Content.register(this);
        me = Me.register(this);
        LunPan.register(this);
        Tools.register(this);
        Places.register(this);
        Charts.register(this);
        HePan.register(this);
        Notes.register(this);
        Analysis.register(this);
    }

    /** Starts a server on 127.0.0.1 at the port (0 picks a free one). */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app takes as its api.base setting. */
    public String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to the phone (also printed on the console), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Adds a route; path without the leading slash, e.g. "app/user/selfinfo". */
    void route(String path, boolean login, Handler handler) {
        routes.put(path, new Route(login, handler));
    }

    /** A new random token. */
    String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            synchronized (this) {
                Req.Upload file = files.get(path);
                if (file == null && path.startsWith("img/")) file = Content.image(this, path);
                if (file != null) {
                    send(ex, 200, file.contentType(), file.data());
                    return;
                }
                Route route = routes.get(path);
                if (route == null) {
                    reply(ex, 404, 404, "接口不存在: " + path, null);
                    return;
                }
                Req req = Req.read(ex, this);
                if (route.login && req.user == null) {
                    reply(ex, 200, TOKEN_EXPIRED, "登录已过期，请重新登录", null);
                    return;
                }
                Object result;
                try {
                    result = route.handler.handle(req);
                } catch (ApiError e) {
                    reply(ex, 200, e.code, e.getMessage(), null);
                    return;
                }
                reply(ex, 200, SUCCESS, "success", result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, 500, String.valueOf(e.getMessage()), null);
        }
    }

    private static void reply(HttpExchange ex, int status, int code, String msg, Object data) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A JSON tree of an object (for handlers that hand back a stored bean). */
    static JsonObject tree(Object o) {
        return JsonParser.parseString(GSON.toJson(o)).getAsJsonObject();
    }

    static JsonElement parse(String text) {
        return JsonParser.parseString(text);
    }

    /** Port from the first argument, else the api.port setting, else 8787. */
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("api.port", "8787"));
        ApiServer server = start(port);
        System.out.println("API stand-in listening on " + server.base() + " (app setting: -Dapi.base=" + server.base() + ")");
        Thread.currentThread().join();
    }
}
