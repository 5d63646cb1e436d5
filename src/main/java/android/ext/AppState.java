package android.ext;

public class AppState {

    /** The show app of the service that the dialogs last synced with. */
    public static ShowApp showApp;
}
