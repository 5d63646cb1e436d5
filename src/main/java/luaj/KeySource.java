package luaj;

class KeySource {
    static int tag() { return 0; }
}
