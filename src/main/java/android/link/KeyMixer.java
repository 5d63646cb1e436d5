package android.link;

public class KeyMixer {

    public static int guard() {
        return 1;
    }

    public static int mix(int seed) {
        return seed;
    }
}
