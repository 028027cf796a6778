// Stand-in for the app's backend API: the tools module's requests (pillars of a date, festivals of a year
// from cn.6tail:lunar; room pictures stored per user).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** app/v3/timeToBazi, app/holidays/holidays, app/holidays/festivalsday, app/picture/add|list|delete. */
final class Tools {
    private final ApiServer s;
    /** Pictures (CheckModel) by user id, newest first. */
    private final Map<String, List<JsonObject>> pictures = new HashMap<>();
    private int nextPictureId = 1;

    private Tools(ApiServer s) {
        this.s = s;
    }

    static void register(ApiServer s) {
        Tools t = new Tools(s);
        s.route("app/v3/timeToBazi", false, Tools::timeToBazi);
        s.route("app/holidays/holidays", false, Tools::holidays);
        s.route("app/holidays/festivalsday", false, r -> festivalsDay());
        s.route("app/picture/add", true, t::add);
        s.route("app/picture/list", true, t::list);
        s.route("app/picture/delete", true, t::delete);
    }

    /**
     * JSON {"time"|"timeStr": "yyyyMMddHHmmss"} -> FourData: year, month, day, time as {trunk, branch}
     * under the pinyin names of the stems and branches (JIA, ZI, ...), the month from the solar terms.
     */
    private static Object timeToBazi(Req r) {
        String t = r.text("time", "timeStr");
        if (t == null || !t.matches("\\d{14}")) throw new ApiServer.ApiError("参数错误: time");
        Solar solar = Solar.fromYmdHms(num(t, 0, 4), num(t, 4, 6), num(t, 6, 8), num(t, 8, 10), num(t, 10, 12), num(t, 12, 14));
        EightChar ec = solar.getLunar().getEightChar();
        JsonObject o = new JsonObject();
        o.add("year", pillar(ec.getYearGan(), ec.getYearZhi()));
        o.add("month", pillar(ec.getMonthGan(), ec.getMonthZhi()));
        o.add("day", pillar(ec.getDayGan(), ec.getDayZhi()));
        o.add("time", pillar(ec.getTimeGan(), ec.getTimeZhi()));
        return o;
    }

    private static final String GAN = "甲乙丙丁戊己庚辛壬癸", ZHI = "子丑寅卯辰巳午未申酉戌亥";
    private static final String[] GAN_NAMES = {"JIA", "YI", "BING", "DING", "WU", "JI", "GENG", "XIN", "REN", "GUI"};
    private static final String[] ZHI_NAMES = {"ZI", "CHOU", "YIN", "MAO", "CHEN", "SI", "WU", "WEI", "SHEN", "YOU", "XU", "HAI"};

    private static JsonObject pillar(String gan, String zhi) {
        JsonObject p = new JsonObject();
        p.addProperty("trunk", GAN_NAMES[GAN.indexOf(gan)]);
        p.addProperty("branch", ZHI_NAMES[ZHI.indexOf(zhi)]);
        return p;
    }

    private static int num(String t, int from, int to) {
        return Integer.parseInt(t.substring(from, to));
    }

    /**
     * JSON {"date"} (any text starting with the year) -> the festivals of that year, in date order:
     * FestivalDayBean {day yyyyMMdd, lunar, week, holiday (days off, from the lunar library's holiday
     * table where it has the year), name}.
     */
    private static Object holidays(Req r) {
        String date = r.text("date");
        int year = date != null && date.matches("\\d{4}.*") ? num(date, 0, 4) : LocalDate.now().getYear();
        JsonArray list = new JsonArray();
        for (LocalDate d = LocalDate.of(year, 1, 1); d.getYear() == year; d = d.plusDays(1)) {
            Solar solar = Solar.fromYmd(year, d.getMonthValue(), d.getDayOfMonth());
            Lunar lunar = solar.getLunar();
            List<String> names = new ArrayList<>(solar.getFestivals());
            names.addAll(lunar.getFestivals());
            for (String name : names) {
                JsonObject b = new JsonObject();
                b.addProperty("day", d.format(DateTimeFormatter.BASIC_ISO_DATE));
                b.addProperty("lunar", lunar.getMonthInChinese() + "月" + lunar.getDayInChinese());
                b.addProperty("week", "星期" + solar.getWeekInChinese());
                int off = 0;
                for (com.nlf.calendar.Holiday h : com.nlf.calendar.util.HolidayUtil.getHolidaysByTarget(solar.toYmd())) {
                    if (!h.isWork()) off++;
                }
                b.addProperty("holiday", off > 0 ? "放假" + off + "天" : null);
                b.addProperty("name", name);
                list.add(b);
            }
        }
        return list;
    }

    /** The other (lesser) festivals of the solar calendar, as FestivalDayBean {day "MMDD" (month unpadded), name}. */
    private static Object festivalsDay() {
        int year = LocalDate.now().getYear();
        JsonArray list = new JsonArray();
        for (LocalDate d = LocalDate.of(year, 1, 1); d.getYear() == year; d = d.plusDays(1)) {
            for (String name : Solar.fromYmd(year, d.getMonthValue(), d.getDayOfMonth()).getOtherFestivals()) {
                JsonObject b = new JsonObject();
                b.addProperty("day", d.getMonthValue() + String.format("%02d", d.getDayOfMonth()));
                b.addProperty("name", name);
                list.add(b);
            }
        }
        return list;
    }

    /** Multipart "file" (+ "name") -> the stored picture's URL; it lists first in app/picture/list. */
    private Object add(Req r) {
        List<Req.Upload> parts = r.files("file");
        if (parts.isEmpty()) throw new ApiServer.ApiError("请选择图片");
        Req.Upload part = parts.get(0);
        int id = nextPictureId++;
        String name = r.text("name") != null ? r.text("name") : part.fileName();
        String file = "files/picture/" + r.user.uid + "-" + id + "-" + name;
        s.files.put(file, part);
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("name", name);
        m.addProperty("createTime", System.currentTimeMillis());
        m.addProperty("ossUrl", r.base());
        m.addProperty("pictureName", file);
        m.addProperty("uid", r.user.uid);
        pictures.computeIfAbsent(r.user.uid, k -> new ArrayList<>()).add(0, m);
        return r.base() + file;
    }

    /** JSON {"pageNumber", "pageLength"} -> PageResponse {list, pageNum, pages, isFirstPage, total}. */
    private Object list(Req r) {
        List<JsonObject> all = pictures.getOrDefault(r.user.uid, List.of());
        int page = Math.max(1, r.integer(1, "pageNumber")), size = Math.max(1, r.integer(30, "pageLength"));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        JsonObject p = new JsonObject();
        p.add("list", items);
        p.addProperty("pageNum", page);
        p.addProperty("pages", Math.max(1, (all.size() + size - 1) / size));
        p.addProperty("isFirstPage", page == 1);
        p.addProperty("total", all.size());
        return p;
    }

    /** JSON {"ids": [..]} -> "success"; the user's pictures with those ids are gone (files too). */
    private Object delete(Req r) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : r.array("ids")) ids.add(String.valueOf(e.getAsInt()));
        List<JsonObject> mine = pictures.getOrDefault(r.user.uid, new ArrayList<>());
        mine.removeIf(m -> {
            boolean gone = ids.contains(m.get("id").getAsString());
            if (gone) s.files.remove(m.get("pictureName").getAsString());
            return gone;
        });
        return "success";
    }
}
