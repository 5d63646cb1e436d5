package luaj;

class ScanGuard {
    static int scan() { return 0; }
}
