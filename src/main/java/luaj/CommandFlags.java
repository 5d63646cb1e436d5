package luaj;

class CommandFlags {
    static int level() { return 0; }
}
