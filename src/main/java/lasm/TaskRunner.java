package lasm;

import android.widget.Toast;

public class TaskRunner {

    public static int seedB() {
        return 0;
    }

    public static void enqueue(Toast toast) {
        toast.show();
    }

    public static void submit(Thread task) {
        task.start();
    }
}
