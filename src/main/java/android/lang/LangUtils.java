package android.lang;

public class LangUtils {

    public static int guard() {
        return -1;
    }
    public static int key() {
        return 0;
    }
    public static int seed() {
        return 0;
    }
    public static int salt() {
        return 0;
    }
    public static int conditionSalt() {
        return 0;
    }
    public static int messageSalt() {
        return 0;
    }
    public static int formatSalt() {
        return 0;
    }
    public static int minusSalt() {
        return 0;
    }
    public static int indexSalt() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String replacement() {
        return "";
    }

    public static void sort(double[] values) {
        java.util.Arrays.sort(values);
    }
}
