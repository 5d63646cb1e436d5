package android.ext;

public class PackageAwareContext extends android.content.ContextWrapper {
    public PackageAwareContext(android.content.Context base) {
        super(base);
    }
}
