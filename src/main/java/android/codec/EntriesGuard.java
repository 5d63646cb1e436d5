package android.codec;

public class EntriesGuard {

    public static int check() {
        return 0;
    }
}
