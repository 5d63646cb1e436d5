package android.bridge;

public class CharAppender {

    public static int hexSalt() {
        return 0;
    }
    public static int braceSalt() {
        return 0;
    }

    public static StringBuilder appendChar(StringBuilder sb, char c) {
        return sb.append(c);
    }
}
