package android.lang;

public class LangBridge {

    public static int guard() {
        return 0;
    }
    public static int keyLang() {
        return 0;
    }

    public static String decodeLang(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
}
