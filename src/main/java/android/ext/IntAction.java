package android.ext;

public class IntAction {

    public int value;
}
