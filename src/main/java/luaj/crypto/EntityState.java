package luaj.crypto;

public class EntityState {

    public static int state() {
        return 0;
    }
}
