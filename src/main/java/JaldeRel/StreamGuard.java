package JaldeRel;

public class StreamGuard {

    public static int check() {
        return -1;
    }
}
