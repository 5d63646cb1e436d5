package luaj.support;

import java.util.ArrayList;

public class ListSize {

    public static int size(ArrayList list) {
        return list.size();
    }
}
