package android.access;

public class TextAppender {

    public static StringBuilder append(StringBuilder sb, String s) { return sb.append(s); }
}
