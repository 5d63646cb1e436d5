package luaj;

public class tools {

    /** Inflates zlib-compressed bytes held in a Lua string. */
    public static LuaString unzipString(LuaString s) {
        try {
            java.io.InputStream in = new java.util.zip.InflaterInputStream(new java.io.ByteArrayInputStream(s.m_bytes, s.m_offset, s.m_length));
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return LuaString.valueOf(out.toByteArray());
        } catch (java.io.IOException e) {
            throw new LuaError(e.getMessage());
        }
    }

    public static android.content.Context getAppContext() { return android.ext.Tools.getContext(); }

    /** Deflates bytes, the counterpart of unzipString. */
    public static byte[] zipString(byte[] data) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(out)) {
            z.write(data);
        } catch (java.io.IOException e) {
            throw new LuaError(e.getMessage());
        }
        return out.toByteArray();
    }
}
