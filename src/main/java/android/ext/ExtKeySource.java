package android.ext;

public class ExtKeySource {

    static int seed() { return 0; }
}
