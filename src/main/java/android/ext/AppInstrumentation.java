package android.ext;

public class AppInstrumentation extends android.app.Instrumentation {
}
