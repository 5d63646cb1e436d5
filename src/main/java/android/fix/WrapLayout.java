package android.fix;

public class WrapLayout extends android.widget.LinearLayout {

    public WrapLayout(android.content.Context context) {
        super(context);
    }

    public int fill;

    public void setFill(int fill) {
        this.fill = fill;
    }
}
