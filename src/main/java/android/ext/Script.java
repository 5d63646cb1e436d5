package android.ext;

public class Script {

    /** A named constant a recorded script line can use. */
    public static class Const {
        public final String name;
        public final int value;

        public Const(String name, int value) {
            this.name = name;
            this.value = value;
        }
    }

    /** The constants a recorder writes: memory ranges (items), search signs and value types. */
    public static class Consts {
        public Const[] items = {};
        public Const[] signs = {};
        public Const[] types = {};

        /** Writes the names of the constants whose bits are all in mask, joined with " | ". */
        public static boolean write(java.io.Writer w, Const[] consts, int mask) {
            try {
                boolean first = true;
                for (Const c : consts) {
                    if ((c.value & mask) != c.value) continue;
                    if (!first) w.write(" | ");
                    w.write(c.name);
                    first = false;
                }
                return true;
            } catch (java.io.IOException e) {
                return false;
            }
        }

        public static boolean writeConsts(java.io.Writer w, Const[] consts, int mask) {
            return write(w, consts, mask);
        }

        public static boolean writeLong(java.io.Writer w, long value) {
            try {
                w.write(Long.toString(value));
                return true;
            } catch (java.io.IOException e) {
                return false;
            }
        }

        /** Writes the text as a quoted Lua string. */
        public static boolean writeString(java.io.Writer w, String text) {
            try {
                w.write('"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"');
                return true;
            } catch (java.io.IOException e) {
                return false;
            }
        }
    }

    public static Consts buildConsts(java.util.ArrayList target) {
        return new Consts();
    }

    public void run(byte mode, String text) {
    }

    public final java.util.ArrayList<Script> entries = new java.util.ArrayList<>();

    public Script entryAt(int index) { return entries.get(index); }
}
