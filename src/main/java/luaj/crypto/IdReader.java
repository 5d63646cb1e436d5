package luaj.crypto;

public class IdReader {

    public static int guardM() {
        return 1;
    }

    public static int getId(android.view.View v) {
        return v.getId();
    }
}
