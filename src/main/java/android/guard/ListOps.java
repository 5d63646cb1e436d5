package android.guard;

public class ListOps {

    public static int check() {
        return 0;
    }

    public static void clear(java.util.List list) {
        list.clear();
    }
}
