package android.app;

import luaj.LuaValue;

import luaj.Buffer;

public class _u6dfu6e5u6e6u6e6u6e8 {

    public static int ۦۥۢۦ() {
        return 0;
    }

    public static int ۥۥۥۧ() {
        return 0;
    }

    public static int _ۣۢ۠() {
        return 0;
    }

    public static int _ۣۡۤۥ() {
        return -1;
    }

    public static int ۥ۠۟۟() {
        return 0;
    }

    public static int _ۧۦۢۦ() {
        return 0;
    }

    public static int _۟ۡۢۢ() {
        return 0;
    }

    public static int _ۣۢۧۥ() {
        return 0;
    }

    public static java.util.Iterator _۟۠ۦ۟ۨ(Iterable list) {
        return list.iterator();
    }

    public static android.text.Editable _۟۟۟ۥ۟(android.widget.EditText edit) {
        return edit.getText();
    }

    public static void _ۣ۠۠۠(Buffer buf, String s) {
        buf.append(s);
    }

    public static java.io.InputStream _ۡۧۦۥ(java.util.zip.ZipFile zip, java.util.zip.ZipEntry entry) throws java.io.IOException {
        return zip.getInputStream(entry);
    }

    public static int _ۣۢۨۨ(java.io.InputStream in, byte[] buffer) throws java.io.IOException {
        return in.read(buffer);
    }

    public static LuaValue _ۤۨ۟ۨ(LuaValue v, int i) {
        return v.get(i);
    }

    public static Object _ۤۡ۠ۢ(LuaValue v) {
        return v.touserdata();
    }
}
