package app.bridge;

public class StringBuilders {

    public static StringBuilder append(StringBuilder sb, int v) {
        return sb.append(v);
    }
}
