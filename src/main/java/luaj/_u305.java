package luaj;

public class _u305 {
}
