package android.ext;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The settings list: one row per Config option; a tap opens the option's dialog. */
public class ConfigListAdapter extends android.widget.BaseAdapter implements android.widget.AdapterView.OnItemClickListener {
    /** Help entries for ActionClickListener: (title res, body res, index into entryTexts) triples. */
    public static int[] entries = {};
    public static String[] entryTexts = {};
    public static long configValue;
    /** The speed list the speed dialog edits. */
    static ValueSeries speeds;
    static ConfigListAdapter current;
    boolean configMode = true;

    public ConfigListAdapter() {
        current = this;
    }

    /** Redraws the list after options changed. */
    public static void update() {
        if (current != null) current.notifyDataSetChanged();
    }

    public static void applyLocale(android.content.res.Configuration config, java.util.Locale locale) {
        config.setLocale(locale);
    }

    public void setConfigMode(boolean configMode) {
        this.configMode = configMode;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return Config.registry.size();
    }

    @Override
    public Object getItem(int position) {
        return Config.registry.valueAt(position);
    }

    @Override
    public long getItemId(int position) {
        return Config.registry.keyAt(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        Object o = getItem(position);
        row.setText(o instanceof Config.OptionMultiChoice ? ((Config.OptionMultiChoice) o).getSummary() : o.toString());
        return row;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        ((DialogButtonHandler) getItem(position)).perform();
    }

    /** Opens the speed list editor: the list, a preview of the value at the cursor, a default button. */
    public android.app.AlertDialog showSpeeds() {
        if (speeds == null) speeds = new ValueSeries();
        android.content.Context c = Tools.getContext();
        android.widget.LinearLayout layout = new android.widget.LinearLayout(c);
        layout.setOrientation(android.widget.LinearLayout.VERTICAL);
        final EditTextSpeeds edit = new EditTextSpeeds(c);
        TextView preview = new TextView(c);
        android.widget.Button reset = new android.widget.Button(c);
        reset.setText(R.string.cfg_speed_default);
        layout.addView(edit);
        layout.addView(preview);
        layout.addView(reset);
        edit.setWatcher(new SpeedPreviewWatcher(this, edit, preview));
        reset.setOnClickListener(new SpeedEditClickListener(this, edit));
        edit.setText(speeds.serialize());
        return Config.show(new android.app.AlertDialog.Builder(c).setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setSpeed(edit);
                    }
                })
                .setNeutralButton(R.string.cfg_speed_info, new SpeedDialogClickListener(this))
                .setNegativeButton(android.R.string.cancel, null));
    }

    /** Saves the edited list and selects the value at the cursor. */
    void setSpeed(EditTextSpeeds edit) {
        String text = edit.getText().toString();
        speeds.setValuesFromString(text);
        int cursor = Math.max(0, Math.min(edit.getSelectionStart(), text.length()));
        int start = text.lastIndexOf(';', cursor - 1) + 1;
        int end = text.indexOf(';', cursor);
        try {
            speeds.setValue(Double.parseDouble(text.substring(start, end < 0 ? text.length() : end).trim()));
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
        }
    }
}
