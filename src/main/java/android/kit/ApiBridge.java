package android.kit;

public class ApiBridge {

    public static int conditionSalt() {
        return 0;
    }
}
