package android.compat;

public class KeyBridge {

    public static int key4() { return 0; }
    public static int key5() { return 0; }
}
