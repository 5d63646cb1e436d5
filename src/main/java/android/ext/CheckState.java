package android.ext;

class CheckState {

    static int guard() {
        return 1;
    }

    static boolean isChecked(android.widget.CompoundButton b) {
        return b.isChecked();
    }

    static boolean same(String a, String b) {
        return java.util.Objects.equals(a, b);
    }
}
