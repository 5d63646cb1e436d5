package luaj;

class CommandKeys {
    static int base() { return 0; }

    static int offset() { return 0; }
}
