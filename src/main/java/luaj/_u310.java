package luaj;

public class _u310 {
}
