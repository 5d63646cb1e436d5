package android.ext;

import java.io.IOException;

/** The recorder writing the script of the user's actions to a file. */
public class ReportWriter extends ScriptRunner {
    public ReportWriter(String path) throws IOException {
        super(path);
    }
}
