package android.glue;

public class TextAppender {

    public static int seed() {
        return 0;
    }

    public static StringBuilder append(StringBuilder sb, String s) {
        return sb.append(s);
    }
}
