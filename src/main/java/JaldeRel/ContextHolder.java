package JaldeRel;

import luaj.StringSpan;

public class ContextHolder {

    public static android.content.Context context() { return android.ext.Tools.getContext(); }

    public static int endOf(StringSpan span) { return span.end; }
}
