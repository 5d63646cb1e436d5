package android.ext;

class FormatUtils {

    static String format(String format, Object[] args) {
        return String.format(format, args);
    }

    static int seed() {
        return 0;
    }
}
