package android.ext;

import android.fix.ResultHolder;
import android.view.View;

/** The input part of a search dialog: its mode (1 known value, 2 fuzzy), value types and title. */
public class Searcher {

    final int mode;
    final int types;
    private View view;
    private View.OnClickListener clickListener;

    public Searcher(int mode, int types) {
        this.mode = mode;
        this.types = types;
    }

    public ResultHolder createHolder(int types) {
        return new ResultHolder();
    }

    public View getView() {
        return view;
    }

    public void setClickListener(View.OnClickListener l) {
        clickListener = l;
    }

    public int getMode() {
        return mode;
    }

    String title;
    /** The value and range fields, made with the view. */
    android.widget.EditText valueField;
    android.widget.EditText startField;
    android.widget.EditText endField;
    android.widget.EditText stepField;

    /** The input view: value, range start/end, step and (mode 2) the four sign buttons. */
    public View getLayout() {
        if (view == null) {
            view = android.view.LayoutInflater.from(Tools.getContext()).inflate(R.layout.search_input, null);
            valueField = view.findViewById(R.id.search_value);
            startField = view.findViewById(R.id.search_start);
            endField = view.findViewById(R.id.search_end);
            stepField = view.findViewById(R.id.search_step);
            view.findViewById(R.id.search_signs).setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        }
        return view;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The typed value text. */
    public String getText() {
        getLayout();
        return valueField.getText().toString();
    }

    /** Range field 0 (start, empty = 0) or 1 (end, empty = -1). */
    public long parseRange(int field) {
        getLayout();
        String s = (field == 0 ? startField : endField).getText().toString().trim();
        return s.isEmpty() ? (field == 0 ? 0L : -1L) : lasm.ValueParser.parse(s).value;
    }

    public long parseStep() {
        getLayout();
        String s = stepField.getText().toString().trim();
        return s.isEmpty() ? 0L : lasm.ValueParser.parse(s).value;
    }

    public int getTypes() {
        return types;
    }
}
