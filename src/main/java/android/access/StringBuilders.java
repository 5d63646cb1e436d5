package android.access;

public class StringBuilders {

    public static StringBuilder append(StringBuilder sb, String s) {
        return sb.append(s);
    }
}
