package luaj;

public class aj {

    /** The stream print output goes to. */
    public static java.io.PrintStream b = System.out;
}
