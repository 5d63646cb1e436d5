package android.ext;

class KeyHolder {

    static int value() {
        return 0;
    }
}
