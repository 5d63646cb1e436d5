package android.ext;

public class TaskCounter {

    static int count;

    public static int count() {
        return count;
    }
}
