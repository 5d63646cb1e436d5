package android.ext;

/** A saved item with its edit options: a name, a toggle, a value type (spinner position), bounds and flags. */
public class AdvancedConfig extends Record {
    public boolean toggled;
    public int flags;
    public String name;
    public int valueType;
    public String lower = "";
    public String upper = "";

    AdvancedConfig(Record record) {
        if (record != null) {
            enabled = record.enabled;
            position = record.position;
            title = record.title;
            subtitle = record.subtitle;
            summary = record.summary;
            checked = record.checked;
            type = record.type;
            label = record.label;
        }
    }

    public void setBounds(String lower, String upper) {
        this.lower = lower;
        this.upper = upper;
    }

    /** The item's value type bits. */
    public static int typeOf(Record record) {
        return record.type;
    }

    /** The item's address text. */
    public static String addressOf(Record record) {
        return record.title == null ? "" : record.title;
    }
}
