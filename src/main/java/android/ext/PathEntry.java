package android.ext;

import java.io.File;

/** One listed directory entry: its name and file. */
class PathEntry {
    final String name;
    final File file;

    PathEntry(String name, File file) {
        this.name = name;
        this.file = file;
    }
}
