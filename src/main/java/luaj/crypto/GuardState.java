package luaj.crypto;

class GuardState {
    static int guardValue() { return 0; }
}
