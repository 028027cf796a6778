// Stand-in for the app's backend API: two-person compatibility (合盘) and its history, kept per user in memory.
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.eightchar.DaYun;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** app/v3/hepan, app/v3/hepanone, app/v3/hepanrecord, app/v3/hepanrecorddel. */
final class HePan {
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    /** Stem pairs that combine (五合) and that clash (相冲). */
    static final List<String> STEM_HE = List.of("甲己", "乙庚", "丙辛", "丁壬", "戊癸");
    static final List<String> STEM_CHONG = List.of("甲庚", "乙辛", "丙壬", "丁癸");
    /** Branch pairs that combine (六合), half-combine (三合 pairs), clash (六冲) and harm (六害). */
    static final List<String> BRANCH_HE = List.of("子丑", "寅亥", "卯戌", "辰酉", "巳申", "午未");
    static final List<String> BRANCH_SANHE = List.of("申子", "子辰", "申辰", "亥卯", "卯未", "亥未", "寅午", "午戌", "寅戌", "巳酉", "酉丑", "巳丑");
    static final List<String> BRANCH_CHONG = List.of("子午", "丑未", "寅申", "卯酉", "辰戌", "巳亥");
    static final List<String> BRANCH_HAI = List.of("子未", "丑午", "寅巳", "卯辰", "申亥", "酉戌");
    private static final String[] PILLARS = {"年", "月", "日", "时"};

    /** One saved result: its id, the pair as the app's HePanHistoryBean.JsonDD (jsonData), the score. */
    static final class Record {
        int id;
        String jsonData;
        String name1;
        String name2;
        int score;
        String createTime;
    }

    private static final Map<User, List<Record>> RECORDS = new HashMap<>();
    private static int nextId = 1;

    private HePan() {
    }

    static void register(ApiServer s) {
        s.route("app/v3/hepan", true, HePan::hePan);
        s.route("app/v3/hepanone", true, HePan::one);
        s.route("app/v3/hepanrecord", true, r -> records(r.user));
        s.route("app/v3/hepanrecorddel", true, HePan::delete);
    }

