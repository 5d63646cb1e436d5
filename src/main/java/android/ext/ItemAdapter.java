/*
 * Shows a list of menu rows, giving each row a left icon taken from a parallel list of integers.
 * The first list goes to the ArrayAdapter superclass, which builds the base row views. The second
 * list is read back through itemsOf in getView, where entry i is turned into a drawable for row i.
 */
package android.ext;

import android.codec.ReflectionCallHelper;
import android.app.ReflectionCasts;
import android.bridge.ScriptBridge;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.lang.CompatUtils;
import android.lang.UiIoHelpers;
import android.lang.ViewFinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannefen.codec.GuardUtils;

import java.util.List;

import luaj.lib.ButtonAlphaGuard;

class ItemAdapter extends ArrayAdapter {
    final ItemContextMenu menu;
    /**
     * Must hold an Integer at every position the adapter shows, because getView casts entry i and
     * unboxes it without a type check.
     */
    private final List items;

    ItemAdapter(ItemContextMenu itemContextMenu, Context context, List list, List list2) {
        super(context, list);
        this.menu = itemContextMenu;
        this.items = list2;
    }

    /**
     * Returns the icon list only when ButtonAlphaGuard.state() is zero or above, otherwise null.
     */
    public static List itemsOf(Object obj) {
        if (ButtonAlphaGuard.state() >= 0) {
            return ((ItemAdapter) obj).items;
        }
        return null;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The superclass supplies the row, including any reuse of the passed view, and the style
        // and icon are applied again on every call.
        View view2 = super.getView(i, view, viewGroup);
        Drawable icon = UiIoHelpers.getDrawable(ReflectionCasts.unbox((Integer) ScriptBridge.get(itemsOf(this), i)));
        TextView textView = (TextView) ViewFinder.findViewById(view2, android.R.id.text1);
        // A row without a text1 view is returned as the superclass built it, with no style or
        // icon.
        if (textView != null) {
            CompatUtils.applyStyle(textView, R.style.MenuItemText);
            GuardUtils.setLeftIcon(textView, icon, ReflectionCallHelper.iconSpacing());
        }
        return view2;
    }
}
