package app.bridge;

import java.io.InputStream;

import luaj.lib.TrackingInputStream;

public class NpSupport {

    public static String lasmHeader(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static InputStream innerOf(TrackingInputStream t) {
        return t.inner();
    }
}
