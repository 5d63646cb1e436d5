package android.app;

import luaj.StringSpan;

public class ResourceIds {

    public static String string(int id) { return android.ext.Tools.getContext().getString(id); }

    public static int startOf(StringSpan span) { return span.start; }
}
