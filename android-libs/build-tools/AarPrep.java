/*
 * Prepares resolved AAR libraries for the build. Each listed .aar is unpacked into its own folder.
 * Jars that reference only the old support packages are rewritten with Jetifier, and
 * framework-attribute formats are stripped from the values XML. Finally every jar's entries are
 * copied into one classes folder. main drives the whole run and keeps it incremental through two
 * markers: a per-AAR .stamp holding size and modification time, and an index of unpacked names
 * inside the classes folder. The helper methods do the zip, rewrite and delete work and share no
 * state beyond the file system.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build-time step of the android-libs module: unpacks every resolved AAR, jetifies the jars that still use the old
 * support library, patches the AARs' values for aapt v1 and extracts all their classes into the module's output.
 *
 * Arguments: aars.txt (class path list of .aar files), the local Maven repository, the unpack folder, the output
 * classes folder.
 */
public class AarPrep {

    public static void main(String[] args) throws Exception {
        // The list is trimmed so a trailing newline does not become an extra empty entry; an empty
        // file yields no AARs, and every unpacked folder is then removed as stale below.
        String list = new String(Files.readAllBytes(new File(args[0]).toPath()), StandardCharsets.UTF_8).trim();
        Path repo = new File(args[1]).getCanonicalFile().toPath();
        File unpackRoot = new File(args[2]);
        File classesDir = new File(args[3]);
        unpackRoot.mkdirs();

        // A sorted set, so the index text and the extraction order are the same on every run,
        // whatever order the list gives.
        TreeSet<String> names = new TreeSet<>();
        // Set whenever any AAR is unpacked again or an old folder is removed; it forces the
        // classes folder to be rebuilt below.
        boolean changed = false;
        for (String entry : list.isEmpty() ? new String[0] : list.split(File.pathSeparator)) {
            File aar = new File(entry).getCanonicalFile();
            String name = nameOf(repo, aar.toPath());
            names.add(name);
            File dir = new File(unpackRoot, name);
            File stamp = new File(dir, ".stamp");
            // For example, a 48213-byte file gives "48213:" followed by its modification time in
            // milliseconds; a replaced AAR differs from the stored text in either part.
            String stampText = aar.length() + ":" + aar.lastModified();
            if (stamp.isFile() && new String(Files.readAllBytes(stamp.toPath()), StandardCharsets.UTF_8).equals(stampText)) {
                continue;
            }
            changed = true;
            // The old folder is wiped first so files dropped from a newer AAR do not linger.
            deleteTree(dir);
            unzip(aar, dir);
            for (File jar : jarsOf(dir)) {
                if (needsJetifier(jar)) {
                    jetify(jar);
                }
            }
            patchValues(new File(dir, "res"));
            // The stamp is written only after unpacking, jetifying and patching succeed, so a run
            // that fails part way leaves no stamp and the AAR is redone next time.
            Files.write(stamp.toPath(), stampText.getBytes(StandardCharsets.UTF_8));
        }
        // Folders whose name no longer maps to a listed AAR are removed; listFiles returns null if
        // the unpack folder cannot be read, which is treated as no folders.
        File[] present = unpackRoot.listFiles(File::isDirectory);
        for (File dir : present == null ? new File[0] : present) {
            if (!names.contains(dir.getName())) {
                deleteTree(dir);
                changed = true;
            }
        }
        // The index lives inside the classes folder, so deleting that folder also deletes it; it
        // is rewritten only after extraction finishes, so an interrupted extraction is retried on
        // the next run.
        File index = new File(classesDir, "META-INF/aar-classes.txt");
        String indexText = String.join("\n", names);
        if (changed || !index.isFile()
                || !new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8).equals(indexText)) {
            // The folder is rebuilt from scratch rather than updated, so classes of removed AARs
            // disappear; where two jars hold the same entry, the one copied later wins.
            deleteTree(classesDir);
            classesDir.mkdirs();
            for (String name : names) {
                for (File jar : jarsOf(new File(unpackRoot, name))) {
                    extractClasses(jar, classesDir);
                }
            }
            index.getParentFile().mkdirs();
            Files.write(index.toPath(), indexText.getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("AarPrep: " + names.size() + " AARs" + (changed ? " (updated)" : " (unchanged)"));
    }

    /** groupId.artifactId-version from the file's place in the local repository. */
    private static String nameOf(Path repo, Path aar) {
        // Example: with the AAR at repo/org/example/lib/2.1/lib-2.1.aar the relative path has 5
        // names; names 0 and 1 form the group org.example, name 2 is the artifact and name 3 the
        // version, giving org.example.lib-2.1.
        Path rel = repo.relativize(aar);
        int n = rel.getNameCount();
        // An AAR outside the repository, or one too shallow for group, artifact, version and file,
        // falls back to its file name with the last four characters cut off; this assumes the name
        // ends in .aar.
        if (rel.startsWith("..") || n < 4) {
            String file = aar.getFileName().toString();
            return file.substring(0, file.length() - ".aar".length());
        }
        StringBuilder group = new StringBuilder();
        for (int i = 0; i < n - 3; i++) {
            if (i > 0) {
                group.append('.');
            }
            group.append(rel.getName(i));
        }
        return group + "." + rel.getName(n - 3) + "-" + rel.getName(n - 2);
    }

    /**
     * Lists classes.jar first, then any jars in libs in whatever order the file system reports; a
     * missing libs folder makes listFiles return null and adds nothing.
     */
    private static List<File> jarsOf(File dir) {
        List<File> jars = new ArrayList<>();
        File classes = new File(dir, "classes.jar");
        if (classes.isFile()) {
            jars.add(classes);
        }
        File[] libs = new File(dir, "libs").listFiles((d, f) -> f.endsWith(".jar"));
        if (libs != null) {
            Collections.addAll(jars, libs);
        }
        return jars;
    }

    /** A jar that names android/support/ types and no androidx/ ones was built against the old support library. */
    private static boolean needsJetifier(File jar) throws IOException {
        boolean support = false;
        try (ZipFile zip = new ZipFile(jar)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                if (!e.getName().endsWith(".class")) {
                    continue;
                }
                String text;
                try (InputStream in = zip.getInputStream(e)) {
                    // ISO-8859-1 maps every byte to exactly one char, so the class bytes can be
                    // searched as text for the slash-separated package names stored in the
                    // constant pool.
                    text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
                }
                // A single class that mentions androidx/ settles it: the jar is left alone even if
                // other classes mention the support packages.
                if (text.contains("androidx/")) {
                    return false;
                }
                support |= text.contains("android/support/");
            }
        }
        return support;
    }

