package android.ext;

public class ProgressRefreshTask implements Runnable {

    private final DownloadProgressDialog owner;

    ProgressRefreshTask(DownloadProgressDialog owner) {
        this.owner = owner;
    }

    /** Keeps the dialog's refresh going every 100 ms while it is up. */
    @Override
    public void run() {
        if (owner.dialog != null && owner.dialog.isShowing()) lasm.DataAppender.getHandler().postDelayed(this, 100L);
    }

    public static void apply(DownloadProgressDialog d, CharSequence message, long progress, long max, int filesFinished, int filesTotal, long totalSize, String percent) {
        d.applyProgress(message, progress, max, filesFinished, filesTotal, totalSize, percent);
    }
}
