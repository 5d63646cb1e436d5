package android.ext;

class Panel {
}
