package JaldeRel;

public class LengthSeeds {

    public static int lengthSeed() {
        return 0;
    }
}
