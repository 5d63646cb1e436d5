package android.ext;

public class ShellExecutor {

    /** Runs a shell command and returns its standard output, or null if it could not run. */
    public static String run(String command, int flags) {
        try {
            Process p = Runtime.getRuntime().exec(new String[] {"sh", "-c", command});
            String out = new String(p.getInputStream().readAllBytes());
            p.waitFor();
            return out;
        } catch (Exception e) {
            return null;
        }
    }
}
