package luaj.crypto;

public class Sizes {

    public static int size(java.util.List list) {
        return list.size();
    }
}
