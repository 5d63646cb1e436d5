package android.bridge;

import java.nio.ByteOrder;

public class ByteOrderCalls {

    public static int getSeed() {
        return 0;
    }

    public static int getState() {
        return 1;
    }

    public static ByteOrder littleEndian() {
        return ByteOrder.LITTLE_ENDIAN;
    }

    public static StringBuilder appendChar(StringBuilder sb, char c) { return sb.append(c); }
}
