package android.ext;

public class PermissionGuard {

    public void show() {
    }

    public android.content.Context context;

    /** The package whose permission this guard asks for. */
    public String describeState() { return context.getPackageName(); }
}
