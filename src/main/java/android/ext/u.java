package android.ext;

public class u {
}
