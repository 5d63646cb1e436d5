package luaj.lib.jse;

public class BufferHelper {

    public static int seed() {
        return 0;
    }

    public static StringBuffer append(StringBuffer sb, String s) {
        return sb.append(s);
    }
}
