package android.bridge2;

public class ResourceHelper {

    public static String resolveRes(int id) {
        return android.ext.Tools.getContext().getString(id);
    }
}
