package android.ext;

public class ps {
}
