package android.ext;

public class NamedCounter {

    public int number;
}
