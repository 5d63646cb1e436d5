package android.ext;

class SwitcherHost {
}
