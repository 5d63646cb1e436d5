package android.ext;

import android.bridge.GuardedCalls;
import android.bridge.UiBridge;
import android.codec.CompatUtil;
import android.codec.ReflectionCallHelper;
import android.lang.LibraryBridge;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.lannefen.codec.ReflectiveBridge;

import java.io.File;

import luaj.lib.LogCalls;
import luaj.lib.SettingsCalls;
import luaj.lib.jse.TextUiCalls;
import luaj.lib.jse.DialogBuilderCalls;

/**
 * Adapter for path suggestions; files is replaced only by FileListFilter results.
 */
class FileListAdapter extends BaseAdapter implements Filterable {
   final EditTextPath host;
   File[] files = null;
   /**
    * One filter per adapter, so getFilter always hands out this same instance.
    */
   final Filter filter = new FileListFilter(this);
   private static final short[] shortTable = new short[]{(short)577, (short)577, (short)577, (short)576};

   public FileListAdapter(EditTextPath host) {
      this.host = host;
   }

   public int getCount() {
      // Stays 0 until a filter run publishes matches, and again after a run finds none.
      return this.files == null ? 0 : this.files.length;
   }

   public Object getItem(int position) {
      // Out-of-range positions give null, so getView leaves such a row's text untouched.
      return this.files != null && position >= 0 && position < this.files.length ? this.files[position] : null;
   }

   public long getItemId(int position) {
      // Ids are positions, so they change whenever a new filter result is published.
      return (long)position;
   }

   public View getView(int position, View convertView, ViewGroup parent) {
      View v = convertView;
      // A recycled row is reused; a new one is inflated only when none is supplied.
      if (convertView == null) {
         v = TextUiCalls.inflate(R.layout.path_suggestion, parent, false);
      }

      Object item = this.getItem(position);
      if (item instanceof File) {
         TextView tv = (TextView)LibraryBridge.findView(v, R.id.path_suggestion_text);
         String prefix = LogCalls.decode(shortTable, 0x1ac9e5 ^ GuardedCalls.toKey(DialogBuilderCalls.getSeed()), 0xdc1a ^ GuardedCalls.toKey(UiBridge.labelSeed()), 0x1abc31 ^ GuardedCalls.toKey(ReflectiveBridge.labelSeed()));
         // Rows show the decoded prefix plus the file's own name, not its full path.
         SettingsCalls.setText(tv, TextUiCalls.buildString(CompatUtil.append(new StringBuilder(prefix), ReflectionCallHelper.getName((File)item))));
      }

      return v;
   }

   public Filter getFilter() {
      return this.filter;
   }
}
