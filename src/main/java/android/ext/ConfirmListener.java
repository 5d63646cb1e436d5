package android.ext;

/** Hears the value of a DialogButtonHandler after a handled click. */
public interface ConfirmListener {

    void onResult(int result);
}
