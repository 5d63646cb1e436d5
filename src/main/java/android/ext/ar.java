package android.ext;

public class ar {
}
