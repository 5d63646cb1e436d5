package luaj.crypto;

public class ViewInflater {

    public static android.view.View inflate(int layout, android.view.ViewGroup root) {
        return android.view.LayoutInflater.from(android.ext.Tools.getContext()).inflate(layout, root);
    }
}
