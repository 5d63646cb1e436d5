package android.ext;

public class ByteReader {

    /** The byte at index of the buffer's text as a two-digit hex string. */
    public String read(int index, String buffer) {
        return String.format("%02x", buffer.charAt(index) & 0xff);
    }
}
