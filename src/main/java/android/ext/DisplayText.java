package android.ext;

public class DisplayText {

    public final String text;

    public DisplayText(String text) {
        this.text = text;
    }
}
