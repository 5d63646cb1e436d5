package android.ext;

public class ServiceContext extends android.content.ContextWrapper {
    public ServiceContext(android.content.Context base) {
        super(base);
    }
}
