package android.ext;

public class ShellExecutor {

    /** Runs a shell command and returns its standard output, or null if it could not run. */
    public static String run(String command, int flags) {
        try {
            Process p = Runtime.getRuntime().exec(new String[] {"sh", "-c", command});
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            java.io.InputStream in = p.getInputStream();
            byte[] buf = new byte[1024];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            p.waitFor();
            return out.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
