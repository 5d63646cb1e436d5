package luaj;

public class _u315 {
}
