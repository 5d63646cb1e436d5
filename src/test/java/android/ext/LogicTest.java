package android.ext;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Parcel;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogicTest {

    private static String repeat(char c, int n) {
        return new String(new char[n]).replace('\0', c);
    }

    // --- jobs ---

    @Test
    public void recordGoesThroughAParcel() {
        Record r = new Record();
        r.enabled = true;
        r.position = 7;
        r.title = "title";
        r.subtitle = null;
        r.summary = "sum";
        r.checked = true;
        r.type = 3;
        r.label = "lbl";
        Parcel p = Parcel.obtain();
        r.writeToParcel(p, 0);
        p.setDataPosition(0);
        Record back = (Record) Record.CREATOR.createFromParcel(p);
        p.recycle();
        assertTrue(back.enabled);
        assertEquals(7, back.position);
        assertEquals("title", back.title);
        assertNull(back.subtitle);
        assertEquals("sum", back.summary);
        assertTrue(back.checked);
        assertEquals(3, back.type);
        assertEquals("lbl", back.label);
        assertEquals(4, Record.CREATOR.newArray(4).length);
    }

    @Test
    public void errorReportCollectsStoredErrorsAndLogsTheSummary() {
        Object app = RuntimeEnvironment.getApplication();
        IllegalStateException cause = new IllegalStateException("boom");
        com.lannefen.codec.ApiBridge.storedErrors.put(app, cause);
        try {
            ShadowLog.reset();
            new ErrorReportTask().run();
        } finally {
            com.lannefen.codec.ApiBridge.storedErrors.remove(app);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(ChunkedLogger.checkedTag(null));
        ShadowLog.LogItem report = logs.stream().filter(l -> l.throwable != null).findFirst().get();
        assertTrue(report.throwable instanceof RuntimeException);
        assertTrue(report.throwable.getMessage().endsWith("100"));
        assertSame(cause, report.throwable.getSuppressed()[0]);
        assertEquals(report.throwable.getMessage(), logs.get(logs.size() - 1).msg);
    }

    @Test
    public void chunkedLoggerSplitsLongMessagesAndAttachesTheThrowableToTheLastPiece() {
        Throwable tr = new RuntimeException("t");
        assertEquals(0, ChunkedLogger.debug("Chunks", repeat('x', 2500), tr));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Chunks");
        assertEquals(3, logs.size());
        assertEquals(1023, logs.get(0).msg.length());
        assertEquals(1023, logs.get(1).msg.length());
        assertEquals(454, logs.get(2).msg.length());
        assertNull(logs.get(0).throwable);
        assertSame(tr, logs.get(2).throwable);
    }

    // --- rules the jobs rest on ---

    @Test
    public void chunkedLoggerRules() {
        String longTag = repeat('t', 30);
        ChunkedLogger.verbose(longTag, "v");
        assertEquals(1, ShadowLog.getLogsForTag(repeat('t', 23)).size());
        ChunkedLogger.logChunked(Log.INFO, "Info", "i", null);
        ChunkedLogger.logChunked(Log.WARN, "Info", "w", null);
        assertTrue(ShadowLog.getLogsForTag("Info").isEmpty());
        ChunkedLogger.error("Empty", "");
        assertEquals("", ShadowLog.getLogsForTag("Empty").get(0).msg);
        ChunkedLogger.notice("Null", null);
        assertNotNull(ShadowLog.getLogsForTag("Null").get(0).msg);
        ChunkedLogger.noticeWithThrowable("Thr", "x", new Error());
        assertNotNull(ShadowLog.getLogsForTag("Thr").get(0).throwable);
    }

    @Test
    public void errorReportWithoutStoredErrorsOnlyLogsTheSummary() {
        ShadowLog.reset();
        new ErrorReportTask().run();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(ChunkedLogger.checkedTag(null));
        assertEquals(1, logs.size());
        assertNull(logs.get(0).throwable);
        assertTrue(logs.get(0).msg.endsWith("0"));
    }

    @Test
    public void threadFlagsAreSetOncePerThread() throws Exception {
        ThreadFlags flags = new ThreadFlags();
        assertTrue(flags.addFlag(1));
        assertFalse(flags.addFlag(1));
        assertTrue(flags.addFlag(2));
        AtomicBoolean other = new AtomicBoolean();
        Thread t = new Thread(() -> other.set(flags.addFlag(1)));
        t.start();
        t.join();
        assertTrue(other.get());
        flags.removeFlag(1);
        assertTrue(flags.addFlag(1));
        flags.removeFlag(3);
    }

    @Test
    public void stringListBuilderJoinsItemsKeepingSpans() {
        SpannableString bold = new SpannableString("B");
        bold.setSpan(new StyleSpan(1), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StringListBuilder b = new StringListBuilder().join("plain text").append(bold).append("!");
        assertEquals(3, b.size());
        CharSequence out = b.build();
        assertEquals("plain textB!", out.toString());
        assertEquals(1, ((Spanned) out).getSpans(0, out.length(), StyleSpan.class).length);
    }

    @Test
    public void speedStringComparatorFoldsDashAndUnderscore() {
        SpeedStringComparator c = new SpeedStringComparator();
        // Each operand gets the hidden suffix decoded at its own site, so equal strings need not give 0 here.
        assertEquals(c.compare("x_1", "x_1"), c.compare("x-1", "x_1"));
        assertEquals(c.compare("x_1", "x_1"), c.compare("x-1", "x-1"));
        assertTrue(c.compare("a", "b") < 0);
        assertTrue(c.compare("b", "a") > 0);
    }

    @Test
    public void memoryCallbacksReachMemoryTrimmer() {
        ComponentMemoryCallbacks cb = new ComponentMemoryCallbacks();
        cb.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN, MemoryTrimmer.lastLevel);
        cb.onLowMemory();
        assertEquals(-1, MemoryTrimmer.lastLevel);
        Configuration config = new Configuration();
        config.fontScale = 1.5f;
        cb.onConfigurationChanged(config);
        assertEquals(1.5f, android.codec.ReflectionCallHelper.defaults.fontScale, 0f);
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        assertEquals(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND, MemoryTrimmer.lastLevel);
        RuntimeEnvironment.getApplication().onLowMemory();
        assertEquals(-1, MemoryTrimmer.lastLevel);
    }

    /** A handler that is no option of the settings list (it leaves the registry as it was). */
    private static DialogButtonHandler handler() {
        DialogButtonHandler handler = new DialogButtonHandler(0, 0, 0, "h", true) {
            @Override
            public boolean handleClick(DialogInterface dialog, int which) {
                return true;
            }

            @Override
            public void perform() {
            }
        };
        Config.registry.remove(0);
        return handler;
    }

    @Test
    public void scriptTask2ReplacesTheSelectionWhenTheDialogConfirms() {
        EditText outOfRange = new EditText(RuntimeEnvironment.getApplication());
        outOfRange.setText("hi");
        DialogButtonHandler h1 = handler();
        SelectionReplaceTask whole = new SelectionReplaceTask(null, h1, 42, outOfRange, 5, 9, outOfRange.getText());
        h1.setResultListener(whole);
        DialogButtonHandler.dispatchResult(DialogButtonHandler.resultListenerOf(h1), 1);
        assertNull(DialogButtonHandler.resultListenerOf(h1));
        String formatted = outOfRange.getText().toString();
        assertFalse(formatted.equals("hi"));

        EditText input = new EditText(RuntimeEnvironment.getApplication());
        input.setText("hello world");
        DialogButtonHandler h2 = handler();
        SelectionReplaceTask task = new SelectionReplaceTask(null, h2, 42, input, 0, 5, input.getText());
        h2.setResultListener(task);
        DialogButtonHandler.dispatchResult(task, 1);
        assertEquals(formatted + " world", input.getText().toString());
    }

    @Test
    public void writeTasksSerializeTheirPackets() {
        EventLogger logger = new EventLogger();
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        logger.io.out = sent;
        new ByteArrayWriteTask(logger, new byte[] {1, 2, 3}, (byte) 9).run();
        assertArrayEquals(new byte[] {9, 48, 7, 0, 0, 0, 3, 0, 0, 0, 1, 2, 3}, sent.toByteArray());

        sent.reset();
        new PacketWriteTask(logger, (byte) 2, 0x0102030405L, 6).run();
        assertArrayEquals(new byte[] {2, 50, 0, 0, 0, 0, 5, 4, 3, 2, 1, 0, 0, 0, 6, 0, 0, 0, 0}, sent.toByteArray());

        sent.reset();
        new TwoStringWriteTask(logger, repeat('n', 300), null, (byte) 1, 5).run();
        byte[] b = sent.toByteArray();
        assertEquals(6 + 4 + 1 + 255 + 1, b.length);
        assertEquals(37, b[1]);
        assertEquals((byte) 255, b[10]);
        assertEquals(0, b[b.length - 1]);
    }

    @Test
    public void runningServiceSendsItsPacketsToTheDaemon() {
        MainService service = org.robolectric.Robolectric.buildService(MainService.class).create().startCommand(0, 1).get();
        EventLogger logger = service.eventLogger;
        assertTrue(SearchOptionsDialog.hasNotice(logger));
        logger.sendBytes((byte) 9, new byte[] {1, 2, 3});
        logger.sendStamp((byte) 2, 0x0102030405L, 6);
        logger.sendNames((byte) 1, 1234, "com.example.game", null);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        List<daemon.MemoryDaemon.Packet> got = ((daemon.MemoryDaemon) logger.io.out).received;
        assertEquals(3, got.size());
        assertArrayEquals(new byte[] {1, 2, 3}, got.get(0).bytes);
        assertEquals(9, got.get(0).seq);
        assertEquals(0x0102030405L, got.get(1).stamp);
        assertEquals(6, got.get(1).code);
        assertEquals(1234, got.get(2).code);
        assertEquals("com.example.game", got.get(2).name);
        assertEquals("", got.get(2).label);
        assertEquals(0, logger.io.buffer.size());
    }

    /** The packets that the started service's daemon stand-in has read so far. */
    private static List<daemon.MemoryDaemon.Packet> daemonPackets(MainService service) {
        return ((daemon.MemoryDaemon) service.eventLogger.io.out).received;
    }

    private static MainService startedService() {
        return org.robolectric.Robolectric.buildService(MainService.class).create().startCommand(0, 1).get();
    }

    @Test
    public void serviceCommandReachesTheDaemon() {
        MainService service = startedService();
        android.app.AppHelper.callMainServiceA(service, (byte) 3, 0x1000L, 0x2000L, 7);
        daemon.MemoryDaemon.Packet p = daemonPackets(service).get(0);
        assertEquals(3, p.seq);
        assertEquals(54, p.cmd);
        assertArrayEquals(new long[] {0x1000, 0x2000, 7}, p.fields);
    }

    @Test
    public void commandWithBytesReachesTheDaemon() {
        MainService service = startedService();
        assertTrue(android.bridge.BridgeHelpers.sendBytes((byte) 4, 2, new byte[] {1, 2, 3}, 0x1000L, 0x2000L, true, 9L));
        daemon.MemoryDaemon.Packet p = daemonPackets(service).get(0);
        assertEquals(55, p.cmd);
        assertEquals(2, p.code);
        assertArrayEquals(new byte[] {1, 2, 3}, p.bytes);
        assertArrayEquals(new long[] {0x1000, 0x2000, 1, 9}, p.fields);
    }

    @Test
    public void shortCommandReachesTheDaemon() {
        MainService service = startedService();
        assertTrue(android.bridge.BridgeHelpers.sendShortPacket((byte) 5, (short) -2, 1L, 2L, 3L));
        daemon.MemoryDaemon.Packet p = daemonPackets(service).get(0);
        assertEquals(56, p.cmd);
        assertArrayEquals(new long[] {-2, 1, 2, 3}, p.fields);
    }

    @Test
    public void speedListSkipsBadEntriesStepsWithinItsEndsAndSaves() {
        // The list separator is hidden: the same call as parseValues gives its computed name.
        String sep = android.app.ObjectHelpers.decode(ValueSeries.getEncodedTable(),
                0x1ac77f ^ android.bridge.GuardedCalls.mix(android.lang.UiIoHelpers.seed()),
                0x1ab9e6 ^ android.bridge.GuardedCalls.mix(luaj.lib.jse.JseStrings.seed()),
                0x1ac53b ^ android.bridge.GuardedCalls.mix(lasm.AssemblerGuard.seed()));
        ValueSeries series = new ValueSeries();
        series.setValuesFromString(String.join(sep, "2", "x", "0.5", "2", "5e10"));
        assertArrayEquals(new double[] {0.5, 1, 2}, series.values, 0);
        assertEquals(1, series.getCurrent(), 0);
        series.next();
        series.next();
        assertEquals(2, series.getCurrent(), 0);
        series.previous();
        series.previous();
        series.previous();
        assertEquals(0.5, series.getCurrent(), 0);
        series.setValue(1.7);
        assertEquals(2, series.getCurrent(), 0);
        assertTrue(Tools.getSharedPreferences().getAll().containsValue(series.serialize()));
    }
}