    private static void jetify(File jar) throws IOException {
        // Output goes to a sibling .jetified file that is then moved over the original, so the jar
        // keeps the path that jarsOf and extractClasses expect.
        File out = new File(jar.getParentFile(), jar.getName() + ".jetified");
        // config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages,
        // stripSignatures, dataBindingVersion, timestampsPolicy
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        processor.transform2(Collections.singleton(new FileMapping(jar, out)), true, false);
        Files.move(out.toPath(), jar.toPath(), StandardCopyOption.REPLACE_EXISTING);
        System.out.println("AarPrep: jetified " + jar.getParentFile().getName() + "/" + jar.getName());
    }

    /**
     * aapt v1 refuses a declare-styleable that gives a format to a framework attribute ("Attribute android:alpha
     * has already been defined"): the format is dropped there.
     */
    private static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^>]*>");

    /**
     * Only folders whose names start with values, such as values or values-v21, and their .xml
     * files are scanned; a missing res folder gives null and nothing happens.
     */
    private static void patchValues(File res) throws IOException {
        File[] dirs = res.listFiles((d, f) -> f.startsWith("values"));
        for (File dir : dirs == null ? new File[0] : dirs) {
            File[] xmls = dir.listFiles((d, f) -> f.endsWith(".xml"));
            for (File xml : xmls == null ? new File[0] : xmls) {
                String text = new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8);
                Matcher m = ANDROID_ATTR.matcher(text);
                StringBuffer out = new StringBuffer();
                while (m.find()) {
                    // Example: <attr name="android:alpha" format="float"/> becomes <attr
                    // name="android:alpha"/>. quoteReplacement stops any $ or backslash in the tag
                    // from being read as a group reference.
                    m.appendReplacement(out, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                }
                m.appendTail(out);
                String patched = out.toString();
                // A file is rewritten only when a match changed it, so untouched files keep their
                // contents and timestamps.
                if (!patched.equals(text)) {
                    Files.write(xml.toPath(), patched.getBytes(StandardCharsets.UTF_8));
                }
            }
        }
    }

    private static void unzip(File zipFile, File dir) throws IOException {
        try (ZipFile zip = new ZipFile(zipFile)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                File target = new File(dir, e.getName());
                // Entries whose canonical target does not start with the destination's canonical
                // path, such as names with ../ segments, are skipped.
                if (!target.getCanonicalPath().startsWith(dir.getCanonicalPath())) {
                    continue;
                }
                if (e.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parent folders are created here because a zip need not list its directory
                // entries before the files inside them.
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void extractClasses(File jar, File classesDir) throws IOException {
        try (ZipFile zip = new ZipFile(jar)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                String name = e.getName();
                // Directory entries, the manifest and signature files are skipped. Every jar has
                // its manifest at the same path, and signature files describe a single jar, so
                // they would not match the merged folder.
                if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF")
                        || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) {
                    continue;
                }
                File target = new File(classesDir, name);
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void deleteTree(File dir) throws IOException {
        // A missing folder is a no-op, which lets callers delete without checking first.
        if (!dir.exists()) {
            return;
        }
        try (Stream<Path> paths = Files.walk(dir.toPath())) {
            // Reverse natural order sorts every child path before its parent, so each directory is
            // already empty when Files.delete reaches it.
            for (Path p : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(p);
            }
        }
    }
}
