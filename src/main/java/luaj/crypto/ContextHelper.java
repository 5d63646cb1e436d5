package luaj.crypto;

public class ContextHelper {

    public static android.content.Context getContext(android.view.View view) {
        return view.getContext();
    }
}
