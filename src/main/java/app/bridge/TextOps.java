package app.bridge;

public class TextOps {

    public static int salt() {
        return 0;
    }

    public static int check() {
        return 1;
    }

    public static StringBuilder append(StringBuilder sb, int value) {
        return sb.append(value);
    }
}
