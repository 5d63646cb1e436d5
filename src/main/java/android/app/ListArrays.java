package android.app;

import java.util.ArrayList;

public class ListArrays {

    public static Object[] toArray(ArrayList list, Object[] a) {
        return list.toArray(a);
    }
}
