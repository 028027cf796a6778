// Writes src/main/res/values/public.xml so that aapt2 gives the app's resources the ids that the
// R.java files in src/main/java hold (numeric ids in the code keep their values).
//   java build/PublicXml.java SRC_JAVA RES_DIR SYMBOLS_OUT
// (a) every id listed in the R.java files is pinned (a <public type="id"> needs no other definition);
// (b) every other resource that RES_DIR defines and an R.java lists is pinned at the listed value;
// (c) every resource that RES_DIR defines and no R.java lists gets a fresh entry above the highest
//     entry that any R.java file uses for its type (rounded up to the next 0x100), in name order.
// R.java files whose ids clash with the others (SKIP) only count for (c).
// SYMBOLS_OUT gets the resources that RES_DIR defines, in R.txt form (for build/LibraryR.java).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import org.w3c.dom.*;

public class PublicXml {
    static final Set<String> SKIP = Set.of();
    // type bytes in aapt2's order (the given R.java files use the same); types not listed get 0x14 and up
    static final List<String> ORDER = List.of("", "anim", "animator", "array", "attr", "bool", "color", "dimen",
            "drawable", "id", "integer", "interpolator", "layout", "menu", "mipmap", "plurals", "string", "style",
            "transition", "xml");

    public static void main(String[] a) throws Exception {
        Path src = Paths.get(a[0]), res = Paths.get(a[1]), symOut = Paths.get(a[2]);
        Map<String, Integer> pinned = new TreeMap<>();      // "type/name" -> value, from the consistent R.java files
        Map<String, Integer> highest = new HashMap<>();     // type -> highest entry in all R.java files
        Map<String, Integer> typeByte = new HashMap<>();
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(src)) {
            rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).sorted().collect(Collectors.toList());
        }
        Pattern cls = Pattern.compile("\\bclass\\s+(\\w+)"), fld = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        for (Path f : rFiles) {
            boolean skip = SKIP.contains(src.relativize(f).toString().replace(File.separatorChar, '/'));
            String type = null;
            for (String line : Files.readAllLines(f, StandardCharsets.UTF_8)) {
                Matcher m = cls.matcher(line);
                if (m.find() && !m.group(1).equals("R")) { type = m.group(1); continue; }
                m = fld.matcher(line);
                if (type == null || type.equals("styleable") || !m.find()) continue;
                int v = (int) Long.decode(m.group(2)).longValue();
                typeByte.put(type, (v >> 16) & 0xff);
                highest.merge(type, v & 0xffff, Math::max);
                if (!skip) pinned.putIfAbsent(type + "/" + m.group(1), v);
            }
        }
        // resources defined in res
        SortedSet<String> defined = new TreeSet<>();
        SortedSet<String> styleables = new TreeSet<>();
        if (Files.isDirectory(res)) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
            DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Pattern plusId = Pattern.compile("@\\+id/([\\w.]+)");
            for (Path f : files) {
                String dir = f.getParent().getFileName().toString(), type = dir.split("-")[0], fn = f.getFileName().toString();
                if (fn.equals("public.xml") && type.equals("values")) continue;
                if (fn.endsWith(".xml")) {
                    Matcher m = plusId.matcher(Files.readString(f, StandardCharsets.UTF_8));
                    while (m.find()) defined.add("id/" + m.group(1).replace('.', '_'));
                }
                if (!type.equals("values")) {
                    int dot = fn.indexOf('.');
                    defined.add(type + "/" + (dot < 0 ? fn : fn.substring(0, dot)));
                    continue;
                }
                Element root = db.parse(f.toFile()).getDocumentElement();
                for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (!(n instanceof Element)) continue;
                    Element e = (Element) n;
                    String tag = e.getTagName(), name = e.getAttribute("name").replace('.', '_');
                    if (name.isEmpty()) continue;
                    switch (tag) {
                        case "string-array": case "integer-array": case "array": defined.add("array/" + name); break;
                        case "item": defined.add(e.getAttribute("type") + "/" + name); break;
                        case "declare-styleable":
                            styleables.add(name);
                            NodeList attrs = e.getElementsByTagName("attr");
                            for (int i = 0; i < attrs.getLength(); i++) {
                                String an = ((Element) attrs.item(i)).getAttribute("name");
                                if (!an.startsWith("android:")) defined.add("attr/" + an);
                            }
                            break;
                        case "eat-comment": case "skip": case "public": case "java-symbol": case "overlayable": break;
                        default: defined.add(tag + "/" + name);
                    }
                }
            }
        }
        // pins
        Map<Integer, String> out = new TreeMap<>();
        for (Map.Entry<String, Integer> e : pinned.entrySet())
            if (e.getKey().startsWith("id/") || defined.contains(e.getKey())) out.put(e.getValue(), e.getKey());
        Map<String, Integer> next = new HashMap<>();
        for (String r : defined) {
            if (pinned.containsKey(r)) continue;
            String type = r.substring(0, r.indexOf('/'));
            int tb = typeByte.computeIfAbsent(type, t -> ORDER.contains(t) ? ORDER.indexOf(t) : 0x14 + extra(t, typeByte));
            int entry = next.computeIfAbsent(type, t -> highest.containsKey(t) ? (highest.get(t) | 0xff) + 1 : 0);
            next.put(type, entry + 1);
            out.put(0x7f000000 | tb << 16 | entry, r);
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<!-- Generated by build/PublicXml.java from the R.java files: do not edit. -->\n<resources>\n");
        for (Map.Entry<Integer, String> e : out.entrySet()) {
            String[] tn = e.getValue().split("/", 2);
            sb.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n", tn[0], tn[1], e.getKey()));
        }
        sb.append("</resources>\n");
        Path pub = res.resolve("values/public.xml");
        Files.createDirectories(pub.getParent());
        if (!Files.exists(pub) || !Files.readString(pub, StandardCharsets.UTF_8).equals(sb.toString()))
            Files.writeString(pub, sb.toString(), StandardCharsets.UTF_8);
        // the app's own symbols, R.txt form (ids too, also those only pinned)
        StringBuilder sym = new StringBuilder();
        for (String r : defined) sym.append("int ").append(r.replace('/', ' ')).append(" 0\n");
        for (String s : styleables) sym.append("int[] styleable ").append(s).append(" { }\n");
        Files.createDirectories(symOut.toAbsolutePath().getParent());
        Files.writeString(symOut, sym.toString(), StandardCharsets.UTF_8);
        System.out.println("public.xml: " + out.size() + " pins, " + defined.size() + " resources defined in " + res);
    }

    // a type that neither aapt2's usual order nor the R.java files know: next free byte from 0x14, by name
    static int extra(String t, Map<String, Integer> known) {
        int b = 0;
        while (known.containsValue(0x14 + b)) b++;
        return b;
    }
}
