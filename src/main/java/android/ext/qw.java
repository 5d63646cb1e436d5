package android.ext;

public class qw {
}
