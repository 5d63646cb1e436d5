package android.ext;

/** A cursor over the text being assembled; keeps the furthest failure of an assembly. */
public class CharSource {
    final String text;
    int length;
    int position;
    int errorPosition;
    int errorFlags;

    public CharSource(String text) {
        this.text = text;
        this.length = text.length();
    }

    char peek() {
        return position < length ? text.charAt(position) : '\0';
    }

    char next() {
        char c = peek();
        position++;
        return c;
    }

    /** Takes c if it is next; a space takes any run of whitespace, which may be empty. */
    boolean accept(char c) {
        if (c == ' ') {
            while (position < length && text.charAt(position) <= ' ')
                position++;
            return true;
        }
        if (position >= length || text.charAt(position) != c)
            return false;
        position++;
        return true;
    }

    boolean matches(String word) {
        if (!text.startsWith(word, position))
            return false;
        position += word.length();
        return true;
    }

    /** Takes the longest of names that comes next and returns its index, or -1. */
    int matchAny(String[] names) {
        int found = -1;
        for (int i = 0; i < names.length; i++)
            if (text.startsWith(names[i], position) && (found == -1 || names[i].length() > names[found].length()))
                found = i;
        if (found != -1)
            position += names[found].length();
        return found;
    }

    int readInt() {
        return (int) readLong();
    }

    long readLong() {
        boolean negative = accept('-');
        int start = position;
        long value = 0;
        while (peek() >= '0' && peek() <= '9')
            value = value * 10 + next() - '0';
        if (position == start)
            throw new DecodeTable(position);
        return negative ? -value : value;
    }

    long readAddress() {
        int start = position;
        long value = 0;
        int digit;
        while ((digit = Character.digit(peek(), 16)) >= 0) {
            value = value << 4 | digit;
            position++;
        }
        if (position == start)
            throw new DecodeTable(position);
        return value;
    }

    void reset() {
        position = 0;
    }
}
