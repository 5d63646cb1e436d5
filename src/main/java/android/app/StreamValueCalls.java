package android.app;

import luaj.LuaValue;

import luaj.Buffer;

public class StreamValueCalls {

    public static int getState() {
        return -1;
    }

    public static int getSeed() {
        return 0;
    }

    public static java.util.Iterator iterator(Iterable list) {
        return list.iterator();
    }

    public static android.text.Editable getText(android.widget.EditText edit) {
        return edit.getText();
    }

    public static void append(Buffer buf, String s) {
        buf.append(s);
    }

    public static java.io.InputStream getInputStream(java.util.zip.ZipFile zip, java.util.zip.ZipEntry entry) throws java.io.IOException {
        return zip.getInputStream(entry);
    }

    public static int read(java.io.InputStream in, byte[] buffer) throws java.io.IOException {
        return in.read(buffer);
    }

    public static LuaValue get(LuaValue v, int i) {
        return v.get(i);
    }

    public static Object toUserdata(LuaValue v) {
        return v.touserdata();
    }
}
