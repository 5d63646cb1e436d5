package luaj.lib.jse;

public class JseChecks {

    public static int state() { return 1; }
}
