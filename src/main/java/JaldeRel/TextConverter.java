package JaldeRel;

public class TextConverter {

    public static String toText(int value) {
        return String.valueOf(value);
    }
}
