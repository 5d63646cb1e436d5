package android.ext;

public class rv {
}
