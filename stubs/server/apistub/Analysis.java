// Stand-in for the app's backend API: the smart analysis of a chart (its relations worked out by rule from its
// stems and branches), the 断语 of the chart last cast (texts from stubs/server/data.json: asserts) and the
// consultant's contact.
package apistub;

import com.google.gson.JsonObject;
import com.nlf.calendar.EightChar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** app/v3/relation, app/v3/asserts/info, app/v3/asserts/contactme. */
final class Analysis {
    private static final String[] PILLARS = {"年", "月", "日", "时"};
    private static final String ELEMENTS = "木火土金水";
    /** The element each of HePan's stem combinations (五合) turns into. */
    private static final String STEM_HE_ELEMENT = "土金水木火";
    /** Branch pairs by relation (HePan's, and the punishments); 半合 is two branches of a 三合. */
    private static final Map<String, List<String>> BRANCH = new LinkedHashMap<>();
    private static final String SELF_XING = "辰午酉亥";
    /** The relative each ten god stands for, in a man's chart and in a woman's. */
    private static final Map<String, String> MAN = Map.of("比肩", "兄弟", "劫财", "姐妹", "食神", "孙辈", "伤官", "祖母",
            "偏财", "父亲", "正财", "妻子", "七杀", "儿子", "正官", "女儿", "偏印", "继母", "正印", "母亲");
    private static final Map<String, String> WOMAN = Map.of("比肩", "姐妹", "劫财", "兄弟", "食神", "女儿", "伤官", "儿子",
            "偏财", "父亲", "正财", "婆婆", "七杀", "情人", "正官", "丈夫", "偏印", "继母", "正印", "母亲");
    private static final String[] PALACES = {"祖上宫（祖辈与童年，1-16岁）", "父母兄弟宫（青年，17-32岁）",
            "夫妻宫（日干为己身，日支为配偶，33-48岁）", "子女宫（晚年，49岁后）"};
    private static final String[] SECTIONS = {"PATTERN", "CAREER", "FINANCES", "MARRIAGE", "RELATIONS", "BODY", "PERSONALITY"};
    /** The chart each requester (by token; null when signed out) cast last. */
    private static final Map<String, EightChar> LAST = new HashMap<>();

    static {
        BRANCH.put("六合", HePan.BRANCH_HE);
        BRANCH.put("半合", HePan.BRANCH_SANHE);
        BRANCH.put("六冲", HePan.BRANCH_CHONG);
        BRANCH.put("六害", HePan.BRANCH_HAI);
        BRANCH.put("相刑", List.of("子卯", "寅巳", "巳申", "寅申", "丑戌", "戌未", "丑未"));
    }

    private Analysis() {
    }

    static void register(ApiServer s) {
        s.route("app/v3/relation", false, r -> relation(s, r));
        s.route("app/v3/asserts/info", false, r -> asserts(s, r));
        s.route("app/v3/asserts/contactme", false, r -> Map.of("wechat",
                s.data.getAsJsonObject("me").getAsJsonObject("contact").get("wechat").getAsString(), "openStatus", true));
    }

    /** Remembers the chart app/v3/paipan cast for the requester. */
    static void cast(Req r, EightChar ec) {
        LAST.put(r.token, ec);
    }

    private static List<String> orNone(List<String> lines) {
        if (lines.isEmpty()) lines.add("无");
        return lines;
    }

    private static int element(char stem) {
        return Charts.STEM_ELEMENT[Charts.STEMS.indexOf(stem)];
    }

