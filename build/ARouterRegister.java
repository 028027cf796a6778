// ARouter without Gradle (single-file program, needs ASM on the class path):
//   jetify-jar IN.jar OUT.jar  - ARouter 1.5.2 (processor and API) names the support library, as Gradle's
//                                jetifier would rewrite it to androidx (Fragment routes, ActivityCompat)
//   register CLASSES_DIR       - rewrite the unpacked arouter-api classes in CLASSES_DIR to androidx, and make
//                                LogisticsCenter.loadRouterMap() register every generated ARouter$$Root/Providers/
//                                Interceptors class found there, as Gradle's arouter-register plugin does
//                                (ARouter.init otherwise scans the APK's dex files, which don't exist here).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.stream.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class ARouterRegister {
    static final Map<String, String> ANDROIDX = Map.of(
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");

    static final Remapper JETIFIER = new Remapper() {
        @Override public String map(String name) {
            // Strips the 27-character prefix "android/support/annotation/", so
            // android/support/annotation/NonNull becomes androidx/annotation/NonNull; other names
            // are renamed only if ANDROIDX lists them exactly, and everything else passes through
            // unchanged.
            if (name.startsWith("android/support/annotation/")) return "androidx/annotation/" + name.substring(27);
            return ANDROIDX.getOrDefault(name, name);
        }
        @Override public Object mapValue(Object v) {
            // Handles class names kept as dotted string constants. For example,
            // "android.support.v4.app.Fragment" becomes slashed, is mapped through map(), and is
            // dotted again as "androidx.fragment.app.Fragment". Strings that don't start with
            // "android.support." go to the default mapping.
            if (v instanceof String && ((String) v).startsWith("android.support.")) return map(((String) v).replace('.', '/')).replace('/', '.');
            return super.mapValue(v);
        }
    };

    static byte[] jetify(byte[] b) {
        // No frame or max recomputation is needed, because renaming types leaves every instruction
        // and stack shape as it was; the reader passes the existing frames through.
        ClassWriter w = new ClassWriter(0);
        new ClassReader(b).accept(new ClassRemapper(w, JETIFIER), 0);
        return w.toByteArray();
    }

    public static void main(String[] a) throws IOException {
        if (a[0].equals("jetify-jar")) {
            Path in = Paths.get(a[1]), out = Paths.get(a[2]);
            // Runs only when the output is missing or not newer than the input, so a repeated
            // build skips the rewrite.
            if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(in)) > 0) return;
            try (JarInputStream jin = new JarInputStream(Files.newInputStream(in));
                 JarOutputStream jout = new JarOutputStream(Files.newOutputStream(out))) {
                for (JarEntry e; (e = jin.getNextJarEntry()) != null; ) {
                    // Reads just the current entry's bytes; the stream stops at the entry's end.
                    byte[] b = jin.readAllBytes();
                    // Creates a fresh entry with only the name, so the output stream computes size
                    // and checksum for the rewritten bytes instead of carrying the input entry's
                    // values.
                    jout.putNextEntry(new JarEntry(e.getName()));
                    jout.write(e.getName().endsWith(".class") ? jetify(b) : b);
                }
            }
            return;
        }
        // Any first argument other than "jetify-jar" takes this register path.
        Path classes = Paths.get(a[1]), arouter = classes.resolve("com/alibaba/android/arouter");
        List<Path> files;
        try (Stream<Path> s = Files.walk(arouter)) {
            // Sorting fixes the order of the collected route classes, and with it the order of the
            // generated register calls.
            files = s.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList());
        }
        List<String> generated = new ArrayList<>();
        for (Path f : files) {
            byte[] b = Files.readAllBytes(f), j = jetify(b);
            // Writes back only the classes that the renaming changed.
            if (!Arrays.equals(b, j)) Files.write(f, j);
            // Uses forward slashes on every platform so the package prefix test below works on
            // Windows too.
            String rel = classes.relativize(f).toString().replace(File.separatorChar, '/');
            String n = f.getFileName().toString();
            if (rel.startsWith("com/alibaba/android/arouter/routes/")
                    && (n.startsWith("ARouter$$Root$$") || n.startsWith("ARouter$$Providers$$") || n.startsWith("ARouter$$Interceptors$$")))
                generated.add(rel.substring(0, rel.length() - 6).replace('/', '.'));
        }
        // LogisticsCenter lies under the walked tree, so the loop above has already rewritten it;
        // it is read only after that loop.
        Path lc = arouter.resolve("core/LogisticsCenter.class");
        ClassReader r = new ClassReader(Files.readAllBytes(lc));
        // Max stack and locals are recomputed for the replaced body, so visitMaxs(0, 0) below is
        // only a placeholder.
        ClassWriter w = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        r.accept(new ClassVisitor(Opcodes.ASM9, w) {
            @Override public MethodVisitor visitMethod(int acc, String name, String desc, String sig, String[] exc) {
                MethodVisitor mv = super.visitMethod(acc, name, desc, sig, exc);
                // Every method except loadRouterMap()V is copied unchanged.
                if (!name.equals("loadRouterMap") || !desc.equals("()V")) return mv;
                // registerByPlugin = false; register("...") for each generated class; return
                mv.visitCode();
                mv.visitInsn(Opcodes.ICONST_0);
                mv.visitFieldInsn(Opcodes.PUTSTATIC, "com/alibaba/android/arouter/core/LogisticsCenter", "registerByPlugin", "Z");
                // Emits one string constant plus a static call per class; with none found, the
                // method only sets the flag and returns.
                for (String g : generated) {
                    mv.visitLdcInsn(g);
                    mv.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter", "register", "(Ljava/lang/String;)V", false);
                }
                mv.visitInsn(Opcodes.RETURN);
                mv.visitMaxs(0, 0);
                mv.visitEnd();
                return null;
            }
        }, 0);
        Files.write(lc, w.toByteArray());
        System.out.println("ARouter: loadRouterMap() registers " + generated);
    }
}
