package lasm;

import java.util.ArrayList;

public class ListAdder {

    public static int seed() {
        return 0;
    }

    public static int altSeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static boolean add(ArrayList list, Object o) {
        return list.add(o);
    }
}
