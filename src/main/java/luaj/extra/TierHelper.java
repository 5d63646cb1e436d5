package luaj.extra;

public class TierHelper {

    public static int tier() {
        return 1;
    }
}
