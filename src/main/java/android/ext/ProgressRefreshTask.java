package android.ext;

public class ProgressRefreshTask implements Runnable {

    ProgressRefreshTask(DownloadProgressDialog owner) {
    }

    /** The dialog's pending refresh that hide() removes; showProgress does the refreshing, so this has nothing to do. */
    @Override
    public void run() {
    }

    public static void apply(DownloadProgressDialog d, CharSequence message, long progress, long max, int filesFinished, int filesTotal, long totalSize, String percent) {
        d.applyProgress(message, progress, max, filesFinished, filesTotal, totalSize, percent);
    }
}
