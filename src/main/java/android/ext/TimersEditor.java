package android.ext;

public class TimersEditor {

    public void update() {
    }
}
