package luaj;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Runs a command through sh: ExeCommandOutputReader copies its standard output and ExeCommandRunnable its error
 * output into one buffer, and ExeCommandRunner stops the process once maxTime milliseconds have passed.
 */
public class ExeCommand {
    private Process process;
    private BufferedReader successResult;
    private BufferedReader errorResult;
    final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final StringBuffer result = new StringBuffer();

    static BufferedReader readerOf(ExeCommand command) {
        return command.successResult;
    }

    static BufferedReader getReader(ExeCommand command) {
        return command.errorResult;
    }

    static StringBuffer outputOf(ExeCommand command) {
        return command.result;
    }

    static StringBuffer getOutputBuffer(ExeCommand command) {
        return command.result;
    }

    static Process getProcess(ExeCommand command) {
        return command.process;
    }

    public String getResult() {
        Lock readLock = lock.readLock();
        readLock.lock();
        try {
            return result.toString();
        } finally {
            readLock.unlock();
        }
    }

    public ExeCommand run(String command, int maxTime) {
        if (command == null || command.length() == 0) return this;
        try {
            process = Runtime.getRuntime().exec("sh");
        } catch (Exception e) {
            return this;
        }
        successResult = new BufferedReader(new InputStreamReader(process.getInputStream()));
        errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream()));
        try (DataOutputStream os = new DataOutputStream(process.getOutputStream())) {
            os.write(command.getBytes());
            os.writeBytes("\nexit\n");
            os.flush();
            if (maxTime > 0) new Thread(new ExeCommandRunner(this, maxTime)).start();
            Thread out = new Thread(new ExeCommandOutputReader(this));
            Thread err = new Thread(new ExeCommandRunnable(this));
            out.start();
            err.start();
            out.join();
            err.join();
        } catch (Exception e) {
        } finally {
            process.destroy();
        }
        return this;
    }
}
