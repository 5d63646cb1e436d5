/*
 * Swaps a TextView's compound drawable to match its current text. texts and drawables are parallel
 * arrays, and the first entry equal to the text selects the drawable, which is placed at position.
 */
package android.ext;

import android.app.AppHelper;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.lannefen.codec.CompatUtils;

import luaj.lib.jse.StringCodec;

class DrawableSwitchWatcher implements TextWatcher {
	private final CharSequence[] texts;
	private final TextView textView;
	private final Drawable[] drawables;
	private final int position;
	final SwitcherHost owner;

	DrawableSwitchWatcher(SwitcherHost owner, CharSequence[] texts, TextView textView, Drawable[] drawables, int position) {
		this.owner = owner;
		this.texts = texts;
		this.textView = textView;
		this.drawables = drawables;
		this.position = position;
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
		try {
            String str = AppHelper.toStr(text);
			// If no entry matches, the drawable stays as it was. A drawables array shorter than
			// texts throws, and the error is logged.
			for (int index = 0; index < texts.length; index++) {
                String itemStr = AppHelper.toStr(texts[index]);
				if (CompatHelper.contentEquals(itemStr, str)) {
                    CompatUtils.setCompoundDrawable(textView, drawables[index], position);
					return;
				}
			}
		} catch (Throwable e) {
			StringCodec.logError(e);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable text) {
		// Re-runs the match on the final text, so the drawable reflects the edit once it is
		// complete.
		onTextChanged(text, 0, 0, 0);
	}
}
