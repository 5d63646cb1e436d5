package android.ext;

/** Runs the service's commands; before recording starts it may show a one-time notice. */
class CommandRunner {
    /** True when the caller may go on (no notice is pending here). */
    boolean showNoticeIfNeeded() {
        return true;
    }
}
