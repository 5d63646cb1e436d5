package luaj;

/** What a failed script run reports: the error message shown by ErrorDialog. */
class ErrorContext {
    final String message;

    ErrorContext(String message) {
        this.message = message;
    }
}
