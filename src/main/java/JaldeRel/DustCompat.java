package JaldeRel;

public class DustCompat {

    public static int check() {
        return 0;
    }
}
