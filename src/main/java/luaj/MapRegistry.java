package luaj;

import java.util.Map;

public class MapRegistry {

    public static void register(Map m, Object key, Object value) {
        m.put(key, value);
    }
}
