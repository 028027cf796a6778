// Stand-in for the app's backend API: one parsed request (headers, query, JSON / form / multipart body).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request. Fields are looked up by any of several names (the app sends some requests under two
 * sets of names), first in a JSON object body, then in form / multipart fields and the query.
 */
public class Req {
    /** An uploaded file part, also how stored files are served. */
    public record Upload(String name, String fileName, String contentType, byte[] data) {
    }

    final ApiServer server;
    final HttpExchange exchange;
    /** The JSON body (object, array or bare value), or null when the body isn't JSON. */
    final JsonElement json;
    final Map<String, List<String>> fields = new LinkedHashMap<>();
    final List<Upload> uploads = new ArrayList<>();
    /** The signed-in user of the token header (or "auth"), or null. */
    final User user;
    final String token;

    private Req(HttpExchange ex, ApiServer server) throws IOException {
        this.server = server;
        this.exchange = ex;
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String rawType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String type = rawType.toLowerCase();
        JsonElement parsed = null;
        if (type.startsWith("multipart/form-data")) {
            multipart(body, rawType.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            // a bare id (json("123")) isn't JSON: keep it as a string value
            try {
                parsed = ApiServer.parse(text);
            } catch (RuntimeException e) {
                parsed = new com.google.gson.JsonPrimitive(text);
            }
        }
        json = parsed;
        String t = header("token");
        if (t == null || !server.tokens.containsKey(t)) t = header("auth");
        if (t == null || t.isEmpty()) t = first("token");
        token = t;
        user = t == null ? null : server.tokens.get(t);
    }

    static Req read(HttpExchange ex, ApiServer server) throws IOException {
        return new Req(ex, server);
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** http://host:port/ as the client reached this server. */
    String base() {
        String host = header("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + server.port()) + "/";
    }

    /** The first non-null value under any of the names, as text (JSON non-strings as their JSON text). */
    String str(String... names) {
        if (json != null && json.isJsonObject()) {
            JsonObject o = json.getAsJsonObject();
            for (String n : names) {
                JsonElement e = o.get(n);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        for (String n : names) {
            String v = first(n);
            if (v != null) return v;
        }
        return null;
    }

    /** Like {@link #str}, blank taken as absent. */
    String text(String... names) {
        String v = str(names);
        return v == null || v.isBlank() ? null : v.trim();
    }

    /** A whole number under any of the names, or the default. */
    int integer(int def, String... names) {
        String v = text(names);
        if (v == null) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError("参数错误: " + names[0]);
        }
    }

    /** True when the JSON body or the fields carry the name (even as null). */
    boolean has(String name) {
        if (json != null && json.isJsonObject() && json.getAsJsonObject().has(name)) return true;
        return fields.containsKey(name);
    }

    /** The body as a JSON array (a bare array, or an array under one of the names). */
    JsonArray array(String... names) {
        if (json != null && json.isJsonArray()) return json.getAsJsonArray();
        if (json != null && json.isJsonObject()) {
            for (String n : names) {
                JsonElement e = json.getAsJsonObject().get(n);
                if (e != null && e.isJsonArray()) return e.getAsJsonArray();
            }
        }
        JsonArray a = new JsonArray();
        for (String n : names) {
            for (String v : fields.getOrDefault(n, List.of())) a.add(v);
        }
        if (a.isEmpty() && json != null && json.isJsonPrimitive()) a.add(json);
        return a;
    }

    /** The uploaded files under any of the names (all of them when no name is given). */
    List<Upload> files(String... names) {
        List<String> wanted = Arrays.asList(names);
        List<Upload> list = new ArrayList<>();
        for (Upload u : uploads) {
            if (wanted.isEmpty() || wanted.contains(u.name())) list.add(u);
        }
        return list;
    }

    private String first(String name) {
        List<String> v = fields.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private void form(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            fields.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    /** Parts are separated by "--boundary"; each has headers, a blank line and its content. */
    private void multipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2); // CRLF before the delimiter
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName == null) {
                fields.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
            } else {
                String type = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                }
                uploads.add(new Upload(name, fileName, type, content));
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
