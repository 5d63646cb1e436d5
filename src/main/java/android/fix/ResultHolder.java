package android.fix;

public class ResultHolder {
}
