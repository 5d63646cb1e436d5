package android.ext;

public class ProgressRefreshTask implements Runnable {

    final DownloadProgressDialog owner;

    ProgressRefreshTask(DownloadProgressDialog owner) {
        this.owner = owner;
    }

    /**
     * Keeps the dialog in step with the running download (MainService.controller): every 100 ms it looks again, and
     * once the download has ended or was cancelled it closes the dialog.
     */
    @Override
    public void run() {
        java.util.concurrent.Future<?> controller = lasm.AssemblerGuard.getService().controller;
        if (controller == null || controller.isDone()) {
            owner.hide(true);
        } else {
            lasm.DataAppender.getHandler().postDelayed(this, 100L);
        }
    }

    public static void apply(DownloadProgressDialog d, CharSequence message, long progress, long max, int filesFinished, int filesTotal, long totalSize, String percent) {
        d.applyProgress(message, progress, max, filesFinished, filesTotal, totalSize, percent);
    }
}
