package android.ext;

class LimitChecks {

    static int getState() {
        return 0;
    }
}
