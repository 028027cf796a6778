// Stand-in for the app's backend API: a chart's case notes (断事), the owner's profile and the teacher's notes,
// kept per user and chart id in memory.
package apistub;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** app/v3/record/get, app/v3/mz/update, app/v3/teacher/update. */
final class Notes {
    /** The owner form: the four picks are places in the app's lists (-1 = none), the rest text. */
    private static final String[] OWNER = {"vocation", "xl", "wealth", "marry", "health", "contact", "relative", "character", "note"};
    private static final String[] PICKS = {"vocation", "xl", "wealth", "marry"};
    private static final String[] TEACHER = {"geJu", "wangShuai", "xi", "ji", "liuQin", "xingQing"};
    /** The archive filter's labels of the first four teacher fields. */
    private static final String[] FILTER_LABELS = {"格局", "旺弱", "喜", "忌"};
    /** Notes by user, then chart id, then field. */
    private static final Map<User, Map<String, Map<String, String>>> NOTES = new WeakHashMap<>();

    private Notes() {
    }

    static void register(ApiServer s) {
        s.route("app/v3/record/get", true, r -> new LinkedHashMap<>(notes(r)));
        s.route("app/v3/mz/update", true, r -> save(r, OWNER));
        s.route("app/v3/teacher/update", true, r -> save(r, TEACHER));
    }

    /** The notes of the chart id in the body; an unknown id has none yet. */
    private static Map<String, String> notes(Req r) {
        String id = r.text("id");
        if (id == null || "null".equals(id)) throw new ApiServer.ApiError("请先保存八字");
        synchronized (NOTES) {
            return NOTES.computeIfAbsent(r.user, u -> new HashMap<>()).computeIfAbsent(id, k -> new LinkedHashMap<>());
        }
    }

    /** Replaces the given fields of the chart's notes; an unpicked list (a negative place) is stored as none. */
    private static Object save(Req r, String[] fields) {
        Map<String, String> notes = notes(r);
        synchronized (NOTES) {
            for (String f : fields) {
                String v = r.str(f);
                boolean pick = java.util.Arrays.asList(PICKS).contains(f);
                notes.put(f, pick && v != null && Double.parseDouble(v) < 0 ? null : pick && v != null ? String.valueOf((int) Double.parseDouble(v)) : v);
            }
            // the teacher's 格局, 旺弱, 喜 and 忌 are what the archive's notes filter matches (Archives.matches)
            for (Archives.Record a : r.user.archives) {
                if (fields == TEACHER && String.valueOf(a.id).equals(r.text("id"))) {
                    for (int i = 0; i < FILTER_LABELS.length; i++) a.notes.put(FILTER_LABELS[i], notes.get(TEACHER[i]));
                }
            }
        }
        return "保存成功";
    }
}