    private static Object relation(ApiServer s, Req r) {
        JsonObject p = Charts.person(r);
        EightChar ec = Charts.solar(s, p).getLunar().getEightChar();
        String[] gz = {ec.getYear(), ec.getMonth(), ec.getDay(), ec.getTime()};
        List<String> trunk = new ArrayList<>(), branch = new ArrayList<>(), gongWei = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            gongWei.add(PILLARS[i] + "柱 " + gz[i] + "：" + PALACES[i]);
            for (int j = i + 1; j < 4; j++) {
                char s1 = gz[i].charAt(0), s2 = gz[j].charAt(0), b1 = gz[i].charAt(1), b2 = gz[j].charAt(1);
                String stems = PILLARS[i] + "干" + s1 + "·" + PILLARS[j] + "干" + s2 + "：" + s1 + s2;
                int he = Math.max(HePan.STEM_HE.indexOf("" + s1 + s2), HePan.STEM_HE.indexOf("" + s2 + s1));
                if (he >= 0) trunk.add(stems + "合化" + STEM_HE_ELEMENT.charAt(he));
                if (HePan.pair(HePan.STEM_CHONG, s1, s2)) trunk.add(stems + "相冲");
                String branches = PILLARS[i] + "支" + b1 + "·" + PILLARS[j] + "支" + b2 + "：" + b1 + b2;
                BRANCH.forEach((name, pairs) -> {
                    if (HePan.pair(pairs, b1, b2)) branch.add(branches + name);
                });
                if (b1 == b2 && SELF_XING.indexOf(b1) >= 0) branch.add(branches + "自刑");
            }
        }
        // the ten god of each stem and of each branch's main hidden stem, against the day stem
        Map<String, String> kin = "MAN".equals(Charts.str(p, "sex")) ? MAN : WOMAN;
        String[] stemGods = {ec.getYearShiShenGan(), ec.getMonthShiShenGan(), null, ec.getTimeShiShenGan()};
        List<List<String>> branchGods = List.of(ec.getYearShiShenZhi(), ec.getMonthShiShenZhi(), ec.getDayShiShenZhi(), ec.getTimeShiShenZhi());
        List<String> liuQin = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            if (stemGods[i] != null) liuQin.add(PILLARS[i] + "干 " + gz[i].charAt(0) + " " + stemGods[i] + "：" + kin.get(stemGods[i]));
            String god = branchGods.get(i).get(0);
            liuQin.add(PILLARS[i] + "支 " + gz[i].charAt(1) + " " + god + "：" + kin.get(god));
        }
        // the elements of the eight characters, and where their generating cycle (木→火→土→金→水→木) breaks
        int[] n = new int[5];
        for (String g : gz) {
            n[element(g.charAt(0))]++;
            n[Charts.BRANCH_ELEMENT[Charts.BRANCHES.indexOf(g.charAt(1))]]++;
        }
        List<String> liuTong = new ArrayList<>();
        StringBuilder counts = new StringBuilder("五行：");
        for (int e = 0; e < 5; e++) counts.append(ELEMENTS.charAt(e)).append(n[e]).append(e < 4 ? " " : "");
        liuTong.add(counts.toString());
        liuTong.add("日主" + gz[2].charAt(0) + "属" + ELEMENTS.charAt(element(gz[2].charAt(0))));
        for (int e = 0; e < 5; e++) {
            char from = ELEMENTS.charAt(e), to = ELEMENTS.charAt((e + 1) % 5);
            if (n[e] > 0) liuTong.add(from + "生" + to + (n[(e + 1) % 5] > 0 ? "：相生流通" : "：受阻（缺" + to + "）"));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("trunk", orNone(trunk));
        out.put("branch", orNone(branch));
        out.put("gongWei", gongWei);
        out.put("liuQin", liuQin);
        out.put("liuTong", liuTong);
        return out;
    }

    /**
     * The 断语 of the requester's last chart, by the day stem's element, with the season of the month branch
     * in the pattern; a non-member reads the pattern only, the other sections come back null (locked).
     */
    private static Object asserts(ApiServer s, Req r) {
        EightChar ec = LAST.get(r.token);
        if (ec == null) throw new ApiServer.ApiError("请先排盘");
        char day = ec.getDay().charAt(0);
        String season = String.valueOf("春夏秋冬".charAt((Charts.BRANCHES.indexOf(ec.getMonth().charAt(1)) + 10) % 12 / 3));
        JsonObject texts = s.data.getAsJsonObject("asserts");
        JsonObject byElement = texts.getAsJsonObject(String.valueOf(ELEMENTS.charAt(element(day))));
        boolean member = r.user != null && r.user.isMember();
        Map<String, Object> out = new LinkedHashMap<>();
        for (String section : SECTIONS) {
            List<String> lines = new ArrayList<>();
            if (section.equals("PATTERN")) lines.add("日主" + day + "生于" + season + "月：" + texts.getAsJsonObject("season").get(season).getAsString());
            lines.add(byElement.get(section).getAsString());
            out.put(section, member || section.equals("PATTERN") ? lines : null);
        }
        return out;
    }
}
