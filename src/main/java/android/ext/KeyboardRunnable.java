/*
 * Holds an InternalKeyboard and a Keyboard at construction and, when run, hands both to
 * AssemblerGuard.setKeyboard, so the call can be queued and done later. Both values are read back
 * through guarded static accessors that yield null when their state check fails.
 */
package android.ext;

import android.inputmethodservice.Keyboard;

import com.lannefen.codec.GuardUtils;

import lasm.AssemblerGuard;

import luaj.lib.jse.JseChecks;

class KeyboardRunnable implements Runnable {
    final InternalKeyboard internalKeyboard;
    private final Keyboard keyboard;

    KeyboardRunnable(InternalKeyboard internalKeyboard, Keyboard keyboard) {
        this.internalKeyboard = internalKeyboard;
        this.keyboard = keyboard;
    }

    /**
     * Returns the field only when JseChecks.state() is zero or above, else null.
     */
    public static InternalKeyboard internalKeyboardOf(Object obj) {
        if (JseChecks.state() >= 0) {
            return ((KeyboardRunnable) obj).internalKeyboard;
        }
        return null;
    }

    /**
     * Same pattern, gated on GuardUtils.state() being zero or above.
     */
    public static Keyboard keyboardOf(Object obj) {
        if (GuardUtils.state() >= 0) {
            return ((KeyboardRunnable) obj).keyboard;
        }
        return null;
    }

    @Override // java.lang.Runnable
    public void run() {
        AssemblerGuard.setKeyboard(internalKeyboardOf(this), keyboardOf(this));
    }
}
