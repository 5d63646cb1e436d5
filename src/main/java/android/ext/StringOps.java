package android.ext;

public class StringOps {

    public static int salt() {
        return 0;
    }

    public static String readKey(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static boolean commit(ConfirmParams params) {
        return params.commit();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
