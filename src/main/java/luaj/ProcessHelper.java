package luaj;

class ProcessHelper {
    static void destroy(Process process) {
        process.destroy();
    }
}
