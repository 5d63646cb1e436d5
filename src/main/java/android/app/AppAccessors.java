package android.app;

public class AppAccessors {

    public static java.util.zip.ZipEntry zipEntryOf(android.ext.ZipEntryInfo info) {
        return info.zipEntry;
    }
}
