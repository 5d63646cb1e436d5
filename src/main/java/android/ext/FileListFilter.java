package android.ext;

import JaldeRel.LuaAndroidBridge;

import android.app.LocaleWidgetCalls;
import android.app.MiscUiCalls;
import android.bridge.GuardedCalls;
import android.bridge.UiBridge;
import android.bridge2.Utils;
import android.codec.ReflectionCallHelper;
import android.fix.ConfigGuard;
import android.lang.AppBridgeUtils;
import android.lang.CompatHelper;
import android.lang.LibraryBridge;
import android.widget.Filter;

import java.io.File;
import java.util.ArrayList;

import luaj.LocaleConfigCalls;
import luaj.ContextCalls;
import luaj.crypto.FileViewCalls;
import luaj.lib.SettingsCalls;

/**
 * Builds path suggestions for the host's text; filtering runs off the UI thread and publishing
 * runs on it.
 */
class FileListFilter extends Filter {
   final FileListAdapter owner;
   private static final short[] shortTable = new short[]{(short)2544, (short)3259};

   FileListFilter(FileListAdapter owner) {
      this.owner = owner;
   }

   private String normalizeQuery(CharSequence constraint) {
      // A null or zero-length constraint falls back to a decoded default path.
      return constraint != null && LocaleConfigCalls.length(constraint) != 0 ? LocaleWidgetCalls.toText(constraint) : ContextCalls.decode(shortTable, 0x1ac624 ^ GuardedCalls.toKey(CompatHelper.querySeed()), 0x1aa79e ^ GuardedCalls.toKey(MiscUiCalls.getSeed()), 0x1ab7a0 ^ GuardedCalls.toKey(LibraryBridge.querySeed()));
   }

   protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults out = new FilterResults();
      if (constraint != null) {
         String q = this.normalizeQuery(constraint);
         File queryPath = new File(q);
         // If this check on q passes, q itself is listed and the token is empty; otherwise its
         // parent is listed and its last name is the token.
         File parent = MiscUiCalls.endsWith(q, AppBridgeUtils.decode(shortTable, 0x1ac544 ^ GuardedCalls.toKey(UiBridge.filterSeed()), 0x1aaec3 ^ GuardedCalls.toKey(ObjectCasts.filterSeed()), 0x1acd32 ^ GuardedCalls.toKey(SettingsCalls.getSeed()))) ? queryPath : ConfigGuard.getParentFile(queryPath);
         // The token is lowercased before matching against the directory entries.
         String token = Utils.toLowerCase(parent == queryPath ? AppBridgeUtils.emptyName() : ReflectionCallHelper.getName(queryPath), LocaleWidgetCalls.usLocale());
         if (LuaAndroidBridge.isDirectory(parent)) {
            String[] names = PathSelector.listNames(parent);
            // A null or empty listing leaves the results with no values and a count of 0.
            if (names != null && names.length > 0) {
               ArrayList match = PathSelector.findMatches(EditTextPath.modeOf(this.owner.host), parent, names, token, true);
               int matchCount = FileViewCalls.size(match);
               // A single match that equals the typed token is dropped, so no suggestion repeats
               // the input.
               if (matchCount == 1 && NameMatcher.sameName(((PathEntry)LibraryBridge.get(match, 0)).name, token)) {
                  matchCount = 0;
               }

               if (matchCount > 0) {
                  // Only the file of each entry is kept for the adapter.
                  File[] matches = new File[matchCount];

                  for(int i = 0; i < matchCount; ++i) {
                     matches[i] = ((PathEntry)LibraryBridge.get(match, i)).file;
                  }

                  out.values = matches;
                  out.count = matchCount;
               }
            }
         }
      }

      return out;
   }

   protected void publishResults(CharSequence constraint, FilterResults results) {
      FileListAdapter adapter = this.owner;
      // Anything other than a File[] clears the list, so getCount returns 0.
      adapter.files = results != null && results.values instanceof File[] ? (File[])results.values : null;
      adapter.notifyDataSetChanged();
   }
}
