package android.bridge2;

public class IntToStringCalls {

    public static int getSeed() {
        return 0;
    }

    public static String valueOf(int i) {
        return String.valueOf(i);
    }
}
