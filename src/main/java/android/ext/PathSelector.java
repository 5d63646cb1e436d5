package android.ext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Browse button next to an EditTextPath (its tag, set by Utils.attach, is the field): a click opens a FileBrowser.
 * Also lists a directory's entries for the browser and the path suggestions.
 */
public class PathSelector extends ImageView {
    /** Whether the browser lists only directories (mode 0). */
    public static boolean selectDirectory = true;

    public PathSelector(Context context) {
        this(context, null);
    }

    public PathSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new FileBrowser(this));
    }

    public static boolean isDirectory(File file) {
        return file.isDirectory();
    }

    public static String[] list(File dir) {
        return dir.list();
    }

    public static String[] listNames(File dir) {
        return list(dir);
    }

    /**
     * Entries of dir whose lowercased name starts with token (null: all), directories first, each part sorted by
     * name ignoring case. In mode 0 with dirsOnly only directories are kept.
     */
    public static ArrayList<PathEntry> buildEntries(int mode, File dir, String[] names, String token, boolean dirsOnly) {
        String[] sorted = names.clone();
        Arrays.sort(sorted, String.CASE_INSENSITIVE_ORDER);
        ArrayList<PathEntry> dirs = new ArrayList<>();
        ArrayList<PathEntry> files = new ArrayList<>();
        for (String name : sorted) {
            if (token != null && !name.toLowerCase().startsWith(token)) continue;
            File file = new File(dir, name);
            if (isDirectory(file)) dirs.add(new FileEntry(name, file));
            else if (!(mode == 0 && dirsOnly)) files.add(new FileEntry(name, file));
        }
        dirs.addAll(files);
        return dirs;
    }

    public static ArrayList<PathEntry> findMatches(int mode, File dir, String[] names, String token, boolean dirsOnly) {
        return buildEntries(mode, dir, names, token, dirsOnly);
    }
}
