package lasm;

public class ListHelper {

    public static java.util.Iterator iterator(java.util.List list) {
        return list.iterator();
    }
}
