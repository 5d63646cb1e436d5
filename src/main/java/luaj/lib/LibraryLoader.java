package luaj.lib;

/** Marks the libraries of a globals as installed. */
public class LibraryLoader {
}