    private static JsonObject person(Req r, String key) {
        JsonElement p = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get(key) : null;
        if (p == null || !p.isJsonObject()) throw new ApiServer.ApiError("缺少排盘参数");
        return p.getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static EightChar chart(String dateTime) {
        LocalDateTime t;
        try {
            t = LocalDateTime.parse(String.valueOf(dateTime), DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        } catch (RuntimeException e) {
            throw new ApiServer.ApiError("出生时间有误");
        }
        return Solar.fromYmdHms(t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute(), t.getSecond())
                .getLunar().getEightChar();
    }

    private static String[] pillars(EightChar e) {
        return new String[]{e.getYear(), e.getMonth(), e.getDay(), e.getTime()};
    }

    static boolean pair(List<String> pairs, char a, char b) {
        return pairs.contains("" + a + b) || pairs.contains("" + b + a);
    }

    /**
     * The relations between one pillar and another, with their weight: stem 五合 +6, clash -6; branch 六合 +6,
     * 三合 +4, 六冲 -8, 六害 -4. A pair touching either day pillar counts double.
     */
    static List<Map<String, Object>> relations(String[] a, String[] b) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                int times = i == 2 || j == 2 ? 2 : 1;
                char s1 = a[i].charAt(0), s2 = b[j].charAt(0), b1 = a[i].charAt(1), b2 = b[j].charAt(1);
                String where = PILLARS[i] + "柱" + a[i] + "·" + PILLARS[j] + "柱" + b[j];
                if (pair(STEM_HE, s1, s2)) out.add(rel(where, "天干五合 " + s1 + s2, 6 * times));
                if (pair(STEM_CHONG, s1, s2)) out.add(rel(where, "天干相冲 " + s1 + s2, -6 * times));
                if (pair(BRANCH_HE, b1, b2)) out.add(rel(where, "地支六合 " + b1 + b2, 6 * times));
                if (pair(BRANCH_SANHE, b1, b2)) out.add(rel(where, "地支三合 " + b1 + b2, 4 * times));
                if (pair(BRANCH_CHONG, b1, b2)) out.add(rel(where, "地支六冲 " + b1 + b2, -8 * times));
                if (pair(BRANCH_HAI, b1, b2)) out.add(rel(where, "地支六害 " + b1 + b2, -4 * times));
            }
        }
        return out;
    }

    private static Map<String, Object> rel(String where, String name, int score) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("where", where);
        m.put("name", name);
        m.put("score", score);
        return m;
    }

    /** 60 plus the weights of the relations, kept within 0..100. */
    static int score(List<Map<String, Object>> relations) {
        int s = 60;
        for (Map<String, Object> m : relations) s += (Integer) m.get("score");
        return Math.max(0, Math.min(100, s));
    }

    /** One person's card: name, sex, time, the four pillars and the decade lucks scored against the other's pillars. */
    private static Map<String, Object> user(JsonObject p, EightChar e, String[] other) {
        boolean man = !"WOMAN".equals(str(p, "sex"));
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("name", str(p, "name"));
        u.put("sex", man ? "MAN" : "WOMAN");
        u.put("dateTime", str(p, "dateTime"));
        u.put("eightChar", List.of(pillars(e)));
        List<Map<String, Object>> lucks = new ArrayList<>();
        for (DaYun d : e.getYun(man ? 1 : 0).getDaYun(9)) {
            if (d.getIndex() == 0) continue;
            Map<String, Object> l = new LinkedHashMap<>();
            l.put("ganZhi", d.getGanZhi());
            l.put("startYear", d.getStartYear());
            l.put("startAge", d.getStartAge());
            l.put("score", score(relations(new String[]{d.getGanZhi(), d.getGanZhi(), d.getGanZhi(), d.getGanZhi()}, other)));
            lucks.add(l);
        }
        u.put("lucks", lucks);
        u.put("score", score(relations(new String[]{pillars(e)[2], pillars(e)[2], pillars(e)[2], pillars(e)[2]}, other)));
        return u;
    }

    /** JSON {"userOnePaiPanParam","userTwoPaiPanParam","keepFirst": a history id or null} -> HePanBean; a new pair is saved to the history. */
    private static Object hePan(Req r) {
        JsonObject p1 = person(r, "userOnePaiPanParam"), p2 = person(r, "userTwoPaiPanParam");
        EightChar e1 = chart(str(p1, "dateTime")), e2 = chart(str(p2, "dateTime"));
        String[] g1 = pillars(e1), g2 = pillars(e2);
        List<Map<String, Object>> rel = relations(g1, g2);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("score", score(rel));
        bean.put("relations", rel);
        bean.put("user1", user(p1, e1, g2));
        bean.put("user2", user(p2, e2, g1));
        Integer keep = r.json.getAsJsonObject().has("keepFirst") && !r.json.getAsJsonObject().get("keepFirst").isJsonNull()
                ? r.json.getAsJsonObject().get("keepFirst").getAsInt() : null;
        if (keep == null) {
            Record rec = new Record();
            synchronized (RECORDS) {
                rec.id = nextId++;
                RECORDS.computeIfAbsent(r.user, u -> new ArrayList<>()).add(0, rec);
            }
            Map<String, Object> json = new LinkedHashMap<>();
            for (int i = 1; i <= 2; i++) {
                JsonObject p = i == 1 ? p1 : p2;
                json.put("sex" + i, str(p, "sex"));
                json.put("name" + i, str(p, "name"));
                json.put("dateTime" + i, str(p, "dateTime"));
                json.put("areaId" + i, str(p, "areaId"));
            }
            rec.jsonData = new Gson().toJson(json);
            rec.name1 = str(p1, "name");
            rec.name2 = str(p2, "name");
            rec.score = score(rel);
            rec.createTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            keep = rec.id;
        }
        bean.put("id", keep);
        return bean;
    }

    /** JSON {"userPaiPanParam"} -> HePanOneBean: one person's pillars and decade lucks. */
    private static Object one(Req r) {
        JsonObject p = person(r, "userPaiPanParam");
        EightChar e = chart(str(p, "dateTime"));
        return user(p, e, pillars(e));
    }

    private static List<Record> records(User u) {
        synchronized (RECORDS) {
            return new ArrayList<>(RECORDS.getOrDefault(u, List.of()));
        }
    }

    /** JSON array of ids: deletes them; data null. */
    private static Object delete(Req r) {
        synchronized (RECORDS) {
            List<Record> list = RECORDS.getOrDefault(r.user, new ArrayList<>());
            for (JsonElement id : r.array("ids", "id")) {
                if (!list.removeIf(x -> String.valueOf(x.id).equals(id.getAsString()))) throw new ApiServer.ApiError("记录不存在");
            }
        }
        return null;
    }
}
