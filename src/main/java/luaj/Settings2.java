package luaj;

/** The settings of the script whose error ErrorDialog shows: its title goes into the dialog text. */
public class Settings2 {
    final String title;

    public Settings2(String title) {
        this.title = title;
    }
}
