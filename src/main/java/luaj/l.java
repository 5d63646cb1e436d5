package luaj;

public class l {

    /** Start index of the span. */
    public int b;
}
