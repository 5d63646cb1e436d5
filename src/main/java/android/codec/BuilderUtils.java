package android.codec;

public class BuilderUtils {

    public static StringBuilder append(StringBuilder sb, Object o) {
        return sb.append(o);
    }
}
