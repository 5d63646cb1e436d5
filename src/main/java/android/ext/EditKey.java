package android.ext;

/** One input-history entry: its text, type mask and description. Equal when text and type are. */
class EditKey {
    final String text;
    final int type;
    /** The type under the name EntryListAdapter reads. */
    final int index;
    String description;

    EditKey(String text, int type, String description) {
        this.text = text;
        this.type = type;
        this.index = type;
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EditKey && ((EditKey) o).text.equals(text) && ((EditKey) o).type == type;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + type;
    }
}
