package android.ext;

import android.fix.TextView;
import android.widget.ImageView;

/** Views of one FileBrowser row. */
class ItemHolder {
    TextView name;
    TextView count;
    TextView size;
    ImageView icon;
}
