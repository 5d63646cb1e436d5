package JaldeRel;

import java.util.Collections;

import java.util.HashMap;

import java.util.Map;

public class MapUtils {

    public static Map wrapMap(HashMap m) {
        return Collections.synchronizedMap(m);
    }
}
