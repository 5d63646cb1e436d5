/*
 * Runs an external command and copies its streams on background threads: the given input goes to
 * the process, and the process's output and error streams go to the given sinks. A stream gets a
 * ProcessPump thread only when its matching argument is non-null. waitFor waits for the process,
 * then joins each pump that exists, so all copying ends before it closes the process and returns
 * the exit code.
 */
package luaj.lib.jse;

import JaldeRel.RuntimeUtils;
import JaldeRel.ExecHelper;

import android.app.ProcessWrapper;
import android.app.BuildFlags;
import android.bridge2.CallBridge;
import android.ext.InvokeHelper;
import android.fix.IteratorGuard;
import android.lang.UiIoHelpers;
import android.lang.AppBridgeUtils;

import com.lannefen.codec.ThreadStarter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import luaj.ProcessUtils;
import luaj.crypto.LuaHelper;
import luaj.crypto.StatusFlags;

public class JseProcess {
	final Process process;
	final Thread inputThread; // copies the given input to the process
	final Thread outputThread; // copies the process output to stdout
	final Thread errorThread; // copies the process error stream to stderr

	JseProcess(Process process, InputStream stdin, OutputStream stdout, OutputStream stderr) {
		this.process = process;
		// A null stdin starts no thread, so nothing is copied into the process.
		inputThread = stdin == null ? (Thread)null
				: newPump(this, stdin, IteratorGuard.getOutputStream(process), (InputStream)null, IteratorGuard.getOutputStream(process));
		// With stdout null the process output is not read by this class at all; the same holds for
		// stderr below.
		outputThread = stdout == null ? (Thread)null : newPump(this, ProcessWrapper.getInputStream(process), stdout,
				ProcessWrapper.getInputStream(process), (OutputStream)null);
		errorThread = stderr == null ? (Thread)null
				: newPump(this, LuaSupport.getProcessErrorStream(process), stderr, LuaSupport.getProcessErrorStream(process), (OutputStream)null);
	}

	/**
	 * The command string is passed whole to execString on the runtime; the array form below hands
	 * over its elements as given.
	 */
	public JseProcess(String commands, InputStream stdin, OutputStream stdout, OutputStream stderr) throws IOException {
		this(ExecHelper.execString(CallBridge.runtime(), commands), stdin, stdout, stderr);
	}

	public JseProcess(String[] cmdarray, InputStream stdin, OutputStream stdout, OutputStream stderr) throws IOException {
		this(BuildFlags.execArray(CallBridge.runtime(), cmdarray), stdin, stdout, stderr);
	}

	/**
	 * The pump is itself a Thread, started here before it is returned, so the fields hold threads
	 * that are already running. Its constructor takes the streams in a different order from this
	 * method's parameters.
	 */
	private Thread startPump(InputStream istream, OutputStream ostream, InputStream istream2, OutputStream ostream2) {
		ProcessPump pump = new ProcessPump(ostream, ostream2, istream2, istream);
		ThreadStarter.start(pump);
		return pump;
	}

	public static Thread newPump(Object this_prime, Object istream, Object ostream,
			Object istream2, Object ostream2) {
		return AppBridgeUtils.gate()
				> 0 ? (Thread) null
						: ((JseProcess) this_prime).startPump((InputStream) istream, (OutputStream) ostream, (InputStream) istream2, (OutputStream) ostream2);
	}

	public static Thread inputThreadOf(Object this_prime) {
		return UiIoHelpers.gate() > 0 ? (Thread) null : ((JseProcess) this_prime).inputThread;
	}

	public static Thread outputThreadOf(Object this_prime) {
		return InvokeHelper.gate() > 0 ? ((JseProcess) this_prime).outputThread : (Thread) null;
	}

	public static Process processOf(Object this_prime) {
		return ProcessWrapper.gate() >= 0 ? ((JseProcess) this_prime).process : (Process) null;
	}

	public static Thread errorThreadOf(Object this_prime) {
		return StatusFlags.status() > 0 ? ((JseProcess) this_prime).errorThread : (Thread) null;
	}

	public int exitValue() {
		return RuntimeUtils.exitValue(JseProcess.processOf(this));
	}

	/**
	 * The exit code comes from waiting on the process, but the method returns only after the pumps
	 * have ended.
	 */
	public int waitFor() throws InterruptedException {
		int i = StringCodec.waitProcess(JseProcess.processOf(this));
		// Joining the pumps keeps the last output from still being copied when the caller reads
		// the sinks; each join is skipped for a stream that was null.
		if (JseProcess.inputThreadOf(this) != null) {
			LuaHelper.joinThread(JseProcess.inputThreadOf(this));
		}
		if (JseProcess.outputThreadOf(this) != null) {
			LuaHelper.joinThread(JseProcess.outputThreadOf(this));
		}
		if (JseProcess.errorThreadOf(this) != null) {
			LuaHelper.joinThread(JseProcess.errorThreadOf(this));
		}
		// Closed only after every existing pump has finished with the process streams.
		ProcessUtils.close(JseProcess.processOf(this));
		return i;
	}
}
