package android.ext;

public class StringEscapes {

    /** Appends count bytes from offset, printable ASCII as is and the rest as \\xHH (quotes escaped when quote is set). */
    public static StringBuilder appendEscapedBytes(StringBuilder sb, int offset, byte[] bytes, int count, boolean quote, boolean hexAll, Object extra) {
        for (int i = offset; i < offset + count; i++) {
            int c = bytes[i] & 0xff;
            if (!hexAll && c >= 32 && c < 127 && !(quote && (c == '"' || c == '\\'))) {
                sb.append((char) c);
            } else if (!hexAll && quote && (c == '"' || c == '\\')) {
                sb.append('\\').append((char) c);
            } else {
                sb.append("\\x").append(Character.forDigit(c >> 4, 16)).append(Character.forDigit(c & 15, 16));
            }
        }
        return sb;
    }
}
