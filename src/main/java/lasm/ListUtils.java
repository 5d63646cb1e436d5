package lasm;

import java.util.List;

import java.util.Iterator;

public class ListUtils {

    public static int getCount() {
        return -1;
    }

    public static Iterator iteratorOf(List list) {
        return list.iterator();
    }
}
