package android.ext;

class HistoryEntry {

    final long id;
    final String label;
    final String description;
    final int order;

    HistoryEntry(long id, CharSequence label, String description, int order) {
        this.id = id;
        this.label = label == null ? null : label.toString();
        this.description = description;
        this.order = order;
    }

    /** The label, with the connection it was seen on below it. */
    @Override
    public String toString() {
        return description == null ? String.valueOf(label) : label + "\n" + description;
    }
}
