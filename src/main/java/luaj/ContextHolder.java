package luaj;

public class ContextHolder {

    public static android.content.Context getContext() {
        return android.ext.Tools.getContext();
    }
}
