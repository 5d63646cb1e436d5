package luaj;

public class CompatHelperLua {

    public static android.content.pm.PackageInfo getPackageInfo(String pkg, int flags) throws android.content.pm.PackageManager.NameNotFoundException {
        return android.app.ActivityThread.currentApplication().getPackageManager().getPackageInfo(pkg, flags);
    }
}
