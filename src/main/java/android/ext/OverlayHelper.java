package android.ext;

class OverlayHelper {
}
