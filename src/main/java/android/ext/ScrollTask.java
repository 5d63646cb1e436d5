package android.ext;

/** Scrolls the browser's list to a position once the list has laid out. */
class ScrollTask implements Runnable {
    final FileBrowser browser;
    final int position;

    ScrollTask(FileBrowser browser, int position) {
        this.browser = browser;
        this.position = position;
    }

    @Override
    public void run() {
        browser.listView.setSelection(position);
    }
}
