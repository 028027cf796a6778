// Stand-in for the app's backend API: the archive of saved people (档案), kept per user in memory.
package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Solar;
import net.sourceforge.pinyin4j.PinyinHelper;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** app/v3/saveBaZi, app/v3/fateRecords, app/v3/fateupdate, app/v3/fatedel. */
final class Archives {
    private static final Set<String> TYPES = Set.of("FAMILY", "FRIEND", "COLLEAGUE", "CLIENT", "OTHER");

    /** One saved person: the fields of the app's ArchiveListItem. */
    static final class Record {
        String areaId;
        String dateTime;
        int id;
        String name;
        String sexType;
        String areaName;
        String type;
        /** The owner's notes by the filter's labels (职业, 学历, …), as the case notes save them. */
        final Map<String, String> notes = new HashMap<>();
    }

    private Archives() {
    }

    static void register(ApiServer s) {
        s.route("app/v3/saveBaZi", true, Archives::save);
        s.route("app/v3/fateRecords", true, Archives::list);
        s.route("app/v3/fateupdate", true, Archives::update);
        s.route("app/v3/fatedel", true, Archives::delete);
    }

    /** JSON {"dateTime","type","areaId","sex","name"} -> the new record's id as text. */
    private static Object save(Req r) {
        Record rec = new Record();
        fill(rec, r);
        rec.id = r.user.nextArchiveId++;
        r.user.archives.add(rec);
        return String.valueOf(rec.id);
    }

    /**
     * JSON {"first": name keyword, "second": type, "page", "pageSize"} or {"name","type","pageNumber",
     * "pageLength"} -> one page of the records, in the order of the app's A-Z index (pinyin initial).
     */
    private static Object list(Req r) {
        String keyword = r.text("first", "name");
        String type = type(r.text("second", "type"));
        int page = Math.max(1, r.integer(1, "page", "pageNumber"));
        int size = Math.max(1, r.integer(10, "pageSize", "pageLength"));
        JsonElement filters = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("filters") : null;
        String areaId = r.text("areaId");
        List<Record> all = r.user.archives.stream()
                .filter(a -> keyword == null || (a.name != null && a.name.contains(keyword)))
                .filter(a -> type == null || type.equals(a.type))
                .filter(a -> areaId == null || areaId.equals(a.areaId))
                .filter(a -> filters == null || !filters.isJsonObject() || matches(a, filters.getAsJsonObject()))
                .sorted(Comparator.comparing((Record a) -> initial(a.name)).thenComparingInt(a -> a.id))
                .toList();
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /**
     * The archive filter: 日主 is the element of the day stem; the chart's rows (天干, 地支 and their combinations,
     * clashes and punishments) match when every character of the pick stands among the four pillars' stems and
     * branches; 性别 is the sex, 标签 the label's name; the notes' rows match the owner's note under the same label.
     */
    static boolean matches(Record a, JsonObject filters) {
        String pillars = pillars(a.dateTime);
        for (Map.Entry<String, JsonElement> f : filters.entrySet()) {
            String label = f.getKey(), pick = f.getValue().getAsString();
            if (label.equals("性别") || label.equals("标签")) {
                if (!pick.equals(label.equals("性别") ? a.sexType : a.type)) return false;
            } else if (label.startsWith("天干") || label.startsWith("地支") || label.equals("日主")) {
                if (label.equals("日主")) {
                    if (!element(pillars.charAt(4)).equals(pick)) return false;
                } else if (!pick.chars().allMatch(c -> pillars.indexOf(c) >= 0)) {
                    return false;
                }
            } else if (!pick.equals(a.notes.get(label))) {
                return false;
            }
        }
        return true;
    }

    /** The four pillars of a "yyyyMMddHHmmss" birth time as eight characters: year, month, day, hour. */
    static String pillars(String dateTime) {
        LocalDateTime t = LocalDateTime.parse(dateTime, DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        EightChar e = Solar.fromYmdHms(t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute(), t.getSecond())
                .getLunar().getEightChar();
        return e.getYear() + e.getMonth() + e.getDay() + e.getTime();
    }

    /** The element of a heavenly stem. */
    static String element(char stem) {
        return String.valueOf("木木火火土土金金水水".charAt("甲乙丙丁戊己庚辛壬癸".indexOf(stem)));
    }

    /** JSON of an ArchiveListItem ("sexType") or {"id","dateTime","sex","name","areaId","type"}: replaces the record; data null. */
    private static Object update(Req r) {
        Record rec = find(r, r.text("id"));
        fill(rec, r);
        return null;
    }

    /** JSON array of ids: deletes them; data null. */
    private static Object delete(Req r) {
        for (JsonElement id : r.array("ids", "id")) {
            r.user.archives.remove(find(r, id.getAsString()));
        }
        return null;
    }

    private static Record find(Req r, String id) {
        return r.user.archives.stream().filter(a -> String.valueOf(a.id).equals(id)).findFirst()
                .orElseThrow(() -> new ApiServer.ApiError("档案不存在"));
    }

    private static void fill(Record rec, Req r) {
        String dateTime = r.text("dateTime");
        String sex = r.text("sex", "sexType");
        try {
            LocalDateTime.parse(String.valueOf(dateTime), DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        } catch (DateTimeParseException e) {
            throw new ApiServer.ApiError("出生时间错误");
        }
        if (!"MAN".equals(sex) && !"WOMAN".equals(sex)) throw new ApiServer.ApiError("请选择性别");
        set(rec, r.server, dateTime, sex, r.text("name"), r.text("areaId"), r.text("type"));
    }

    /** The record's fields: "-1" (the unknown place) is no area, and the place's name comes from the area tree. */
    private static void set(Record rec, ApiServer s, String dateTime, String sex, String name, String areaId, String label) {
        rec.dateTime = dateTime;
        rec.sexType = sex;
        rec.name = name;
        rec.areaId = "-1".equals(areaId) ? null : areaId;
        rec.areaName = Places.name(s, rec.areaId);
        rec.type = type(label);
    }

    /** A label the app's DangAnEnum knows; ALL or anything else is no label. */
    private static String type(String type) {
        return type != null && TYPES.contains(type) ? type : null;
    }

    /** The section key of the app's A-Z index: upper-case first letter of the pinyin, "#" (last) otherwise. */
    static String initial(String name) {
        if (name == null || name.isBlank()) return "~";
        char first = name.trim().charAt(0);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(first);
        char letter = Character.toUpperCase(pinyin != null && pinyin.length > 0 ? pinyin[0].charAt(0) : first);
        return letter >= 'A' && letter <= 'Z' ? String.valueOf(letter) : "~";
    }
}
