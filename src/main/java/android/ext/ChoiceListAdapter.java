package android.ext;

/** Rows of a ChoiceDialogListener: each item's text in its colour. */
class ChoiceListAdapter extends android.widget.ArrayAdapter<StyledText> {
    final ChoiceDialogListener owner;
    final String tag;
    private android.content.res.ColorStateList defaultColors;

    ChoiceListAdapter(ChoiceDialogListener owner, String tag, StyledText[] items) {
        super(Tools.getContext(), android.R.layout.simple_list_item_single_choice, items);
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
        android.widget.TextView v = (android.widget.TextView) super.getView(position, convertView, parent);
        StyledText item = getItem(position);
        if (convertView == null && defaultColors == null) defaultColors = v.getTextColors();
        v.setText(item.text);
        if (item.color != 0) v.setTextColor(item.color);
        else if (defaultColors != null) v.setTextColor(defaultColors);
        return v;
    }
}
