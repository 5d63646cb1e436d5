package android.ext;

public class NamedTask extends Thread {

    /** A named background thread (daemon, so it never keeps the process alive). */
    public NamedTask(Runnable task, String name) {
        super(task, name);
        setDaemon(true);
    }
}
