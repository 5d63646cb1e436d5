package luaj;

public class StreamCheck {

    public static int check() {
        return 0;
    }
}
