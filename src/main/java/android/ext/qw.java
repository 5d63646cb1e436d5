package android.ext;

/** A confirmation with a title, a message and a button text. */
public class qw {
    public String title;
    public String message;
    public String button;

    public qw a(String title, String message, String button) {
        this.title = title;
        this.message = message;
        this.button = button;
        return this;
    }
}
