package android.ext;

public class EventHelper {

    public static int seed() {
        return 0;
    }
}
