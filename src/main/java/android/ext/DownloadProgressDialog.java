/*
 * Presents a download progress dialog and keeps its views current: the constructor inflates the
 * layout and caches its views, and showProgress routes each update to applyProgress, which fills
 * the bars, counters and a remaining-time estimate. When called off the main thread, showProgress
 * posts a ProgressUpdateTask instead. The dialog itself is built by ShowDialogTask, which
 * dismiss(true) posts when no dialog exists and which also schedules updateTask. The volatile
 * dialog field is the shared state: while it is non-null isShowing reports true, and only
 * hide(true) clears it.
 */
package android.ext;

import android.codec.ReflectionCallHelper;
import android.codec.CompatUtil;
import android.app.AlertDialog;
import android.app.ProcessWrapper;
import android.app.AppHelper;
import android.app.BuildFlags;
import android.app.UiHelper;
import android.bridge.GuardedCalls;
import android.bridge.BridgeUtils;
import android.content.DialogInterface;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.lang.CompatBridge;
import android.lang.LuaViewBridge;
import android.lang.LibraryBridge;
import android.lang.AppBridgeUtils;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.CompatHelper;
import luaj.crypto.ViewInflater;
import luaj.lib.TextCompat;
import luaj.lib.jse.MathCompat;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.ViewBridge;
import luaj.lib.jse.HandlerCompat;

import app.bridge.Helpers;
import app.bridge.ValueHelper;

/**
 * Shows a dialog with determinate/indeterminate progress bar(s) and optional
 * ETA hints.
 */
public class DownloadProgressDialog implements DialogInterface.OnShowListener, View.OnClickListener {
	/**
	 * Volatile so that a dialog assigned by ShowDialogTask on a posted task is seen by callers on
	 * other threads; it stays non-null after hide(false), so isShowing still returns true then.
	 */
	volatile AlertDialog dialog;
	final View dialogView;
	final TextView messageView;
	final ProgressBar progressBar;
	final TextView percentText;
	final View detailsView;
	final ProgressBar secondaryProgressBar;
	final TextView countText;
	final TextView totalText;
	final TextView remainingText;
	/**
	 * Baseline for the remaining-time estimate: the time, progress and max recorded when max last
	 * changed; -1 in all three means there is no baseline yet.
	 */
	long startTime = -1;
	long lastProgress = -1;
	long lastMax = -1;

	/**
	 * Posted by ShowDialogTask with a 100 ms delay and removed from the same handler by hide, so a
	 * hidden dialog gets no further runs of it.
	 */
	final Runnable updateTask = new ProgressRefreshTask(this);

	/**
	 * Looks up every view once here so that applyProgress only sets values; clicks on the cancel
	 * view go to onClick.
	 */
	public DownloadProgressDialog() {
		dialogView = ViewInflater.inflate(R.layout.downloadalert, null);
		messageView = (TextView) LibraryBridge.findView(dialogView, R.id.downloadalertmessage);
		progressBar = (ProgressBar) LibraryBridge.findView(dialogView, R.id.downloadalerttfp);
		percentText = (TextView) LibraryBridge.findView(dialogView, R.id.downloadalertpercent);
		detailsView = LibraryBridge.findView(dialogView, R.id.downloadalertdetails);
		secondaryProgressBar = (ProgressBar) LibraryBridge.findView(dialogView, R.id.downloadalertfp);
		countText = (TextView) LibraryBridge.findView(dialogView, R.id.downloadalertcount);
		totalText = (TextView) LibraryBridge.findView(dialogView, R.id.downloadalerttotal);
		remainingText = (TextView) LibraryBridge.findView(dialogView, R.id.downloadalertremaining);
		DataAppender.setOnClick(LibraryBridge.findView(dialogView, R.id.downloadalertcancel), this);
	}

	/**
	 * Tracks the reference rather than on-screen state, so a dialog dismissed by hide(false) still
	 * counts as showing.
	 */
	public boolean isShowing() {
		return dialog != null;
	}

	/**
	 * Shows or updates the dialog with the provided progress information.
	 *
	 * @param message       Message to display; {@code null} keeps the current one.
	 * @param progress      Current progress; negative values make the bar indeterminate.
	 * @param max           Maximum progress; 0 makes the bar indeterminate.
	 * @param filesFinished Number of files completed; negative leaves the file counter unchanged.
	 * @param filesTotal    Number of files total.
	 * @param totalSize     Total size for the entire batch.
	 * @param percent       Text shown next to the progress bar.
	 */
	public void showProgress(CharSequence message, long progress, long max, int filesFinished, int filesTotal, long totalSize, String percent) {
		// Updates are dropped unless this check passes; off the main thread, the values are
		// captured in a ProgressUpdateTask and posted instead of touching the views here.
		if (AssemblerGuard.isShown(this)) {
			if (ReflectionCallHelper.isMainThread()) {
				applyProgress(message, progress, max, filesFinished, filesTotal, totalSize, percent);
			} else {
				BuildFlags.post(new ProgressUpdateTask(this, message, progress, max, filesFinished, filesTotal, totalSize, percent));
			}
		}
	}

	/**
	 * Always returns true. With a dialog present it is dismissed, and a cancel also logs text
	 * taken from encodedText together with a new RuntimeException that records the caller's stack;
	 * with no dialog, a cancel posts ShowDialogTask to build and show one.
	 */
	public boolean dismiss(boolean cancel) {
		final AlertDialog d = dialog;
		if (d != null) {
			AssemblerGuard.dismissDialog(d);
			if (cancel) {
				short[] ss = getEncodedText();
				int i = 0x1aa9db ^ GuardedCalls.hash(BuildFlags.keySeed());
				BuildFlags.log(CompatBridge.decode(ss,
						0x1abde9 ^ GuardedCalls.hash(IteratorGuard.keySeed()),
						0x1aba9d ^ GuardedCalls.hash(ReflectionCallHelper.keySeed()), i),
						new RuntimeException());
			}
		} else if (cancel) {
			BuildFlags.post(new ShowDialogTask(this));
		}
		return true;
	}

