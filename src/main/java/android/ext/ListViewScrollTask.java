/*
 * Carries a list view and a start and end position, and on run passes all three to a bridge call
 * that scrolls the list.
 */
package android.ext;

import android.lang.AppBridgeUtils;
import android.widget.ListView;

import com.lannefen.codec.LuaAndroidBridge;
import com.lannefen.codec.ReflectiveBridge;

import luaj.crypto.LuaHelper;

class ListViewScrollTask
   implements Runnable {

  private final ListView listView;
  private final int start;
  private final int end;

  ListViewScrollTask( ListView listView, int start, int end ) {
    this.listView = listView;
    this.start = start;
    this.end = end;
  }

  /**
   * Each getter applies its own check: end needs getIndexSeven() >= 0, the list needs
   * getIndexTwo() > 0, and start needs getIndexSix() < 0. A failed check yields 0 or null instead.
   */
  public static int getEnd( Object inst ) {
    return ( ( LuaHelper.getIndexSeven() >= 0 ) ? ( ( ListViewScrollTask )inst ).end : 0 );
  }

  public static ListView getListView( Object inst ) {
    return ( ( ReflectiveBridge.getIndexTwo() > 0 ) ? ( ( ListViewScrollTask )inst ).listView : null );
  }

  public static int getStart( Object inst ) {
    return ( ( AppBridgeUtils.getIndexSix() < 0 ) ? ( ( ListViewScrollTask )inst ).start : 0 );
  }

  @Override
  public void run() {
    LuaAndroidBridge.scrollList( getListView( this ), getStart( this ), getEnd( this ) );
  }
}
