package luaj;

public class ap {
}
