package android.ext;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** The FileBrowser's list of files; rows are built by the browser. */
class FileAdapter extends ArrayAdapter {
    final FileBrowser browser;

    FileAdapter(FileBrowser browser, Context context, List list) {
        super(context, list);
        this.browser = browser;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup root) {
        return browser.getView(position, convertView, root);
    }
}
