package luaj;

/** The settings of the script whose error ErrorDialog shows: its title goes into the dialog text. */
public class ScriptInfo {
    final String title;

    public ScriptInfo(String title) {
        this.title = title;
    }
}
