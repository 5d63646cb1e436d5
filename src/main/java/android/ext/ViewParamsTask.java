/*
 * Applies stored window layout parameters to a view. It prepares the view first, then wraps it in
 * a Tools.ViewWrapper and binds that wrapper to the view. The parameters are then applied through
 * the wrapper.
 */
package android.ext;

import android.lang.CompatBridge;
import android.view.View;
import android.view.WindowManager;

import com.lannefen.codec.ReflectiveBridge;

import lasm.DataAppender;

import luaj.crypto.UiHelper;
import luaj.lib.jse.ViewBridge;

class ViewParamsTask
   implements Runnable {

  private final View view;
  private final WindowManager.LayoutParams params;

  /**
   * Takes the parameters before the view, in the opposite order from the fields.
   */
  ViewParamsTask( WindowManager.LayoutParams params, View view ) {
    this.params = params;
    this.view = view;
  }

  /**
   * Both getters share the DataAppender.getCheckValue() <= 0 check and return null when it fails.
   */
  public static View getView( Object inst ) {
    return ( ( DataAppender.getCheckValue() <= 0 ) ? ( ( ViewParamsTask )inst ).view : null );
  }

  public static WindowManager.LayoutParams getParams( Object inst ) {
    return ( ( DataAppender.getCheckValue() <= 0 ) ? ( ( ViewParamsTask )inst ).params : null );
  }

  @Override
  public void run() {
    UiHelper.prepareView( getView( this ) );
    // The wrapper is created from the prepared view and bound before the parameters are applied
    // through it.
    Tools.ViewWrapper viewWrapper = new Tools.ViewWrapper( ViewBridge.wrapView( getView( this ) ) );
    ReflectiveBridge.bindView( viewWrapper, getView( this ) );
    CompatBridge.applyParams( viewWrapper, getParams( this ) );
  }
}
