package android.ext;

import java.io.File;

/** The browser's name for a PathEntry. */
class FileEntry extends PathEntry {
    FileEntry(String name, File file) {
        super(name, file);
    }
}
