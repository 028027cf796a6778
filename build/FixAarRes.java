// Makes the res folders of unpacked AARs acceptable to Debian's aapt2 (Android 10) linking against the
// API-29 framework-res.apk:  java build/FixAarRes.java FRAMEWORK_ATTRS_TXT RES_DIR...
// - folders qualified -v30 and higher are deleted (they use framework resources that API 29 lacks);
// - <macro> (unknown to aapt2 2.19) is inlined at each @macro/x reference and its definition deleted;
// - <attr name="android:X"/> in a declare-styleable, X not in the framework, becomes a local attr android_X
//   (R.styleable.Foo_android_X stays); style items setting such an attr are dropped.
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class FixAarRes {
    /**
     * Matches an API-level qualifier only when it ends the name or is followed by another dash.
     * values-v30 and layout-v31-land match, values-v21 matches but is kept, and v300dp is not a
     * match.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * The lazy, DOTALL body captures multi-line macro contents up to the first closing tag.
     */
    static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"\\s*/>");
    /**
     * Leading whitespace is part of the match, so a dropped item leaves no blank indented line.
     */
    static final Pattern STYLE_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"[^>]*>[^<]*</item>");

    public static void main(String[] a) throws IOException {
        // The framework attribute file holds one bare attribute name per line.
        Set<String> fwAttrs = new HashSet<>(Files.readAllLines(Paths.get(a[0])));
        for (int i = 1; i < a.length; i++) fix(Paths.get(a[i]), fwAttrs);
    }

    static void fix(Path res, Set<String> fwAttrs) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.sorted().collect(Collectors.toList()); }
        for (Path d : dirs) {
            Matcher m = VERSION.matcher(d.getFileName().toString());
            // Deletion happens before the XML walk, so files in removed folders are never read.
            if (m.find() && Integer.parseInt(m.group(1)) >= 30) deleteTree(d);
        }
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        // Gathers all definitions across all files first, so a reference can use a macro defined
        // in another file. On a duplicate name, the later file in sorted order wins.
        for (Path f : xmls) {
            Matcher m = MACRO_DEF.matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : xmls) {
            String t = Files.readString(f, StandardCharsets.UTF_8), o = t;
            t = MACRO_DEF.matcher(t).replaceAll("");
            // Up to five passes resolve macros that refer to macros. An unknown name is replaced
            // by itself, so its reference stays and keeps the loop going for all five passes.
            for (int n = 0; n < 5 && MACRO_REF.matcher(t).find(); n++)
                t = MACRO_REF.matcher(t).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            // For example, <attr name="android:X"/>, with X absent from the framework list,
            // becomes <attr name="android_X" format="…"/>; known attributes are kept verbatim.
            t = STYLEABLE_ATTR.matcher(t).replaceAll(r -> fwAttrs.contains(r.group(1)) ? Matcher.quoteReplacement(r.group())
                    : "<attr name=\"android_" + r.group(1) + "\" format=\"reference|color|dimension|float|integer|boolean|string|fraction\"/>");
            t = STYLE_ITEM.matcher(t).replaceAll(r -> fwAttrs.contains(r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
            // Rewrites a file only when its text changed.
            if (!t.equals(o)) Files.writeString(f, t, StandardCharsets.UTF_8);
        }
    }

    static void deleteTree(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order deletes children before their directories.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
