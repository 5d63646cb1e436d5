package android.common;

public class ApiBridge {

    public static int getSeed() {
        return 0;
    }

    public static android.content.SharedPreferences.Editor remove(android.content.SharedPreferences.Editor editor, String key) {
        return editor.remove(key);
    }

    public static void close(java.util.zip.ZipFile zip) throws java.io.IOException {
        zip.close();
    }
}
