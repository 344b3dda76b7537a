/*
 * Reads every AAR under target/aars wholly into memory as a map from entry name to bytes and takes
 * its manifest package on every run. Extraction of classes and rewritten resources happens only on
 * the first run for each AAR name, guarded by a .unpacked stamp. The collected res directories and
 * packages then feed one aapt call, whose R sources land in a freshly emptied r-gen and are
 * mirrored into generated-sources/r after a byte comparison. The properties file is written last
 * and points at the same manifest and resources.ap_ that aapt used.
 */
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step (run by exec-maven-plugin with the JDK's source launcher): unpacks each AAR's
 * classes into target/classes, copies its res/ in a form that aapt v1 accepts, runs aapt over
 * the app's and the AARs' resources (R sources and target/resources.ap_) and writes
 * Robolectric's test_config.properties.
 */
public class AndroidPrep
{
    /**
     * aapt links against these Android framework resources through -I, read from this fixed system
     * path.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception
    {
        // args[0] is the project directory holding src/main and args[1] the build output
        // directory. Both are made absolute so the paths passed to aapt and written to the
        // properties file do not depend on the working directory.
        Path base = Path.of(args[0]).toAbsolutePath();
        Path target = Path.of(args[1]).toAbsolutePath();
        Path classes = target.resolve("classes");
        Path aarRes = target.resolve("aar-res");
        Files.createDirectories(classes);
        // Filled in AAR order; packages later becomes --extra-packages and resDirs the extra -S
        // options.
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        // Only names ending in .aar are taken, and sorting makes aapt receive the same argument
        // order on every run.
        File[] aars = target.resolve("aars").toFile().listFiles((d, n) -> n.endsWith(".aar"));
        Arrays.sort(aars);
        for (File aar : aars)
        {
            // The file name without .aar names the AAR's directory under aar-res; for example,
            // core-1.0.aar becomes aar-res/core-1.0.
            String name = aar.getName().replace(".aar", "");
            Path out = aarRes.resolve(name);
            // The empty .unpacked file marks an AAR as extracted. It is written only after all
            // entries are handled, so a run that stops midway extracts again next time.
            Path stamp = out.resolve(".unpacked");
            // The manifest is needed on every run for its package, even when extraction is
            // skipped.
            Map<String, byte[]> entries = readZip(Files.readAllBytes(aar.toPath()));
            // The first package attribute in the AAR's text manifest gives the package name; a
            // manifest without one adds nothing to the list.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                    .matcher(new String(entries.get("AndroidManifest.xml"), StandardCharsets.UTF_8));
            if (m.find())
            {
                packages.add(m.group(1));
            }
            if (!Files.exists(stamp))
            {
                for (Map.Entry<String, byte[]> e : entries.entrySet())
                {
                    String n = e.getKey();
                    // Both classes.jar and any jar under libs/ are merged into target/classes,
                    // where files with the same path overwrite one another.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))
                    {
                        unpackClasses(e.getValue(), classes);
                    }
                    else if (n.startsWith("res/") && !n.endsWith("/"))
                    {
                        // Only files under res/ reach writeRes; directory entries ending in / are
                        // skipped because directories are created from file paths.
                        writeRes(out, n, e.getValue(), entries);
                    }
                }
                // Created even when the AAR has no resources, so the stamp file has a parent
                // directory.
                Files.createDirectories(out);
                Files.writeString(stamp, "");
            }
            // Checked on every run, extracted or not, so a skipped AAR still contributes its res
            // directory to aapt.
            if (Files.isDirectory(out.resolve("res")))
            {
                resDirs.add(out.resolve("res"));
            }
        }

        Path gen = target.resolve("r-gen");
        // r-gen is emptied before aapt so that R files from AARs no longer present do not remain
        // and get copied.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -f overwrites existing output, -m makes aapt create package directories under the -J
        // directory, and --auto-add-overlay lets the AAR resource directories add resources that
        // src/main/res lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs)
        {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        if (Files.isDirectory(base.resolve("src/main/assets")))
        {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        cmd.add("--extra-packages");
        // Colon-joined so that aapt also writes an R class in each AAR package, with the same ids
        // as the app's R.
        cmd.add(String.join(":", packages));
        cmd.addAll(List.of("-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        // inheritIO shows aapt's output in the build log; a nonzero exit stops the build with an
        // exception.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0)
        {
            throw new IllegalStateException("aapt failed");
        }
        // Copy R sources only when they changed, so that the compilers see no new source.
        Path rDir = target.resolve("generated-sources/r");
        try (Stream<Path> files = Files.walk(gen))
        {
            // Each regular file under r-gen keeps its relative path, such as a/b/R.java, under
            // generated-sources/r.
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
            {
                Path dest = rDir.resolve(gen.relativize(f).toString());
                // androidx code reads the lStar item as ColorStateListItem_android_lStar; the attr is
                // local here (see rewrite), so that name is added as an alias of its index.
                byte[] data = Files.readAllBytes(f);
                // The regex captures the ColorStateListItem_lStar declaration and its index, then
                // appends a second constant with that index on the same line. For example,
                // "…ColorStateListItem_lStar = 3;" gains "public static final int
                // ColorStateListItem_android_lStar = 3;". Files without that declaration pass
                // through unchanged.
                data = new String(data, java.nio.charset.StandardCharsets.UTF_8).replaceAll(
                        "(public static final int ColorStateListItem_lStar = (\\d+);)",
                        "$1 public static final int ColorStateListItem_android_lStar = $2;").getBytes(java.nio.charset.StandardCharsets.UTF_8);
                if (!Files.exists(dest) || !Arrays.equals(data, Files.readAllBytes(dest)))
                {
                    Files.createDirectories(dest.getParent());
                    Files.write(dest, data);
                }
            }
        }

        // Robolectric finds this file on the test classpath under com/android/tools. It gives
        // tests the app manifest, the resource apk built above and the package of the app's R.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.ixnevan.pilot.lite\n");
    }

    /**
     * Maps each entry name to its full contents; if a name appears twice, the later entry's bytes
     * win.
     */
    static Map<String, byte[]> readZip(byte[] data) throws IOException
    {
        Map<String, byte[]> map = new HashMap<>();
        try (ZipInputStream in = new ZipInputStream(new java.io.ByteArrayInputStream(data)))
        {
            for (ZipEntry e; (e = in.getNextEntry()) != null; )
            {
                map.put(e.getName(), readAll(in));
            }
        }
        return map;
    }

    static byte[] readAll(InputStream in) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ZipInputStream signals end of stream at each entry boundary, so only the current entry's
        // bytes are read.
        in.transferTo(out);
        return out.toByteArray();
    }

    /**
     * .class files under META-INF are left out, and each written file overwrites one of the same
     * path from an earlier jar.
     */
    static void unpackClasses(byte[] jar, Path classes) throws IOException
    {
        for (Map.Entry<String, byte[]> e : readZip(jar).entrySet())
        {
            String n = e.getKey();
            // Kotlin needs the .kotlin_module files to find an AAR's top-level functions.
            if ((n.endsWith(".class") && !n.startsWith("META-INF/")) || n.endsWith(".kotlin_module"))
            {
                Path dest = classes.resolve(n);
                Files.createDirectories(dest.getParent());
                Files.write(dest, e.getValue());
            }
        }
    }

    /** Writes one resource file, rewritten where aapt v1 rejects the AAR's form. */
    static void writeRes(Path out, String name, byte[] data, Map<String, byte[]> entries) throws IOException
    {
        String folder = name.split("/")[1];
        Matcher api = Pattern.compile("-v(\\d+)").matcher(folder);
        // Folders qualified for an API level above 29, such as -v31, are dropped. Folders at -v29
        // or lower, and folders with no -v qualifier, are written.
        if (api.find() && Integer.parseInt(api.group(1)) > 29)
        {
            return;
        }
        Path dest = out.resolve(name);
        Files.createDirectories(dest.getParent());
        // Non-XML files such as images are copied byte for byte without rewriting.
        if (!name.endsWith(".xml"))
        {
            Files.write(dest, data);
            return;
        }
        String text = new String(data, StandardCharsets.UTF_8);
        // Percent dimens declared in the AAR's res/values/values.xml, such as <dimen
        // name="x">50%</dimen>, become fractions below. So every @dimen/x followed by < or a quote
        // in this file is renamed @fraction/x. The trailing character keeps @dimen/xy from
        // matching x.
        Matcher pct = Pattern.compile("<dimen name=\"([^\"]+)\">-?[0-9.]+%</dimen>")
                .matcher(new String(entries.getOrDefault("res/values/values.xml", new byte[0]), StandardCharsets.UTF_8));
        while (pct.find())
        {
            text = text.replace("@dimen/" + pct.group(1) + "<", "@fraction/" + pct.group(1) + "<")
                    .replace("@dimen/" + pct.group(1) + "\"", "@fraction/" + pct.group(1) + "\"");
        }
        // Macros are inlined only when this file uses one. Every <macro> in any res/values*.xml of
        // the AAR is collected, with one definition winning when names repeat. Then each
        // @macro/name followed by a quote or < is replaced by the macro's text.
        if (text.contains("@macro/"))
        {
            Map<String, String> macros = new HashMap<>();
            for (Map.Entry<String, byte[]> e : entries.entrySet())
            {
                if (e.getKey().startsWith("res/values") && e.getKey().endsWith(".xml"))
                {
                    Matcher mm = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>")
                            .matcher(new String(e.getValue(), StandardCharsets.UTF_8));
                    while (mm.find())
                    {
                        macros.put(mm.group(1), mm.group(2));
                    }
                }
            }
            for (Map.Entry<String, String> e : macros.entrySet())
            {
                text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            }
        }
        // In values folders, several rewrites apply in turn. <id/> becomes an id <item>, and the
        // framework attr android:lStar is redeclared as a local float attr lStar. format is
        // stripped from other android: attr declarations, on either side of name. Percent dimens
        // become fraction items, and macro definitions are removed because their uses were
        // inlined. Finally, lStar references are pointed at the local attr.
        if (folder.startsWith("values"))
        {
            text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            text = text.replaceAll("<attr name=\"android:lStar\"\\s*/>", "<attr name=\"lStar\" format=\"float\"/>");
            text = text.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
            text = text.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+)%</dimen>",
                    "<item name=\"$1\" type=\"fraction\">$2%</item>");
            text = text.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            text = text.replace("?android:attr/lStar", "?attr/lStar").replace("android:lStar", "lStar");
        }
        else
        {
            // In layouts and other non-values XML, attribute references written @id/ become @+id/,
            // so aapt declares ids that no values file declares; android:lStar becomes the local
            // lStar.
            text = text.replace("\"@id/", "\"@+id/").replace("android:lStar", "lStar");
        }
        Files.writeString(dest, text);
    }

    static void deleteTree(Path dir) throws IOException
    {
        if (Files.exists(dir))
        {
            try (Stream<Path> files = Files.walk(dir))
            {
                // Reverse path order puts each file before its parent directory, so directories
                // are empty when deleted; the results of File.delete are ignored.
                files.sorted((a, b) -> b.compareTo(a)).forEach(f -> f.toFile().delete());
            }
        }
    }
}
