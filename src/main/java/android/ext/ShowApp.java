package android.ext;

public class ShowApp {

    /** The floating icon window shown while the main window is hidden. */
    public boolean shown;
}
