package JaldeRel;

public class DustUtils {

    public static int seed() {
        return 0;
    }
}
