/*
 * Shows a non-cancelable dialog with a single OK button. Its text is a resource string, a newline,
 * the message, another newline, and the cache directory path. The path comes from
 * ApkChecksum.instance.cacheDir through ButtonAlphaGuard.pathOf and is null when either is
 * unavailable. The OK click goes to a MessageDialogClickListener holding this task.
 */
package android.ext;

import android.app.AlertDialog;
import android.app.AppHelper;
import android.bridge.BridgeUtils;
import android.bridge2.ApiBridge;
import android.bridge2.ViewBridge;
import android.codec.CompatUtil;
import android.codec.ReflectionCallHelper;
import android.fix.IteratorGuard;

import com.lannefen.codec.ReflectiveBridge;

import java.io.File;

import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.CompatHelper;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.LuaSupport;
import luaj.lib.jse.StringCodec;

class MessageDialogTask
implements Runnable
{
    private final String message;

    MessageDialogTask( String message )
    {
        this.message = message;
    }

    public static String getMessage(Object o) {
        return ReflectionCallHelper.state() < 0 ? ((MessageDialogTask) o).message : null;
    }

    public static File getCacheDir(Object o) {
        return LuaSupport.state() >= 0 ? ((ApkChecksum) o).cacheDir : null;
    }

    public static ApkChecksum getInstance() {
        return CompatHelper.state() < 0 ? ApkChecksum.instance : null;
    }

    @Override
    public void run()
    {
        String cacheDirPath;
        // Both checks are needed because each accessor can return null from its state test as well
        // as from an unset field; both are called again inside the branch.
        if( getInstance() != null &&
            getCacheDir(getInstance()) != null )
        {
            cacheDirPath = ButtonAlphaGuard.pathOf(
                getCacheDir(getInstance()) );
        }
        else
        {
            cacheDirPath = null;
        }

        AlertDialog.Builder builder = BridgeUtils.newBuilder( ReflectiveBridge.context() );

        // Built inside out: resource text, '\n', message, '\n', then the path.
        String text = StringCodec.build( CompatUtil.append( BridgeUtils.append(
            CompatUtil.append( BridgeUtils.append( new StringBuilder( IteratorGuard.valueOf(
                AppHelper.getText( 2131165528 ) ) ), '\n' ), getMessage(this) ), '\n' ),
            cacheDirPath ) );

        AssemblerGuard.show( DataAppender.create( ViewBridge.setCancelable(
            ApiBridge.setPositiveButton( JseHelpers.setMessage( builder, text ),
                R.string.ok, new MessageDialogClickListener(this) ), false ) ) );
    }
}
