package luaj;

public class PhaseHolder {

    public static int phase() {
        return -1;
    }
}
