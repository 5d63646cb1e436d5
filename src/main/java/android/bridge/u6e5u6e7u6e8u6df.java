package android.bridge;

import java.nio.ByteOrder;

public class u6e5u6e7u6e8u6df {

    public static int _۟ۤ۟ۡۢ() {
        return 0;
    }

    public static int _۠ۧۢۤ() {
        return 0;
    }

    public static int _ۣ۟۠ۡۥ() {
        return 0;
    }

    public static int _ۣ۟ۢۨ۟() {
        return 1;
    }

    public static int _۟ۦۣۤ۟() {
        return 0;
    }

    public static ByteOrder _ۨۦۥۤ() {
        return ByteOrder.LITTLE_ENDIAN;
    }

    public static StringBuilder _۟ۢۥ۠ۥ(StringBuilder sb, char c) { return sb.append(c); }
}
