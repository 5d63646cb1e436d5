package JaldeRel;

public class AppContextHolder {

    public static android.content.Context getAppContext() {
        return android.ext.Tools.getContext();
    }
}
