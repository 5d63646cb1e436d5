/*
 * Adds a tinted icon beside a seek bar option and recolors it as the bar moves. attach lets the
 * parent set up first, then reads the bar through seekerRef. If the bar is reachable, attach
 * creates an ImageView, tints it from the current progress, and adds it to the bar's parent when
 * that parent is a ViewGroup. onProgressChanged reapplies the tint from the new progress. The icon
 * is held only through a weak reference.
 */
package android.ext;

import android.codec.ReflectionCallHelper;
import android.app.UiCalls;
import android.bridge.UiBridge;
import android.bridge.ScriptBridge;
import android.lang.CompatUtils;
import android.lang.LibraryBridge;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.lannefen.codec.LuaAndroidBridge;

import java.lang.ref.WeakReference;

import lasm.AssemblerGuard;

import luaj.crypto.ContextHelper;

class SeekBarIndicator extends Config.OptionSeek {

    /**
     * Starts as an empty reference, so a progress change before attach finds null and does
     * nothing.
     */
    private WeakReference<ImageView> indicatorRef = new WeakReference<>(null);

    SeekBarIndicator(int id, int labelFinished, int labelSecondary, int stringTitleId, String title, boolean checked, int anchorId) {
        super(id, labelFinished, labelSecondary, stringTitleId, title, checked, anchorId);
    }

    public static WeakReference indicatorRefOf(Object o) {
        return UiBridge.flag() <= 0 ? ((SeekBarIndicator) o).indicatorRef : null;
    }

    public static WeakReference seekerRefOf(Object o) {
        // Unlike the other accessor, this one depends on UiCalls.getState() being zero or
        // positive; otherwise it returns null.
        return UiCalls.getState() >= 0 ? ((SeekBarIndicator) o).seekerRef : null;
    }

    @Override
    protected void attach() {
        // seekerRef is read only after the parent's attach has run.
        super.attach();

        final SeekBar s = (SeekBar) ReflectionCallHelper.get(seekerRefOf(this));
        if(s != null) {
            // icon next to the seek bar, tinted by the current progress
            ImageView i = new ImageView(ContextHelper.getContext(s));
            LibraryBridge.setImageResource(i, R.drawable.ic_launcher_white);
            // Replacing the reference means later tint updates reach only the newest icon.
            indicatorRef = new WeakReference<>(i);
            ScriptBridge.setTint(i, LuaAndroidBridge.toColor(CompatUtils.getProgress(s)));
            ViewParent _p = CompatUtils.getParent(s);
            // If the parent is not a ViewGroup, the icon is created and tinted but never added to
            // a layout.
            if (_p instanceof ViewGroup) {
                AssemblerGuard.addView((ViewGroup)_p, i);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        final ImageView i = (ImageView) ReflectionCallHelper.get(indicatorRefOf(this));
        // A cleared or never-set reference skips the update.
        if(i != null) {
            ScriptBridge.setTint(i, LuaAndroidBridge.toColor(progress));
        }
    }

}
