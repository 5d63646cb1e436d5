package android.ext;

public class MultiChoiceButton extends android.widget.Button {
    public MultiChoiceButton(android.content.Context context) {
        super(context);
    }
}
