/*
 * Places one drawable into a TextView's compound-drawable slots and applies a shared compound
 * padding. run sizes the drawable, chooses a placement mode once per view and caches it in the
 * view's tag. It then writes the drawable into slot 0 or 2 of the absolute or relative drawable
 * array and sets that array back.
 */
package android.ext;

import android.codec.ReflectionCallHelper;
import android.app.ReflectionCasts;
import android.fix.ConfigGuard;
import android.graphics.drawable.Drawable;
import android.lang.CompatBridge;
import android.lang.AppBridgeUtils;
import android.widget.TextView;

import com.lannefen.codec.ApiBridge;
import com.lannefen.codec.CompatUtils;

import luaj.crypto.TextViewCalls;
import luaj.lib.jse.StringCodec;

import app.bridge.ScriptBridge;

class CompoundDrawableUpdater implements Runnable {
	private final Drawable drawable;
	private final int padding;
	private final TextView textView;

	CompoundDrawableUpdater(Drawable drawable, int padding, TextView textView) {
		this.drawable = drawable;
		this.padding = padding;
		this.textView = textView;
	}

	@Override
	public void run() {
		// -1 marks the static padding as unset, so it is computed once from 12dp, rounded to the
		// nearest pixel, and shared by all instances.
		if (Tools.compoundPadding == -1) Tools.compoundPadding = (int) (ConfigGuard.dp(12) + 0.5f);
		boolean rtl = false;

		if (drawable != null) {
			// The bounds are a square whose side is ConfigGuard.dp(padding), truncated to int.
			int width = (int) ConfigGuard.dp(padding);
			try {
                CompatUtils.setBounds(drawable, 0, 0, width, width);
			} catch (Throwable e) {
				StringCodec.logError(e);
			}
		}
		try {
            Object mode = ScriptBridge.getTag(textView, R.id.tag_key_1);
			int type = 0;
			if (mode != null && mode instanceof Integer) {
                type = ReflectionCasts.toInt((Integer) mode);
			}
			// The chosen mode is cached in the tag: 1 and 2 use absolute drawables, 3 and 4 relative ones;
			// 2 and 4 put the drawable at the end because the start slot is already taken.
			Drawable[] compoundDrawables = null;
			// Mode 0 means nothing is cached yet. Example: on SDK 16 with a left drawable already
			// set, the absolute array is kept and mode 2 is chosen, so the new drawable lands in
			// the right slot.
			if (type == 0) {
				final Drawable[] drawables = ConfigGuard.getCompoundDrawablesOf(textView);

				if (ReflectionCallHelper.getSdkInt() >= 17) {
					compoundDrawables = CompatBridge.getRelativeDrawables(textView);
                    
					if (compoundDrawables[0] != null) {
						type = 4;
					} else if (drawables[0] != null) {
						compoundDrawables = drawables;
						type = 2;
					} else {
						if (ReflectionCallHelper.getSdkInt() >= 18) {
							type = 3;
						} else {
							compoundDrawables = drawables;
							type = 1;
						}
					}
				} else {
					if (drawables[0] != null) {
						compoundDrawables = drawables;
						type = 2;
					} else {
						compoundDrawables = drawables;
						type = 1;
					}
				}
                ApiBridge.setTag(textView, R.id.tag_key_1, ObjectCasts.boxInt(type));
			}
			// rtl is true for modes 1 and 2, which use the absolute getter and setter; modes 3 and
			// 4 use the relative ones.
			if (type == 1 || type == 2) {
				rtl = true;
			}

			// The array is still null only when the mode came from the tag, so it is fetched here
			// from the getter that matches the mode.
			if (compoundDrawables == null) {
				if (rtl) {
					compoundDrawables = ConfigGuard.getCompoundDrawablesOf(textView);
				} else {
					compoundDrawables = CompatBridge.getRelativeDrawables(textView);
				}
			}
            
			// The drawable overwrites one slot, and the other three slots are passed back
			// unchanged.
			int offset = type == 1 || type == 3 ? 0: 2;
			compoundDrawables[offset] = drawable;

			if (rtl) {
				TextViewCalls.setDrawables(textView, compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
			} else {
				AppBridgeUtils.setDrawablesRelative(textView, compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
			}
		} catch (StringIndexOutOfBoundsException e) {
			StringCodec.logError(e);
		}
        
        TextViewCalls.setCompoundPadding(textView, Tools.compoundPadding);
	}
}
