package android.ext;

class VisibilityCalls {

    static int guard() {
        return -1;
    }

    static int visibilityOf(android.view.View v) {
        return v.getVisibility();
    }
}
