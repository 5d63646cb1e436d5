package luaj;

/** What a failed script run reports: the error message shown by ErrorDialog. */
public class ErrorContext {
    final String message;

    public ErrorContext(String message) {
        this.message = message;
    }
}
