package android.ext;

public class ConnectionHelper {

    public static ConnectionInfo activeConnection(android.content.Context context) {
        return ConnectionInfo.current;
    }
}
