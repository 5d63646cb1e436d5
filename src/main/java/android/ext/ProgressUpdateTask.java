/*
 * Carries one set of progress values from a non-main thread into a posted Runnable; run passes
 * them unchanged to owner.applyProgress, so the update applies exactly the values of the
 * showProgress call that created it.
 */
package android.ext;

	class ProgressUpdateTask implements Runnable {

		final DownloadProgressDialog owner;
		private final CharSequence message;
		private final long progress;
		private final long max;
		private final int filesFinished;
		private final int filesTotal;
		private final long totalSize;
		private final String percent;

		ProgressUpdateTask(DownloadProgressDialog owner, CharSequence message, long progress, long max, int filesFinished, int filesTotal, long totalSize, String percent) {
			this.owner = owner;
			this.message = message;
			this.progress = progress;
			this.max = max;
			this.filesFinished = filesFinished;
			this.filesTotal = filesTotal;
			this.totalSize = totalSize;
			this.percent = percent;
		}

		@Override
		public void run() {
			owner.applyProgress(message, progress, max, filesFinished, filesTotal, totalSize, percent);
		}
	}
