// Stand-in for the app's backend API: the chart chat rooms (论盘) and, in place of the IM service
// (which can't be had), the rooms' messages, which stubs/io/rong's client sends and pulls here.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Solar;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** app/lunpan/room/list, app/im/get/token; im/connect, im/send, im/pull. */
final class LunPan {
    static final int PAGE_SIZE = 10;
    private final ApiServer s;
    /** IM tokens -> users. */
    private final Map<String, User> imTokens = new HashMap<>();
    /** Room id -> its messages in the order received; each has its "seq" (1, 2, ...). */
    private final Map<String, List<JsonObject>> rooms = new HashMap<>();

    private LunPan(ApiServer s) {
        this.s = s;
    }

    static void register(ApiServer s) {
        LunPan l = new LunPan(s);
        s.route("app/lunpan/room/list", false, l::roomList);
        s.route("app/im/get/token", true, l::imToken);
        s.route("im/connect", false, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("userId", l.imUser(r).uid);
            return o;
        });
        s.route("im/send", false, l::send);
        s.route("im/pull", false, l::pull);
    }

    /** form page (from 1): the rooms of data.json's "lunpanRooms", each with the pillars of its birth time. */
    private Object roomList(Req r) {
        JsonArray all = s.data.getAsJsonArray("lunpanRooms"), page = new JsonArray();
        int from = (Math.max(1, r.integer(1, "page")) - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) {
            JsonObject room = all.get(i).getAsJsonObject().deepCopy();
            LocalDateTime t = LocalDateTime.parse(room.get("birthTime").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            EightChar bazi = Solar.fromYmdHms(t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute(), 0).getLunar().getEightChar();
            String[][] pillars = {{"year", bazi.getYearGan(), bazi.getYearZhi()}, {"month", bazi.getMonthGan(), bazi.getMonthZhi()},
                    {"day", bazi.getDayGan(), bazi.getDayZhi()}, {"hour", bazi.getTimeGan(), bazi.getTimeZhi()}};
            for (String[] p : pillars) {
                room.addProperty(p[0] + "Trunk", p[1]);
                room.addProperty(p[0] + "Branch", p[2]);
            }
            page.add(room);
        }
        return page;
    }

    /** {"token"}: the signed-in user's IM token. */
    private Object imToken(Req r) {
        String token = UUID.randomUUID().toString().replace("-", "");
        imTokens.put(token, r.user);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        return o;
    }

    private User imUser(Req r) {
        User u = imTokens.get(r.str("imToken"));
        if (u == null) throw new ApiServer.ApiError(31004, "IM token 无效");
        return u;
    }

    /** {"imToken","roomId","message"}: the message stored with its seq, sender and time; answers it. */
    private Object send(Req r) {
        User u = imUser(r);
        JsonObject m = r.json.getAsJsonObject().getAsJsonObject("message").deepCopy();
        List<JsonObject> room = rooms.computeIfAbsent(r.str("roomId"), k -> new ArrayList<>());
        m.addProperty("seq", room.size() + 1);
        m.addProperty("senderUserId", u.uid);
        m.addProperty("sentTime", System.currentTimeMillis());
        room.add(m);
        return m;
    }

    /** {"imToken","roomId","after","count"}: the messages after seq `after`; after < 0 gives the last `count`. */
    private Object pull(Req r) {
        imUser(r);
        List<JsonObject> room = rooms.getOrDefault(r.str("roomId"), List.of());
        int after = r.integer(0, "after");
        if (after < 0) after = Math.max(0, room.size() - r.integer(PAGE_SIZE, "count"));
        JsonArray list = new JsonArray();
        for (JsonElement m : room.subList(Math.min(after, room.size()), room.size())) list.add(m);
        return list;
    }
}
