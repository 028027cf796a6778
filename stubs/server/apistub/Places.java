// Stand-in for the app's backend API: the birthplace tree (province -> city -> district, from the "areaTree"
// key of data.json) and the true solar time of a birth time at a district, from the district's longitude.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** app/v3/area, app/v3/sundate. */
final class Places {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private Places() {
    }

    static void register(ApiServer s) {
        s.route("app/v3/area", false, r -> withoutLongitude(s.data.getAsJsonArray("areaTree")));
        s.route("app/v3/sundate", false, r -> sunDate(s, r));
    }

    /** The tree as Area: id, name, children (longitudes left out). */
    private static JsonArray withoutLongitude(JsonArray nodes) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.remove("lng");
            if (n.has("children")) n.add("children", withoutLongitude(n.getAsJsonArray("children")));
            out.add(n);
        }
        return out;
    }

    /** The longitude of the area with this id (a district's, or the nearest ancestor's), or null. */
    static Double longitude(ApiServer s, String areaId) {
        List<JsonObject> path = path(s.data.getAsJsonArray("areaTree"), areaId);
        for (int i = path == null ? -1 : path.size() - 1; i >= 0; i--) {
            if (path.get(i).has("lng")) return path.get(i).get("lng").getAsDouble();
        }
        return null;
    }

    /** The name of the area with this id as the app's picker writes it (province, city, district), or null. */
    static String name(ApiServer s, String areaId) {
        List<JsonObject> path = path(s.data.getAsJsonArray("areaTree"), areaId);
        return path == null ? null : path.stream().map(n -> n.get("name").getAsString()).collect(Collectors.joining());
    }

    /** The nodes from the root down to the area with this id, or null when there is none. */
    private static List<JsonObject> path(JsonArray nodes, String id) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            List<JsonObject> below = n.get("id").getAsString().equals(id) ? new ArrayList<>()
                    : n.has("children") ? path(n.getAsJsonArray("children"), id) : null;
            if (below != null) {
                below.add(0, n);
                return below;
            }
        }
        return null;
    }

    /**
     * JSON {"selectTime"|"date"|"dateTime": yyyyMMddHHmmss, "areaId"} -> SunDataBean {"dateTime"}: Beijing time
     * moved by 4 minutes per degree east of 120°E and by the equation of time of that day.
     */
    private static Object sunDate(ApiServer s, Req r) {
        String areaId = r.text("areaId");
        if (longitude(s, areaId) == null) throw new ApiServer.ApiError("地区不存在");
        JsonObject bean = new JsonObject();
        bean.addProperty("dateTime", trueSolarTime(s, areaId, r.text("selectTime", "date", "dateTime")));
        return bean;
    }

    /** The true solar time (yyyyMMddHHmmss) at a known area of a Beijing time. */
    static String trueSolarTime(ApiServer s, String areaId, String time) {
        double lng = longitude(s, areaId);
        LocalDateTime t = LocalDateTime.parse(time, TIME);
        double b = Math.toRadians(360.0 * (t.getDayOfYear() - 81) / 364);
        double equation = 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b);
        long seconds = Math.round(((lng - 120) * 4 + equation) * 60);
        return t.plusSeconds(seconds).format(TIME);
    }
}
