package android.ext;

public class HotFrame extends android.widget.FrameLayout {
    public HotFrame(android.content.Context context) {
        super(context);
    }
}
