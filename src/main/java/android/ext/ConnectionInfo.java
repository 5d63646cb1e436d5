package android.ext;

public class ConnectionInfo {

    /** The process the tool is attached to, while one is. */
    public static ConnectionInfo current;

    public final String processName;
    public final int pid;

    public ConnectionInfo(String processName, int pid) {
        this.processName = processName;
        this.pid = pid;
    }
}
