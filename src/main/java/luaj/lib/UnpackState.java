package luaj.lib;

/** The format state string.unpack reads with. */
final class UnpackState extends m {
   UnpackState(String fmt) {
      super(fmt);
   }
}
