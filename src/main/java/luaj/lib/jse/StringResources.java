package luaj.lib.jse;

public class StringResources {

    public static String getString(int id) {
        return android.ext.StringResources.getStringById(id);
    }
}
