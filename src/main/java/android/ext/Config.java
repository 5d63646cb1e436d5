package android.ext;

import android.app.AppHelper;
import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class Config {

    /** Option bits of the program (1: keyboard hidden in dialogs, 2: hardware acceleration via setFlags, 8192: persistent notice). */
    public static int flags;

    /** Options by id (each DialogButtonHandler registers itself here). */
    public static final android.fix.HandlerRegistry registry = new android.fix.HandlerRegistry();
    /** Most results a search keeps. */
    public static int limit = 100;
    /** Script timeout in ms (a 64-bit option). */
    public static long timeout = 5000;
    /** Memory ranges searched (MultiChoicePreference). */
    public static int ranges;
    /** Icon opacity 0..100 (SeekBarIndicator). */
    public static int y = 100;
    /** What a hide tap does (ChoiceConfirm): 0..3. */
    public static int hideMode;
    /** 0 unknown, 1 show the notice, 2 skip it (ActionClickListener). */
    public static byte cachedState;

    private static final String PREFS = "config";

    /** Builds the options once, loads their saved values and applies them. */
    public static void init() {
        if (registry.size() == 0) {
            new RangeInputDialog(R.string.cfg_limit, R.string.cfg_limit, 0, 1, 1000000, limit, "", false);
            new RangeInputDialog(R.string.cfg_timeout, R.string.cfg_timeout, 0, 0, Long.MAX_VALUE, (int) timeout, "", true);
            new MultiChoicePreference(R.string.cfg_ranges, R.string.cfg_ranges, null, 0, "", false);
            new SeekBarIndicator(R.string.cfg_opacity, R.string.cfg_opacity, 0, 100, "", false, y);
            new ChoiceConfirm(R.string.cfg_hide, R.string.cfg_hide, new int[] {R.string.cfg_hide_0, R.string.cfg_hide_1,
                    R.string.cfg_hide_2, R.string.cfg_hide_3}, 0, "", false, 0);
            new OptionSpeeds();
            new OptionLanguage();
        }
        load();
        apply();
    }

    static android.content.SharedPreferences prefs() {
        return Tools.getContext().getSharedPreferences(PREFS, 0);
    }

    static DialogButtonHandler option(int id) {
        return (DialogButtonHandler) registry.get(id);
    }

    static void load() {
        android.content.SharedPreferences p = prefs();
        for (int i = 0; i < registry.size(); i++) {
            DialogButtonHandler h = (DialogButtonHandler) registry.valueAt(i);
            String key = Integer.toString(registry.keyAt(i));
            if (p.contains(key)) {
                long v = p.getLong(key, 0);
                h.current = (int) v;
                h.extra = (int) (v >> 32);
            }
            if (h instanceof OptionMultiChoice) ((OptionMultiChoice) h).value = h.current;
            if (h instanceof ListDialogPreference) ((ListDialogPreference) h).choice = h.current;
        }
    }

    /** Saves every option's value and applies them. */
    public static void save() {
        android.content.SharedPreferences.Editor e = prefs().edit();
        for (int i = 0; i < registry.size(); i++) {
            e.putLong(Integer.toString(registry.keyAt(i)), ((DialogButtonHandler) registry.valueAt(i)).getKey());
        }
        e.commit();
        apply();
    }

    static void apply() {
        limit = option(R.string.cfg_limit).current;
        timeout = option(R.string.cfg_timeout).getKey();
        ranges = option(R.string.cfg_ranges).current;
        y = option(R.string.cfg_opacity).current;
        hideMode = option(R.string.cfg_hide).current;
        ConfigListAdapter.update();
    }

    /** Creates and shows the dialog. */
    static android.app.AlertDialog show(android.app.AlertDialog.Builder builder) {
        android.app.AlertDialog d = builder.create();
        d.show();
        return d;
    }

    /** An option picked with a seek bar between min and max. */
    public static class OptionSeek extends DialogButtonHandler implements android.widget.SeekBar.OnSeekBarChangeListener {
        final int min;
        final int max;
        WeakReference<android.widget.SeekBar> seekerRef = new WeakReference<>(null);

        OptionSeek(int id, int title, int min, int max, String label, boolean cancelable, int init) {
            super(id, title, init, label, cancelable);
            this.min = min;
            this.max = max;
        }

        /** Sets up the seek bar after it is made. */
        protected void attach() {
            android.widget.SeekBar s = seekerRef.get();
            if (s == null) return;
            s.setMax(max - min);
            s.setProgress(current - min);
            s.setOnSeekBarChangeListener(this);
        }

        @Override
        public void perform() {
            android.content.Context c = Tools.getContext();
            android.widget.LinearLayout row = new android.widget.LinearLayout(c);
            android.widget.SeekBar s = new android.widget.SeekBar(c);
            row.addView(s, new android.widget.LinearLayout.LayoutParams(0, -2, 1));
            seekerRef = new WeakReference<>(s);
            attach();
            show(new android.app.AlertDialog.Builder(c).setTitle(AppHelper.describe(type)).setView(row)
                    .setPositiveButton(android.R.string.ok, this).setNegativeButton(android.R.string.cancel, null));
        }

        @Override
        public boolean handleClick(DialogInterface dialog, int which) {
            android.widget.SeekBar s = seekerRef.get();
            if (which != DialogInterface.BUTTON_POSITIVE || s == null) return false;
            current = s.getProgress() + min;
            save();
            return true;
        }

        @Override
        public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
        }
    }

    /** The speed list: its row opens the speed list editor of the settings list. */
    static class OptionSpeeds extends DialogButtonHandler {
        OptionSpeeds() {
            super(R.string.cfg_speeds, R.string.cfg_speeds, 0, "", false);
        }

        @Override
        public boolean handleClick(DialogInterface dialog, int which) {
            return false;
        }

        @Override
        public void perform() {
            ConfigListAdapter.current.showSpeeds();
        }
    }

    /** The program's language: one of LocaleManager's languages (the first, empty, is the system's), saved and applied by saveLanguage. */
    static class OptionLanguage extends DialogButtonHandler {
        String[] codes;

        OptionLanguage() {
            super(R.string.cfg_language, R.string.cfg_language, 0, "", false);
        }

        @Override
        public void perform() {
            codes = LocaleManager.getSupportedLocales();
            CharSequence[] items = codes.clone();
            items[0] = AppHelper.describe(R.string.cfg_language_system);
            show(new android.app.AlertDialog.Builder(Tools.getContext()).setTitle(AppHelper.describe(type))
                    .setItems(items, this).setNegativeButton(android.R.string.cancel, null));
        }

        @Override
        public boolean handleClick(DialogInterface dialog, int which) {
            LocaleManager.saveLanguage(codes[which]);
            ConfigListAdapter.update();
            return true;
        }

        /** The row shows the saved language (empty for the system's). */
        @Override
        public String toString() {
            return AppHelper.describe(type) + ' ' + android.codec.CompatUtil.getSystemLanguage();
        }
    }

    /** An option whose value is a bit mask chosen from a list of flags. */
    public static class OptionMultiChoice extends DialogButtonHandler
            implements DialogInterface.OnMultiChoiceClickListener, android.widget.AbsListView.OnScrollListener {
        int[] values;
        int value;
        int defaultValue;
        boolean[] checkedItems;
        CharSequence[] entries;

        OptionMultiChoice(int id, int title, int[] values, int init, String label, boolean cancelable) {
            super(id, title, init, label, cancelable);
            this.values = values;
        }

        @Override
        protected void onInit() {
            setDefaults();
            current = value = defaultValue;
        }

        protected void setDefaults() {
        }

        /** Fills entries (and values) for the dialog. */
        protected void buildChoices() {
        }

        public CharSequence getSummary() {
            return Integer.toHexString(value);
        }

        @Override
        public void perform() {
            buildChoices();
            checkedItems = new boolean[values.length];
            for (int i = 0; i < values.length; i++) checkedItems[i] = (values[i] & value) == values[i];
            show(new android.app.AlertDialog.Builder(Tools.getContext()).setTitle(AppHelper.describe(type))
                    .setMultiChoiceItems(entries, checkedItems, this)
                    .setPositiveButton(android.R.string.ok, this).setNegativeButton(android.R.string.cancel, null));
        }

        @Override
        public void onClick(DialogInterface dialog, int which, boolean isChecked) {
            checkedItems[which] = isChecked;
        }

        /** Positive button: the checked values become the mask and are saved. */
        public boolean onDialogClick(DialogInterface dialog, int which) {
            if (which != DialogInterface.BUTTON_POSITIVE) return false;
            int mask = 0;
            for (int i = 0; i < values.length; i++) if (checkedItems[i]) mask |= values[i];
            current = value = mask;
            save();
            return true;
        }

        @Override
        public boolean handleClick(DialogInterface dialog, int which) {
            return onDialogClick(dialog, which);
        }

        @Override
        public void onScrollStateChanged(android.widget.AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(android.widget.AbsListView view, int first, int visible, int total) {
        }
    }
}
