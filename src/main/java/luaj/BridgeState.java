package luaj;

public class BridgeState {

    public static int flag() { return -1; }
}
