package android.ext;

public class ErrorTask implements Runnable {

    private final ScriptRunner runner;
    private final Throwable error;

    public ErrorTask(ScriptRunner runner, Throwable error) {
        this.runner = runner;
        this.error = error;
    }

    @Override
    public void run() {
        android.util.Log.e("ScriptRunner", String.valueOf(runner.getFileName()), error);
    }
}
