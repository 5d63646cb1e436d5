package luaj.crypto;

/** A local variable's entry in ProtoPrinter's debug list. */
class DebugInfo {
}
