package android.ext;

public class AppBootstrap {

    /** True while a start-up task runs. */
    public static volatile boolean busy;

    /** Starts the main service from the given context. */
    public static void postTask(android.content.Context context) {
        context.startService(new android.content.Intent(context, MainService.class));
    }
}
