/*
 * Prepares Android sources for a Maven build. main takes each AAR in PREP/aars, sends its jars
 * through unpackJar into CLASSES and its res/ files into a folder of its own under PREP/res, and
 * collects its manifest package. unpackJar passes class files under a given prefix to jetifyClass,
 * which changes only constant-pool strings through jetifyText; the same rewrite is applied to
 * AppIntro's XML. The folders and packages feed one aapt run, and the Robolectric config is
 * written only after aapt succeeds.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven (exec-maven-plugin) in generate-sources, in place of the Android Gradle plugin:
 * unpacks every AAR that copy-dependencies left in PREP/aars (classes into the output folder, resources into
 * PREP/res), rewrites AppIntro's and Glide's support-library names to AndroidX as Android's jetifier does, compiles the
 * app's resources with Debian's aapt (R for the app and for every library package) and writes the
 * test_config.properties that Robolectric reads.
 *
 * Usage: java AndroidPrep.java BASEDIR PREP FRAMEWORK_RES CLASSES
 */
public class AndroidPrep {

    /** Support-library names used by AppIntro 4.1.0 and Glide 3.7.0, and their AndroidX names. */
    static final Map<String, String> JETIFY = new LinkedHashMap<>();
    static {
        // jetifyText applies these entries in insertion order and matches each key anywhere in a
        // string, so ViewPager$OnPageChangeListener is rewritten along with ViewPager.
        JETIFY.put("android/support/annotation/", "androidx/annotation/");
        JETIFY.put("android/support/v4/app/", "androidx/fragment/app/");
        JETIFY.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        JETIFY.put("android/support/v4/view/GestureDetectorCompat", "androidx/core/view/GestureDetectorCompat");
        JETIFY.put("android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter");
        JETIFY.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        JETIFY.put("android/support/v7/app/", "androidx/appcompat/app/");
    }

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path prep = Paths.get(args[1]);
        Path framework = Paths.get(args[2]);
        Path classes = Paths.get(args[3]);
        Path resRoot = prep.resolve("res");
        Files.createDirectories(classes);
        Set<String> packages = new LinkedHashSet<>();
        List<Path> resDirs = new ArrayList<>();
        List<Path> aars = new ArrayList<>();
        // PREP/aars must exist, since Files.list throws otherwise. Sorting fixes the order of the
        // -S folders, and when two AARs write the same class path the later one wins.
        try (Stream<Path> s = Files.list(prep.resolve("aars"))) {
            s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aars::add);
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replace(".aar", "");
            // Only AppIntro's classes under com/github/paolorotolo/ are jetified; a non-null
            // prefix also turns on the XML rewrite below.
            String jetify = name.startsWith("appintro") ? "com/github/paolorotolo/" : null;
            Path res = resRoot.resolve(name);
            // Keeps files that an earlier run wrote, but that this AAR no longer holds, out of
            // aapt's input.
            deleteTree(res);
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unpackJar(zin.readAllBytes(), classes, jetify);
                    } else if (n.startsWith("res/")) {
                        byte[] data = zin.readAllBytes();
                        if (jetify != null && n.endsWith(".xml")) {
                            data = jetifyText(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        }
                        write(res.resolve(n.substring(4)), data);
                    } else if (n.equals("AndroidManifest.xml")) {
                        // Takes the first package attribute in the manifest text; a manifest
                        // without one adds nothing, and the set keeps a duplicate package only
                        // once.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                                .matcher(new String(zin.readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) packages.add(m.group(1));
                    }
                }
            }
            // The folder exists only if this AAR had files under res/, because deleteTree removed
            // it above and only write recreates it.
            if (Files.isDirectory(res)) resDirs.add(res);
        }
        // com.cyralia is written as android_custom_package below, so only library packages go to
        // --extra-packages.
        packages.remove("com.cyralia");
        // Glide 3.7.0 (a plain jar) is built on the support library too: its jetified copy in CLASSES
        // comes before the original jar on every class path.
        unpackJar(Files.readAllBytes(prep.resolve("jars/glide-3.7.0.jar")), classes, "com/bumptech/glide/");

        Path gen = prep.resolve("gen");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path apk = prep.resolve("resources.ap_");
        Path assets = base.resolve("src/main/assets");
        // aapt prefers the first -S folder that holds a resource, so the app's res overrides the
        // stubs and the AAR resources; --auto-add-overlay lets later folders add resources the
        // first one lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", framework.toString(),
                "-S", base.resolve("src/main/res").toString()));
        Path stubRes = base.resolve("stubs/android/res");
        if (Files.isDirectory(stubRes)) {
            cmd.add("-S");
            cmd.add(stubRes.toString());
        }
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // Extra packages are joined with colons, e.g. a.b and c.d become a.b:c.d, and each of them
        // gets its own R.
        cmd.addAll(List.of("-J", gen.toString(), "--extra-packages", String.join(":", packages),
                "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        String config = "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=com.cyralia\n";
        // Inside CLASSES the file sits on the test class path, where Robolectric finds it.
        write(classes.resolve("com/android/tools/test_config.properties"), config.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Skips directories, META-INF and module-info.class. With a null jetify every other file is
     * copied unchanged; otherwise only class files under that prefix are rewritten.
     */
    static void unpackJar(byte[] jar, Path out, String jetify) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new java.io.ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.startsWith("META-INF/") || n.equals("module-info.class")) continue;
                byte[] data = zin.readAllBytes();
                if (jetify != null && n.startsWith(jetify) && n.endsWith(".class")) {
                    data = jetifyClass(data);
                }
                write(out.resolve(n), data);
            }
        }
    }

    /**
     * Replaces each key in both slash and dotted form, e.g.
     * android.support.v7.app.AppCompatActivity becomes androidx.appcompat.app.AppCompatActivity.
     * Every value starts with androidx, so no later key can match an earlier replacement.
     */
    static String jetifyText(String s) {
        for (Map.Entry<String, String> m : JETIFY.entrySet()) {
            s = s.replace(m.getKey(), m.getValue())
                    .replace(m.getKey().replace('/', '.'), m.getValue().replace('/', '.'));
        }
        return s;
    }

    /** Rewrites the UTF-8 entries of a class file's constant pool; the rest of the file is copied as it is. */
    static byte[] jetifyClass(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(data));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        // The count is one more than the number of slots used; slot 0 does not exist, so the loop
        // starts at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // This is a Utf8 entry. DataInput's modified UTF-8 matches the class-file format,
                // and writeUTF throws if a rewritten string exceeds 65535 bytes.
                case 1: out.writeUTF(jetifyText(in.readUTF())); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Long and Double fill two slots, hence the extra i++.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // An unknown tag has no known length, so parsing cannot continue.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Later parts of the class file refer to pool entries by index, and the count and order
        // are unchanged, so they are copied byte for byte.
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }

    static void write(Path file, byte[] data) throws IOException {
        Files.createDirectories(file.getParent());
        Files.write(file, data);
    }

    /**
     * Reverse path order deletes children before their parents; a failed delete is ignored because
     * File.delete only returns false.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            s.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