	/**
	 * Pending updateTask runs are removed before dismissing; destroy also drops the reference, so
	 * isShowing turns false and a later dismiss(true) builds a new dialog.
	 */
	public void hide(boolean destroy) {
		final AlertDialog d = dialog;
		if (d != null) {
			final Handler h = DataAppender.getHandler();
			HandlerCompat.removeCallbacks(h, updateTask);
			ConfigGuard.dismiss(d);
			if (destroy) dialog = null;
		}
	}

	@Override
	public void onClick(final View v) {
		UiHelper.dismissCurrent(R.string.download_cancelled);
	}

	@Override
	public void onShow(DialogInterface d) {
		// Both buttons are rebound once the dialog is on screen, each with the service object from
		// AssemblerGuard as its handler.
		ValueHelper.setButton(d, DialogInterface.BUTTON_POSITIVE, NumberBox.valueOf(R.string.cancel), AssemblerGuard.getService());
		ValueHelper.setButton(d, DialogInterface.BUTTON_NEGATIVE, NumberBox.valueOf(R.id.progress_cancel), AssemblerGuard.getService());
	}

	/**
	 * A null message keeps the old text, and percent is written in both bar branches, so callers
	 * always supply it.
	 */
	void applyProgress(CharSequence message, long progress, long max, int filesFinished, int filesTotal, long totalSize, String percent) {
		if (message != null) {
			TextCompat.setText(messageView, message);
		}
		// A determinate bar needs non-negative progress and a non-zero max; otherwise the bar
		// turns indeterminate.
		if (progress >= 0 && max != 0) {
			ReflectionCallHelper.setIndeterminate(progressBar, false);
			CompatHelper.setMax(progressBar, (int) max);
			ReflectionCallHelper.setProgress(progressBar, (int) progress);
			TextCompat.setText(percentText, percent);
		} else {
			TextCompat.setText(percentText, percent);
			ReflectionCallHelper.setIndeterminate(progressBar, true);
		}

		// A negative filesFinished leaves the file row as it was, and a total of one or fewer
		// hides it; for example, 2 of 5 sets the secondary bar to 2/5 and shows the row.
		if (filesFinished >= 0) {
			if (filesTotal <= 1) {
				CompatUtil.setVisibility(detailsView, View.GONE);
			} else {
				CompatHelper.setMax(secondaryProgressBar, filesTotal);
				ReflectionCallHelper.setProgress(secondaryProgressBar, filesFinished);
				TextCompat.setText(countText, TextFormat.format(AppHelper.getString(R.string.download_items), new Object[]{NumberBox.valueOf(filesFinished), NumberBox.valueOf(filesTotal)}));
				CompatUtil.setVisibility(detailsView, View.VISIBLE);
			}
		}
		TextCompat.setText(totalText, TextFormat.format(AppHelper.getString(R.string.download_total), new Object[]{LuaViewBridge.toStr(totalSize)}));
		long now = Helpers.now();
		// Negative progress clears the baseline; a changed max starts a fresh one at this call, so
		// the estimate restarts whenever the tracked size changes.
		if (progress < 0) {
			startTime = -1;
			lastProgress = -1;
			lastMax = -1;
		} else if (lastMax != max) {
			startTime = now;
			lastProgress = progress;
			lastMax = max;
		}
		// Remaining seconds, extrapolated from the progress made since startTime.
		long diff = -1;
		// Needs a baseline, at least 2000 ms of history and some progress since then. Example:
		// 4000 ms after a baseline at 100 of 1000, progress 300 gives 4000 × 700 / 200 / 1000 = 14
		// seconds.
		if (startTime >= 0 && (now - startTime) >= 2000 && (progress - lastProgress) != 0) {
			diff = MathCompat.round((((double) (now - startTime)) * (max - progress)) / (progress - lastProgress) / 1000);
		}
		// A zero or negative result, including no estimate or progress at or past max, blanks the
		// text.
		if (diff <= 0) {
			TextCompat.setText(remainingText, AppBridgeUtils.empty());
		} else {
			TextView view = remainingText;
			// The text is the estimated-remaining string, then a piece decoded from encodedText,
			// then diff as formatted by BridgeUtils.formatSeconds.
			StringBuilder builder = new StringBuilder(IteratorGuard.valueOf(ViewBridge.getString(R.string.download_estimated_remaining)));
			short[] ss = getEncodedText();
			int i2 = 0x1aae87 ^ GuardedCalls.hash(Helpers.keySeed());
			TextCompat.setText(view, StringCodec.build(CompatUtil.append(CompatUtil.append(builder,
					AppBridgeUtils.decode(ss,
							0x1ac5b5 ^ GuardedCalls.hash(ProcessWrapper.keySeed()),
							0x6e2 ^ GuardedCalls.hash(IteratorGuard.keySalt()), i2)),
					BridgeUtils.formatSeconds(diff))));
		}
	}

	/**
	 * Shared table read by both dismiss and applyProgress, each call decoding it with its own
	 * keys.
	 */
	private static final short[] encodedText =
		new short[] { 1783, 1740, 1739, 1747, 1668, 1734, 1745, 1751, 1757, 1668, 1728, 1741, 1733, 1736, 1739, 1731, 1668, 1738, 1739, 1744, 1668, 1730, 1741, 1750, 1751, 1744, 1668, 1744, 1741, 1737, 1729, 1535, 1509 };

	private static short[] getEncodedText() {
		return encodedText;
	}
}
