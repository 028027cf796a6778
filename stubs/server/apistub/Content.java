// Stand-in for the app's backend API: content only the real backend holds (banners, app version,
// 断法 texts, phone area codes), read from the data file stubs/server/data.json.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** app/banners, app/config/get/appversion, app/v3/estimatetype, app/v3/estimatecontext. */
final class Content {
    private Content() {
    }

    /** The data file: the api.data setting, else stubs/server/data.json below the working directory. */
    static JsonObject load() throws IOException {
        Path file = Path.of(System.getProperty("api.data", "stubs/server/data.json"));
        return ApiServer.parse(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static void register(ApiServer s) {
        s.route("app/banners", false, r -> banners(s, r));
        s.route("app/config/get/appversion", false, r -> s.data.get("appVersion"));
        s.route("app/v3/estimatetype", false, r -> tree(s.data.getAsJsonArray("estimateTypes")));
        s.route("app/v3/estimatecontext", false, r -> estimateContext(s, r));
    }

    /** [{"imageUrl","url"}]: a relative imageUrl is served by this server (see {@link #image}). */
    private static Object banners(ApiServer s, Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("banners")) {
            JsonObject b = new JsonObject();
            String image = e.getAsJsonObject().get("imageUrl").getAsString();
            b.addProperty("imageUrl", image.contains("://") ? image : r.base() + image);
            b.add("url", e.getAsJsonObject().get("url"));
            list.add(b);
        }
        return list;
    }

    /** The 断法 tree as EstimatetypeBean: id, title, childNode (texts left out). */
    private static JsonArray tree(JsonArray nodes) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("id", n.get("id"));
            o.add("title", n.get("title"));
            if (n.has("childNode")) o.add("childNode", tree(n.getAsJsonArray("childNode")));
            out.add(o);
        }
        return out;
    }

    /**
     * JSON {"id"} -> EstimatecontextBean: member = the text may be read (a free text, or the user is
     * a member); a member-only text for anyone else answers member false and no context.
     */
    private static Object estimateContext(ApiServer s, Req r) {
        JsonObject node = find(s.data.getAsJsonArray("estimateTypes"), r.text("id"));
        if (node == null || !node.has("context")) throw new ApiServer.ApiError("内容不存在");
        boolean readable = node.has("free") && node.get("free").getAsBoolean() || r.user != null && r.user.isMember();
        JsonObject bean = new JsonObject();
        bean.addProperty("member", readable);
        bean.add("context", readable ? node.get("context") : null);
        return bean;
    }

    private static JsonObject find(JsonArray nodes, String id) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("id").getAsString().equals(id)) return n;
            JsonObject found = n.has("childNode") ? find(n.getAsJsonArray("childNode"), id) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** A banner's placeholder picture: a PNG filled with the banner's "color", or null for an unknown path. */
    static Req.Upload image(ApiServer s, String path) {
        for (JsonElement e : s.data.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (!path.equals(b.get("imageUrl").getAsString())) continue;
            BufferedImage img = new BufferedImage(690, 240, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.decode(b.get("color").getAsString()).getRGB();
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
            return new Req.Upload("image", path, "image/png", out.toByteArray());
        }
        return null;
    }
}
