package android.ext;

public class Script {

    /** The script's file: its text is run, its name shows with an error. */
    public final String name;

    public Script(String name) {
        this.name = name;
    }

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
                w.write('"' + escapeControls(text.replace("\\", "\\\\").replace("\"", "\\\"")) + '"');
                return true;
            } catch (java.io.IOException e) {
                return false;
            }
        }

        /** Writes each control character as a three-digit Lua decimal escape. */
        private static String escapeControls(String s) {
            StringBuilder sb = new StringBuilder(s.length());
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c < 0x20 || c == 0x7f) sb.append(String.format(java.util.Locale.ROOT, "\\%03d", (int) c));
                else sb.append(c);
            }
            return sb.toString();
        }
    }

    public static Consts buildConsts(java.util.ArrayList target) {
        return new Consts();
    }

    /** Runs the text in new Lua globals set up for this script; a Lua error shows in the error dialog. */
    public void run(byte mode, String text) {
        luaj.JseGlobals globals = new luaj.JseGlobals();
        globals.setScriptName(name);
        globals.setTimeout(JaldeRel.LuaBridgeUtils.configTimeout());
        try {
            globals.loadStringChunk(text).call();
        } catch (luaj.LuaError e) {
            showError(e.getMessage());
        }
    }

    /** Shows the message with the script's name in the error dialog, on the main thread. */
    void showError(String message) {
        android.app.BuildFlags.postToUi(new luaj.ErrorDialog(new luaj.ErrorContext(message), new luaj.ScriptInfo(name)));
    }

    public final java.util.ArrayList<Script> entries = new java.util.ArrayList<>();

    public Script entryAt(int index) { return entries.get(index); }
}
