package android.ext;

import android.view.View;

class EditFocusFilter extends FocusFilter {
   final SettingsPanel host;

   EditFocusFilter(SettingsPanel host) {
      this.host = host;
   }

   @Override
   protected boolean acceptFocus(View child, boolean wasFocused) {
      // Any child may take focus when the host allows it; otherwise only nameInput.
      return SettingsPanel.allowsAnyView(this.host) || child == this.host.nameInput;
   }
}
