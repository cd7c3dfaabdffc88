/*
 * Runs the main methods of haha and test with System.out swapped for a buffer, then compares the
 * printed text, platform line separator included.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ProgramsTest {

    /**
     * Unlike Runnable, run may throw checked exceptions, so a lambda can call main directly.
     */
    private interface Program {
        void run() throws Exception;
    }

    private static String output(Program program) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            program.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString("UTF-8");
    }

    @Test
    public void hahaPrintsOne() throws Exception {
        assertEquals("1" + System.lineSeparator(), output(() -> haha.main(new String[0])));
    }

    @Test
    public void testPrintsTheWorkingDirectory() throws Exception {
        assertEquals(System.getProperty("user.dir") + System.lineSeparator(),
                output(() -> test.main(new String[0])));
    }
}
