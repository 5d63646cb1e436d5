package lasm;

/** An error in Lua assembler input. */
public class LasmException extends Exception {
	public LasmException(String message) {
		super(message);
	}
}
