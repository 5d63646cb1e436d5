package luaj;

public class _u30e {
}
