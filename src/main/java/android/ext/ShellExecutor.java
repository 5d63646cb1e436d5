package android.ext;

import java.io.File;

public class ShellExecutor {

    /** Runs a shell command and returns its standard output, or null if it could not run. */
    public static String run(String command, int flags) {
        Process p = null;
        try {
            p = new ProcessBuilder("sh", "-c", command)
                    .redirectError(ProcessBuilder.Redirect.to(new File("/dev/null")))
                    .start();
            String out = new String(p.getInputStream().readAllBytes());
            p.waitFor();
            return out;
        } catch (Exception e) {
            return null;
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
    }
}
