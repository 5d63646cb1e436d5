package android.fix;

public class _u6e1u6e4u6e5u6e4 {

    public static int _ۣ۟ۡ۟ۤ() {
        return 0;
    }
    public static int _۟ۤ۠ۥۢ() {
        return 0;
    }

    public static StringBuilder _۟ۦۣۣۤ(StringBuilder sb, boolean b) { return sb.append(b); }
}
