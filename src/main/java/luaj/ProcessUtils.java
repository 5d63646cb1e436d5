package luaj;

public class ProcessUtils {

    public static void close(Process p) {
        p.destroy();
    }
}
