package app.bridge;

public class IntAppender {

    public static StringBuilder append(StringBuilder sb, int i) {
        return sb.append(i);
    }
}
