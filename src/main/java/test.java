/*
 * Prints the absolute path of the working directory, which a File built from an empty path
 * resolves to.
 */
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.IOException;

public class test {
    public static void main(String[] args) throws JsonSyntaxException, IOException {

        File f = new File("");
        System.out.println(f.getAbsolutePath());

    }
}
