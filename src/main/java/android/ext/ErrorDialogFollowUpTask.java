package android.ext;

/** Runs after the error report link was opened: records the report as sent. */
class ErrorDialogFollowUpTask implements Runnable {
    final ErrorDialogClickListener owner;

    ErrorDialogFollowUpTask(ErrorDialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ApkChecksum.warn(false);
    }
}
