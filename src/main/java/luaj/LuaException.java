package luaj;

/** A Lua error raised while loading a chunk. */
public class LuaException extends LuaError {
	public LuaException(String message) {
		super(message);
	}

	public LuaException(String message, Throwable cause) {
		super(message);
		this.cause = cause;
	}
}
