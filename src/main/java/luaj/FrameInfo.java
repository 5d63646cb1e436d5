package luaj;

public class FrameInfo {

    public int envStack;
}
