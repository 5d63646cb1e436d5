/*
 * Builds, creates and shows the progress dialog on whatever thread runs it, then starts periodic
 * refreshes; dismiss(true) posts it when the owner has no dialog yet.
 */
package android.ext;

import android.app.AlertDialog;
import android.app.UiHelper;
import android.bridge2.DialogButtons;
import android.bridge2.DialogOptions;
import android.lang.AppBridgeUtils;
import android.lang.DialogCompat;
import android.os.Handler;

import com.lannefen.codec.ApiBridge;

import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.CompatHelper;
import luaj.lib.jse.HandlerCompat;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.ViewBridge;

	class ShowDialogTask implements Runnable {

		final DownloadProgressDialog owner;

		ShowDialogTask(DownloadProgressDialog owner) {
			this.owner = owner;
		}

		@Override
		public void run() {
			// Clears the estimate start so the first update sets a fresh baseline.
			owner.startTime = -1;
			final AlertDialog.Builder builder = UiHelper.setNegativeButton(DialogButtons.setPositiveButton(DialogOptions.setCancelable(StringCodec.createBuilder(CompatHelper.context(), ApiBridge.prepareView(owner.dialogView)), false), R.string.cancel, null), R.string.downloadalert, null);
			owner.dialog = DataAppender.create(builder);
			// Read as applyProgress parameters, progress -1 makes the bar indeterminate and clears
			// the baseline, and a file total of 1 hides the details row.
			ViewBridge.applyProgress(owner, AppBridgeUtils.empty(), -1L, 1L, 0, 1, 0L, AppBridgeUtils.empty());
			DialogCompat.show(owner.dialog, owner);
			// Refreshes start only when the service has a controller; removing first keeps a
			// single queued updateTask if this task runs again.
			if (AssemblerGuard.getService().controller != null) {
				final Handler h = DataAppender.getHandler();
				HandlerCompat.removeCallbacks(h, owner.updateTask);
				AppBridgeUtils.postDelayed(h, owner.updateTask, 100L);
			}
		}
	}
