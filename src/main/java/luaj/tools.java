package luaj;

public class tools {

    /** Inflates zlib-compressed bytes held in a Lua string. */
    public static LuaString unzipString(LuaString s) {
        try (java.util.zip.InflaterInputStream in = new java.util.zip.InflaterInputStream(s.toInputStream())) {
            return LuaString.valueUsing(in.readAllBytes());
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
