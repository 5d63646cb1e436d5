package luaj.crypto;

public class ParcelReads {

    public static byte readByte(android.os.Parcel p) {
        return p.readByte();
    }
}
