package luaj.lib;

/** The format state string.unpack reads with. */
final class UnpackState extends PackState {
   UnpackState(String fmt) {
      super(fmt);
   }
}
