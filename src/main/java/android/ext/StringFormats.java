package android.ext;

class StringFormats {

    static String format(String format, Object[] args) {
        return String.format(format, args);
    }
}
