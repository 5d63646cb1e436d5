package JaldeRel;

public class ContextSource {

    public static android.content.Context context() {
        return android.ext.Tools.getContext();
    }
}
