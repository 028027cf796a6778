// Stand-in for the app's backend API: the chart (app/v3/paipan) worked out with cn.6tail:lunar, the
// analysis-button status, the 全书 texts and the shen-sha explanations (texts and rule table from
// stubs/server/data.json: chartBooks, chartShenSha).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.eightchar.DaYun;
import com.nlf.calendar.eightchar.Yun;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** app/v3/paipan, app/v3/segmentStatus, app/v3/bookdata, app/v3/annotation, app/v3/godevil. */
final class Charts {
    private Charts() {
    }

    static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    static final String[] STEM_NAMES = {"JIA", "YI", "BING", "DING", "WU", "JI", "GENG", "XIN", "REN", "GUI"};
    static final String[] BRANCH_NAMES = {"ZI", "CHOU", "YIN", "MAO", "CHEN", "SI", "WU", "WEI", "SHEN", "YOU", "XU", "HAI"};
    /** Element (0 木 1 火 2 土 3 金 4 水) of each stem and branch. */
    static final int[] STEM_ELEMENT = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4};
    static final int[] BRANCH_ELEMENT = {4, 2, 0, 0, 2, 1, 1, 2, 3, 3, 2, 4};
    static final String[] PILLARS = {"YEAR", "MONTH", "DAY", "HOUR"};
    static final String[] COLUMNS = {"YEAR", "MONTH", "DAY", "HOUR", "LUCK", "YEARS", "MONTHS", "DAYS"};

    static void register(ApiServer s) {
        s.route("app/v3/paipan", false, r -> paiPan(s, r));
        s.route("app/v3/segmentStatus", false, r -> r.user != null);
        s.route("app/v3/bookdata", false, r -> bookData(s, r));
        s.route("app/v3/annotation", false, r -> annotation(s, r));
        s.route("app/v3/godevil", false, r -> null);
    }

    /** The person of {"userPaiPanParam": {...}} or of a flat body. */
    static JsonObject person(Req r) {
        if (r.json == null || !r.json.isJsonObject()) throw new ApiServer.ApiError("缺少排盘参数");
        JsonElement p = r.json.getAsJsonObject().get("userPaiPanParam");
        if (p == null) return r.json.getAsJsonObject();
        if (!p.isJsonObject()) throw new ApiServer.ApiError("缺少排盘参数");
        return p.getAsJsonObject();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Map<String, Object> pillar(String gz) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("trunk", STEM_NAMES[STEMS.indexOf(gz.charAt(0))]);
        m.put("branch", BRANCH_NAMES[BRANCHES.indexOf(gz.charAt(1))]);
        return m;
    }

    private static List<String> branchNames(String chars) {
        List<String> l = new ArrayList<>();
        for (char c : chars.toCharArray()) l.add(BRANCH_NAMES[BRANCHES.indexOf(c)]);
        return l;
    }

    /** The person's birth time; at a known place it follows the place's true solar time (see Places). */
    static Solar solar(ApiServer s, JsonObject p) {
        String dt = str(p, "dateTime");
        if (dt == null || !dt.matches("\\d{14}")) throw new ApiServer.ApiError("出生时间有误");
        String areaId = str(p, "areaId");
        String st = areaId == null || Places.longitude(s, areaId) == null ? dt : Places.trueSolarTime(s, areaId, dt);
        return Solar.fromYmdHms(Integer.parseInt(st.substring(0, 4)), Integer.parseInt(st.substring(4, 6)),
                Integer.parseInt(st.substring(6, 8)), Integer.parseInt(st.substring(8, 10)),
                Integer.parseInt(st.substring(10, 12)), Integer.parseInt(st.substring(12, 14)));
    }

    static Object paiPan(ApiServer s, Req r) {
        JsonObject p = person(r);
        Solar solar = solar(s, p);
        String dt = str(p, "dateTime");
        String st = solar.toYmdHms().replaceAll("\\D", "");
        boolean man = !"WOMAN".equals(str(p, "sex"));
        Lunar lunar = solar.getLunar();
        EightChar ec = lunar.getEightChar();
        Analysis.cast(r, ec);
        String[] gz = {ec.getYear(), ec.getMonth(), ec.getDay(), ec.getTime()};
        boolean member = r.user != null && r.user.isMember();

        Map<String, Object> b = new LinkedHashMap<>();
        b.put("sex", man ? "MAN" : "WOMAN");
        b.put("age", LocalDate.now().getYear() - solar.getYear() + 1);
        b.put("dateTime", Long.parseLong(dt));
        b.put("solarTime", Long.parseLong(st));
        Map<String, Object> lt = new LinkedHashMap<>();
        lt.put("year", lunar.getYear());
        lt.put("month", lunar.getMonth());
        lt.put("day", lunar.getDay());
        lt.put("hour", lunar.getHour());
        lt.put("minute", lunar.getMinute());
        lt.put("second", lunar.getSecond());
        b.put("lunarTime", lt);
        for (int i = 0; i < 4; i++) b.put(PILLARS[i].toLowerCase(), pillar(gz[i]));
        b.put("tire", pillar(ec.getTaiYuan()));
        b.put("life", pillar(ec.getMingGong()));
        b.put("body", pillar(ec.getShenGong()));
        b.put("holdBreath", pillar(ec.getTaiXi()));
        b.put("yearEmpty", branchNames(ec.getYearXunKong()));
        b.put("dayEmpty", branchNames(ec.getDayXunKong()));

        // element counts: the eight characters, and the hidden stems
        int[] count = new int[5];
        int[] hidden = new int[5];
        int yang = 0;
        for (String g : gz) {
            count[STEM_ELEMENT[STEMS.indexOf(g.charAt(0))]]++;
            count[BRANCH_ELEMENT[BRANCHES.indexOf(g.charAt(1))]]++;
            if (STEMS.indexOf(g.charAt(0)) % 2 == 0) yang++;
            if (BRANCHES.indexOf(g.charAt(1)) % 2 == 0) yang++;
        }
        for (List<String> hs : List.of(ec.getYearHideGan(), ec.getMonthHideGan(), ec.getDayHideGan(), ec.getTimeHideGan())) {
            for (String h : hs) hidden[STEM_ELEMENT[STEMS.indexOf(h)]]++;
        }
        b.put("fiveElementsCount", toList(count));
        b.put("hidderCount", toList(hidden));
        int me = STEM_ELEMENT[STEMS.indexOf(gz[2].charAt(0))];
        int monthEl = BRANCH_ELEMENT[BRANCHES.indexOf(gz[1].charAt(1))];
        List<String> status = new ArrayList<>();
        String[] states = {"旺", "相", "死", "囚", "休"};
        for (int e = 0; e < 5; e++) status.add(states[Math.floorMod(e - monthEl, 5)]);
        b.put("felementsStatus", status);

        // member-only analysis
        int[] power = new int[5];
        for (int e = 0; e < 5; e++) power[e] = count[e] * 2 + hidden[e];
        int same = power[me] + power[Math.floorMod(me - 1, 5)];
        int total = 0;
        for (int v : power) total += v;
        b.put("fiveElementsPower", member ? toList(power) : null);
        b.put("yinYang", member ? List.of(yang, 8 - yang) : null);
        b.put("tongYi", member ? List.of(same, total - same) : null);
        b.put("dayWs", member ? (same * 2 >= total ? "身强" : "身弱") : null);
        String monthMain = ec.getMonthHideGan().get(0);
        b.put("personnelCommander", member ? STEM_NAMES[STEMS.indexOf(monthMain)] : null);
        b.put("geJu", member ? ec.getMonthShiShenZhi().get(0) + "格" : null);

        Yun yun = ec.getYun(man ? 1 : 0);
        Map<String, Object> ld = new LinkedHashMap<>();
        ld.put("year", yun.getStartYear());
        ld.put("month", yun.getStartMonth());
        ld.put("day", yun.getStartDay());
        b.put("luckDate", ld);
        List<Object> lucks = new ArrayList<>();
        DaYun[] dy = yun.getDaYun();
        // the first is the period before the first luck (小运), from birth, with no pillar of its own
        for (int i = 0; i < dy.length; i++) {
            Map<String, Object> l = new LinkedHashMap<>();
            l.put("startYear", dy[i].getStartYear());
            l.put("startAge", dy[i].getStartAge());
            l.put("trunkBranch", i == 0 ? null : pillar(dy[i].getGanZhi()));
            lucks.add(l);
        }
        b.put("lucks", lucks);
        b.put("books", books(s));
        b.put("godEvil", godEvil(s, gz));
        b.put("name", str(p, "name"));
        b.put("tsmCB", false);
        b.put("shenShaCB", true);
        return b;
    }

    /** The 全书 tabs: books and their chapters, without the texts (app/v3/bookdata gives those). */
    private static JsonArray books(ApiServer s) {
        JsonArray books = new JsonArray();
        for (JsonElement be : s.data.getAsJsonArray("chartBooks")) {
            JsonObject book = be.getAsJsonObject().deepCopy();
            for (JsonElement de : book.getAsJsonArray("datas")) {
                de.getAsJsonObject().remove("text");
                de.getAsJsonObject().remove("examples");
            }
            books.add(book);
        }
        return books;
    }

    private static List<Integer> toList(int[] a) {
        List<Integer> l = new ArrayList<>();
        for (int v : a) l.add(v);
        return l;
    }

    /**
     * The rule table: each rule takes the day stem ("dayTrunk") or the year and day branches
     * ("yearDayBranch") and names the branches that carry the shen-sha, in any column.
     */
    private static Object godEvil(ApiServer s, String[] gz) {
        Map<String, Map<String, List<Object>>> branchMap = new LinkedHashMap<>();
        for (JsonElement e : s.data.getAsJsonArray("chartShenSha")) {
            JsonObject rule = e.getAsJsonObject();
            JsonObject map = rule.getAsJsonObject("map");
            List<String> keys = new ArrayList<>();
            if ("dayTrunk".equals(rule.get("by").getAsString())) {
                keys.add(STEM_NAMES[STEMS.indexOf(gz[2].charAt(0))]);
            } else {
                keys.add(BRANCH_NAMES[BRANCHES.indexOf(gz[0].charAt(1))]);
                keys.add(BRANCH_NAMES[BRANCHES.indexOf(gz[2].charAt(1))]);
            }
            List<String> targets = new ArrayList<>();
            for (String k : keys) {
                JsonArray t = map.getAsJsonArray(k);
                if (t != null) for (JsonElement x : t) if (!targets.contains(x.getAsString())) targets.add(x.getAsString());
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("name", rule.get("name").getAsString());
            bean.put("godEvil", rule.get("code").getAsString());
            for (String col : COLUMNS) {
                for (String t : targets) {
                    branchMap.computeIfAbsent(col, k -> new LinkedHashMap<>()).computeIfAbsent(t, k -> new ArrayList<>()).add(bean);
                }
            }
        }
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("trunkMap", null);
        g.put("branchMap", branchMap);
        g.put("trunkBranchMap", null);
        return g;
    }

    /** {"book": Book, "data": Data} -> {context, member, examples}: the text of a free chapter for all, the rest and the examples for members. */
    static Object bookData(ApiServer s, Req r) {
        JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        JsonObject data = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
        String id = data.has("id") ? data.get("id").getAsString() : "";
        boolean member = r.user != null && r.user.isMember();
        for (JsonElement be : s.data.getAsJsonArray("chartBooks")) {
            for (JsonElement de : be.getAsJsonObject().getAsJsonArray("datas")) {
                JsonObject d = de.getAsJsonObject();
                if (!id.equals(d.get("id").getAsString())) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                boolean free = d.has("free") && d.get("free").getAsBoolean();
                m.put("context", free || member ? d.get("text").getAsString() : "");
                m.put("member", member);
                m.put("examples", member ? d.get("examples") : null);
                return m;
            }
        }
        throw new ApiServer.ApiError("没有这一章");
    }

    /** {"type": "GODDEVIL", "code"} -> {title, content}. */
    static Object annotation(ApiServer s, Req r) {
        String code = r.json != null && r.json.isJsonObject() && r.json.getAsJsonObject().has("code")
                ? r.json.getAsJsonObject().get("code").getAsString() : "";
        for (JsonElement e : s.data.getAsJsonArray("chartShenSha")) {
            JsonObject rule = e.getAsJsonObject();
            if (!code.equals(rule.get("code").getAsString())) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", rule.get("name").getAsString());
            m.put("content", rule.get("text").getAsString());
            return m;
        }
        return null;
    }
}
