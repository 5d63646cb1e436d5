package lasm;

public class SeedProvider {

    public static int seedH() {
        return 0;
    }
}
