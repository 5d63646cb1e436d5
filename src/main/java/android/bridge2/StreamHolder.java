package android.bridge2;

public class StreamHolder {

    public java.io.Closeable stream;

    public void release() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (java.io.IOException e) {
        }
        stream = null;
    }
}
