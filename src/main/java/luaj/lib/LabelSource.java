package luaj.lib;

/** A text describing where a call came from (a debug traceback). */
public class LabelSource {
	public final String text;

	public LabelSource(String text) {
		this.text = text;
	}

	public String toString() {
		return text;
	}
}
