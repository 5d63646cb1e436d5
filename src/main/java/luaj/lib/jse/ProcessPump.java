package luaj.lib.jse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A thread copying one input stream to one output stream until end of file; the streams given twice are closed at the end. */
final class ProcessPump extends Thread {
	private final OutputStream out;
	private final OutputStream closeOut;
	private final InputStream closeIn;
	private final InputStream in;

	ProcessPump(OutputStream out, OutputStream closeOut, InputStream closeIn, InputStream in) {
		this.out = out;
		this.closeOut = closeOut;
		this.closeIn = closeIn;
		this.in = in;
	}

	public void run() {
		try {
			byte[] buf = new byte[1024];
			for (int n; (n = in.read(buf)) >= 0; ) {
				out.write(buf, 0, n);
				out.flush();
			}
		} catch (IOException e) {
		} finally {
			try {
				if (closeIn != null)
					closeIn.close();
				if (closeOut != null)
					closeOut.close();
			} catch (IOException e) {
			}
		}
	}
}
