package android.ext;

class StartupGuard {
    static int state() {
        return 0;
    }
}
