package lasm;

public class FileHelpers {

    public static java.util.zip.ZipEntry getEntry(java.util.zip.ZipFile zip, String name) {
        return zip.getEntry(name);
    }

    public static java.nio.charset.Charset getCharset(String name) {
        return java.nio.charset.Charset.forName(name);
    }

    public static java.util.Iterator iterator(Iterable list) {
        return list.iterator();
    }
}
