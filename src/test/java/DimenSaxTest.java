/*
 * Tests DimenSax end to end. Each case writes a throwaway project holding res/values/dimens.xml,
 * runs the tool in a child JVM inside that folder, then reads back what it wrote. The first width
 * is the base, and each further width W gets res/values-wWdp/dimens.xml with every value scaled by
 * W over the base, to one decimal. Failing cases must still exit with 0 and write nothing.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DimenSaxTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A folder that holds res/values/dimens.xml with the given dimen elements. */
    private File project(String dimens) throws IOException {
        // Each project gets its own empty folder, which run then uses as the working directory.
        File dir = tmp.newFolder();
        File values = new File(dir, "res/values");
        values.mkdirs();
        Files.write(new File(values, "dimens.xml").toPath(), ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<resources>\n" + dimens + "</resources>\n").getBytes(StandardCharsets.UTF_8));
        return dir;
    }

    /**
     * Runs DimenSax as its users do: its own JVM, started in dir, under a locale that writes
     * decimal commas; returns the exit code.
     */
    private static int run(File dir, String... args) throws Exception {
        // Six fixed slots come before the caller's arguments, which are copied in from index 6.
        String[] cmd = new String[6 + args.length];
        cmd[0] = System.getProperty("java.home") + "/bin/java";
        cmd[1] = "-cp";
        cmd[2] = System.getProperty("java.class.path");
        // German writes decimals with commas, so the expected files show the tool writes points
        // anyway.
        cmd[3] = "-Duser.language=de";
        cmd[4] = "-Duser.country=DE";
        cmd[5] = "DimenSax";
        System.arraycopy(args, 0, cmd, 6, args.length);
        // out.txt sits beside res, so it does not change the res listings checked below.
        Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true)
                .redirectOutput(new File(dir, "out.txt")).start();
        return p.waitFor();
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void writesScaledDimensForEachWidth() throws Exception {
        // The parser gets gap as the pieces 1 and 6dp, and the 21.3dp result shows they are
        // joined.
        File dir = project("    <dimen name=\"text\">16sp</dimen>\n"
                + "    <dimen name=\"pad\">12.5dp</dimen>\n"
                + "    <dimen name=\"line\">0.5dp</dimen>\n"
                + "    <dimen name=\"gap\">1<!-- the parser splits the text here -->6dp</dimen>\n");
        // With base 360, the 480 factor is 4/3: 16sp becomes 21.33, written 21.3sp, and 0.5dp
        // becomes 0.667, written .7dp.
        assertEquals(0, run(dir, "360", "480", "720"));
        // Element 1 of the CRLF split is the single line after the first line break.
        assertEquals("<resources><dimen name=\"text\">21.3sp</dimen><dimen name=\"pad\">16.7dp</dimen>"
                + "<dimen name=\"line\">.7dp</dimen><dimen name=\"gap\">21.3dp</dimen></resources>",
                read(new File(dir, "res/values-w480dp/dimens.xml")).split("\r\n")[1]);
        // At 720 the factor is exactly 2, and whole results still keep one decimal, as in 32.0sp.
        assertEquals("<resources><dimen name=\"text\">32.0sp</dimen><dimen name=\"pad\">25.0dp</dimen>"
                + "<dimen name=\"line\">1.0dp</dimen><dimen name=\"gap\">32.0dp</dimen></resources>",
                read(new File(dir, "res/values-w720dp/dimens.xml")).split("\r\n")[1]);
    }

    @Test
    public void errorPathsWriteNothingAndEndNormally() throws Exception {
        File onlyBase = project("<dimen name=\"a\">16dp</dimen>\n");
        assertEquals(0, run(onlyBase, "360"));
        // There is nothing to scale, so res must still hold only values.
        assertArrayEquals(new String[] {"values"}, new File(onlyBase, "res").list());

        File noDigits = project("<dimen name=\"a\">16dp</dimen>\n<dimen name=\"w\">wrap</dimen>\n");
        assertEquals(0, run(noDigits, "360", "480"));
        // wrap has no digits, and that stops even the 480 file.
        assertFalse(new File(noDigits, "res/values-w480dp/dimens.xml").exists());

        // This folder has no res/values/dimens.xml at all.
        File noInput = tmp.newFolder();
        assertEquals(0, run(noInput, "360", "480"));
        assertFalse(new File(noInput, "res/values-w480dp/dimens.xml").exists());
    }
}
