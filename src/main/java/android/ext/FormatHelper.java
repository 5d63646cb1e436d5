package android.ext;

class FormatHelper {

    static String format(String format, Object[] args) {
        return String.format(format, args);
    }

    static int getState() {
        return 0;
    }

    static int getSeed() {
        return 0;
    }
}
