package luaj;

public class VariantHelper {

    public static int variant() {
        return -1;
    }
}
