package android.ext;

public class la {
}
