package android.fix;

public class BuilderCalls {
    public static int getSeed() {
        return 0;
    }

    public static StringBuilder append(StringBuilder sb, boolean b) { return sb.append(b); }
}
