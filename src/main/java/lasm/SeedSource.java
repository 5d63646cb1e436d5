package lasm;

public class SeedSource {

    public static int seedM() {
        return 0;
    }
}
