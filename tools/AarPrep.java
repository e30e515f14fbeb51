// Build helper run by Maven (exec-maven-plugin) in generate-sources: unpacks the resolved AARs,
// puts their classes on the class paths and writes the aapt arguments for their resources.
// Usage: java tools/AarPrep.java <main-aars.txt> <test-aars.txt> <aarDir> <classesDir> <testClassesDir>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

public class AarPrep {
    public static void main(String[] args) throws Exception {
        // Each list file holds AAR paths joined by the platform path separator, and a missing file
        // yields an empty list.
        List<Path> mainAars = list(Paths.get(args[0]));
        List<Path> testAars = list(Paths.get(args[1]));
        Path aarDir = Paths.get(args[2]);
        Path classes = Paths.get(args[3]);
        Path testClasses = Paths.get(args[4]);
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        StringBuilder resArgs = new StringBuilder();
        List<String> packages = new ArrayList<>();
        Set<Path> mainSet = new HashSet<>(mainAars);
        List<Path> all = new ArrayList<>(mainAars);
        // Builds the union with main AARs first; an AAR named in both lists counts as main for the
        // rest of the loop.
        for (Path p : testAars) if (!mainSet.contains(p)) all.add(p);
        for (Path aar : all) {
            // The extraction folder is the file name minus its .aar suffix, so core-1.0.aar
            // unpacks into aarDir/core-1.0.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = aarDir.resolve(name);
            Path stamp = out.resolve(".stamp");
            // The stamp records size and modification time, e.g. "2048:1000"; a matching stamp
            // skips both unzipping and the resource rewrite.
            String stampValue = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
            if (!(Files.exists(stamp) && Files.readString(stamp).equals(stampValue))) {
                unzip(aar, out);
                fixValues(out.resolve("res"));
                Files.writeString(stamp, stampValue);
            }
            // Classes from test-only AARs go to the test classes directory so they stay off the
            // main class path.
            Path target = mainSet.contains(aar) ? classes : testClasses;
            Path jar = out.resolve("classes.jar");
            if (Files.exists(jar)) unzipClasses(jar, target);
            Path libs = out.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) {
                    for (Path l : ds) unzipClasses(l, target);
                }
            }
            // Test-only AARs stop here and contribute no aapt resource directory or R package.
            if (!mainSet.contains(aar)) continue;
            Path res = out.resolve("res");
            if (Files.isDirectory(res)) {
                try (var entries = Files.list(res)) {
                    // Only a res directory with at least one entry adds " -S <absolute path>"; the
                    // leading space is removed by the trim when the file is written.
                    if (entries.findAny().isPresent()) resArgs.append(" -S ").append(res.toAbsolutePath());
                }
            }
            Path rtxt = out.resolve("R.txt");
            // The manifest package is collected only when R.txt is present and non-empty;
            // duplicates are dropped and first-seen order is kept.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
                if (pkg != null && !packages.contains(pkg)) packages.add(pkg);
            }
        }
        Files.writeString(aarDir.resolve("aapt-res-args.txt"), resArgs.toString().trim());
        // Packages are joined with ':', so an empty list writes an empty file.
        Files.writeString(aarDir.resolve("aapt-extra-packages.txt"), String.join(":", packages));
        System.out.println("[AarPrep] " + all.size() + " AARs, " + packages.size() + " R packages");
    }

    static List<Path> list(Path file) throws IOException {
        List<Path> result = new ArrayList<>();
        if (!Files.exists(file)) return result;
        // Entries are trimmed and blank ones skipped, so "a.aar:b.aar\n" gives two paths on a
        // platform whose separator is ':'.
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) {
            if (!s.isBlank()) result.add(Paths.get(s.trim()));
        }
        return result;
    }

    static void unzip(Path zip, Path out) throws IOException {
        Files.createDirectories(out);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Normalizing before the startsWith check drops entries such as "../x" that would
                // land outside the target folder.
                Path dest = out.resolve(e.getName()).normalize();
                if (!dest.startsWith(out)) continue;
                if (e.isDirectory()) { Files.createDirectories(dest); continue; }
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped because parents are created per file;
                // multi-release entries under META-INF/versions/ are skipped so only base classes
                // are copied, and a later jar overwrites same-named files.
                if (e.isDirectory() || e.getName().startsWith("META-INF/versions/")) continue;
                Path dest = out.resolve(e.getName()).normalize();
                if (!dest.startsWith(out)) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // aapt 1 can't read aapt2-only syntax: <id name=".."/> in values, android:lStar (API 31), a format on
    // a framework attr in a declare-styleable (constraintlayout), and a layout's @id/ forward reference (material).
    static void fixValues(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (var files = Files.walk(res)) {
            // The cast lets the walk stream drive a for-each loop while the try block still closes
            // it.
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                // In layout folders each quoted "@id/ reference becomes "@+id/, so the reference
                // declares the id itself.
                if (f.getParent().getFileName().toString().startsWith("layout")) {
                    String s = Files.readString(f, StandardCharsets.UTF_8);
                    String t = s.replace("\"@id/", "\"@+id/");
                    if (!t.equals(s)) Files.writeString(f, t, StandardCharsets.UTF_8);
                }
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                String s = Files.readString(f, StandardCharsets.UTF_8);
                // Removing format from android: attrs runs before the lStar replacements, so <attr
                // format="color" name="android:lStar"/> first becomes <attr name="android:lStar"/>
                // and then android_lStar with float format; the two lStar literals cover both
                // spacings.
                String t = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                        .replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>")
                        .replace("<attr name=\"android:lStar\" />", "<attr name=\"android_lStar\" format=\"float\"/>");
                // Files are rewritten only when a substitution changed them.
                if (!t.equals(s)) Files.writeString(f, t, StandardCharsets.UTF_8);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        var m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // Returns the first package attribute in the manifest, or null when the manifest or
        // attribute is absent.
        return m.find() ? m.group(1) : null;
    }
}
