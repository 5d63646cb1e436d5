package android.ext;

public class FloatPanel {
}
