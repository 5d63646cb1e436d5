package android.codec;

public class TextBuilder {

    public static int key() {
        return 0;
    }
    public static int salt() {
        return 0;
    }

    public static StringBuilder appendText(StringBuilder sb, String s) {
        return sb.append(s);
    }
}
