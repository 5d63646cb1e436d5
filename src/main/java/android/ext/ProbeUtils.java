package android.ext;

public class ProbeUtils {

    public static int probe() { return -1; }
}
