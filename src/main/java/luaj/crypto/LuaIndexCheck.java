package luaj.crypto;

public class LuaIndexCheck {

    public static boolean inRange(int index) {
        return index >= 1;
    }
}
