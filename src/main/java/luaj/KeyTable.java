package luaj;

public class KeyTable {

    public static int getSeed() {
        return 0;
    }

    public static int getSalt() {
        return 0;
    }
}
