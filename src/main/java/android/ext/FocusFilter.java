package android.ext;

/** Decides whether a child view of a panel may take focus. */
abstract class FocusFilter {

    protected abstract boolean acceptFocus(android.view.View child, boolean wasFocused);
}
