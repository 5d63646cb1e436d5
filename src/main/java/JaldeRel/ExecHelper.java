package JaldeRel;

public class ExecHelper {

    public static Process execString(Runtime rt, String command) throws java.io.IOException {
        return rt.exec(command);
    }
}
