package android.ext;

import JaldeRel.LuaBridgeUtils;
import JaldeRel.SeedSource;

import android.codec.CompatUtil;
import android.codec.MiscHelpers;
import android.app.AlertDialog;
import android.app.SearchAndStringCalls;
import android.app.LocaleWidgetCalls;
import android.app.AppCallbackCalls;
import android.app.StreamValueCalls;
import android.app.MiscUiCalls;
import android.app.UiCalls;
import android.app.ResourceTextCalls;
import android.bridge.Compat;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.UiBridge;
import android.bridge2.ApiBridge;
import android.bridge2.CallBridge;
import android.bridge2.CompatUtils;
import android.bridge2.ResourceUtils;
import android.bridge2.Utils;
import android.bridge2.ViewBridge;
import android.content.DialogInterface;
import android.fix.IteratorGuard;
import android.fix.ResultHolder;
import android.lang.AppBridgeUtils;
import android.lang.CompatBridge;
import android.lang.CompatHelper;
import android.lang.LibraryBridge;
import android.lang.LuaViewBridge;
import android.lang.StateGuard;
import android.lang.UiIoHelpers;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lannefen.codec.LuaAndroidBridge;
import com.lannefen.codec.SeedTable;
import com.lannefen.codec.TagHelper;

import java.io.Writer;
import java.lang.ref.WeakReference;

import lasm.AssemblerGuard;
import lasm.DataAppender;
import lasm.ValueFactory;

import luaj.AppContext;
import luaj.KeyTable;
import luaj.crypto.GuardChecks;
import luaj.crypto.LuaHelper;
import luaj.crypto.StringHelper;
import luaj.crypto.UiHelper;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.LayoutFlags;
import luaj.lib.LibKeys;
import luaj.lib.jse.Codec;
import luaj.lib.jse.JseGuard;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.ObfuscatedStrings;
import luaj.lib.jse.StringCodec;

import app.bridge.SearchBridge;
import app.bridge.ValueHelper;

public class SearchOptionsDialog extends ScriptDialog implements View.OnClickListener {
   /**
    * Every recorded string is decoded from this one shared array using different key pairs, so
    * changing any element alters all of them. getEncodedShorts hands out this array itself rather
    * than a copy, so callers must not write to it.
    */
   private static final short[] encodedShorts = new short[]{731, 694, 694, 767, 674, 677, 688, 675, 677, 663, 676, 683, 683, 680, 761, 1015, 1019, 1917, 1905, 982, 986, 1118, 1149, 1904, 1904, 1849, 1892, 1906, 1910, 1893, 1908, 1919, 1873, 1890, 1901, 1901, 1902, 1855, 1866, 1862, 424, 420, 1202, 1214, 2129, 2141, 1763, 1775, 2060, 2095, 1351};
   private ResultHolder resultHolder;
   private long rangeStart;
   private long rangeEnd;
   private long rangeStep;

   public SearchOptionsDialog() {
      super(R.string.search_options, R.drawable.ic_search);
      this.rangeStart = 0L;
      this.rangeEnd = -1L;
      this.rangeStep = 0L;
   }

   /**
    * This does nothing unless the event logger reports it is connected. With no current results,
    * the searcher is built in mode 1 with positive and negative buttons. Otherwise it is built in
    * mode 2 with four sign buttons that route to onClick(View).
    */
   private void showDialog() {
      MainService service = AssemblerGuard.getService();
      if(hasNotice(getEventLogger(service))) {
         int types = getServiceValue();
         if(getServiceCounter(service) == 0L) {
            this.searcher = new Searcher(1, types);
            this.resultHolder = getHolder(getSearcher(this), types);
            Utils.setTitle(getSearcher(this), LocaleWidgetCalls.getString(R.string.search_types));
            AlertDialog dialog = DataAppender.create(UiBridge.setNegativeButton(ValueFactory.setPositiveButton(Codec.inflate(AppContext.getContext(), ButtonAlphaGuard.getLayout(getSearcher(this))), LocaleWidgetCalls.getString(R.string.search_title), this), LocaleWidgetCalls.getString(R.string.cancel), null));
            LuaBridgeUtils.attachListener(dialog, this);
            CompatHelper.attachCancelListener(dialog, this);
            // The dialog is held weakly, so the target of getDialogRef may already be gone.
            this.dialogRef = new WeakReference<>(dialog);
            AssemblerGuard.showSafely(dialog);
            // The positive button reaches onClick(View) as dispatchDialogResult sends it, without closing the dialog:
            // finishWrite closes it once a search is sent.
            ValueHelper.configure(dialog, DialogInterface.BUTTON_POSITIVE, -1, this);
         } else {
            this.searcher = new Searcher(2, types);
            this.resultHolder = getHolder(getSearcher(this), types);
            Utils.setTitle(getSearcher(this), LocaleWidgetCalls.getString(R.string.search_fuzzy));
            GuardedCalls.bindListener(getSearcher(this), this);
            View view = ButtonAlphaGuard.getLayout(getSearcher(this));
            CompatHelper.bindButton((Button)LibraryBridge.findView(view, R.id.sign_equal), this);
            CompatHelper.bindButton((Button)LibraryBridge.findView(view, R.id.sign_not_equal), this);
            CompatHelper.bindButton((Button)LibraryBridge.findView(view, R.id.sign_less), this);
            CompatHelper.bindButton((Button)LibraryBridge.findView(view, R.id.sign_greater), this);
            AlertDialog dialog = DataAppender.create(Codec.inflate(AppContext.getContext(), view));
            LuaBridgeUtils.attachListener(dialog, this);
            CompatHelper.attachCancelListener(dialog, this);
            this.dialogRef = new WeakReference<>(dialog);
            ValueHelper.show(dialog, FileFlags.getSearcherTitle(getSearcher(this)));
         }

      }
   }

   /**
    * This returns true when nothing was searched, meaning the type mask was empty and results were
    * only cleared. It returns false once a fuzzy search has been started. For example, types 0x1ff
    * become 0x7f, while types 0x80 become 0 and only clear results. It throws
    * NumberFormatException when the service is not ready.
    */
   public static boolean sendPacket(byte seq, int types, long rangeStart, long rangeEnd, long rangeStep) {
      int typeMask = types & 0x7f;
      MainService service = AssemblerGuard.getService();
      boolean result;
      if(typeMask == 0) {
         signalService(service, seq);
         result = true;
      } else {
         if(!serviceReady(service)) {
            throw new NumberFormatException(LocaleWidgetCalls.getString(R.string.search_notice));
         }

         // Existing results are cleared only when some exist. An empty result set is left as is.
         if(getServiceCounter(service) != 0L) {
            signalService(service, seq);
         }

         // fuzzyMode and the log reset are set before startFuzzySearch and before the dispatch
         // that follows.
         service.fuzzyMode = true;
         openLog(getEventLogger(service), seq);
         notifyFlag(service, seq);
         // Clears any earlier stop request so that the new search is not halted at once.
         service.stopRequested = false;
         sendStatus(getEventLogger(service), seq, typeMask, rangeStart, rangeEnd, rangeStep);
         dispatchService(typeMask, seq);
         result = false;
      }

      return result;
   }

   /**
    * The sign keeps only bits 26 to 29 (mask 0x3c000000). The search types are the intersection of
    * the service's types and the requested ones, both cut to 7 bits. For example, a service value
    * of 0x05 and types of 0x06 give 0x04.
    */
   public static boolean sendTextPacket(byte seq, String text, int types, int sign, int searchOption, long rangeStart, long rangeEnd, long rangeStep) {
      int signMask = sign & 0x3c000000;
      MainService service = AssemblerGuard.getService();
      int typeMask = getServiceValue() & 0x7f & (types & 0x7f);
      boolean result;
      if(typeMask == 0) {
         signalService(service, seq);
         result = true;
      } else {
         long rangeHigh = 0L;
         boolean isRange;
         // A '~' (char 126) anywhere in the text makes this a range search.
         if(AppBridgeUtils.indexOf(text, 126) != -1) {
            isRange = true;
         } else {
            isRange = false;
         }

         ParseContext parser = new ParseContext();
         int flags;
         long value;
         if(isRange) {
            // Range text is accepted only with sign 0x20000000 or 0x10000000, which button
            // R.id.sign_equal and button R.id.sign_not_equal set. Any other sign throws before anything is sent
            // to the service.
            if(signMask != 536870912 && signMask != 268435456) {
               throw new NumberFormatException(FormatHelper.format(LocaleWidgetCalls.getString(R.string.search_seek), new Object[]{LocaleWidgetCalls.getString(R.string.search_unknown), CompatBridge.formatMode(UiBridge.getMode(), signMask)}));
            }

            RangeResult range = ApiBridge.decodeRange(parser, text, typeMask, signMask);
            value = FileFlags.getRangeLow(range);
            rangeHigh = LuaViewBridge.getRangeHigh(range);
            flags = CompatUtils.getFlagMask(range);
            // For a range, the sign decoded from the text replaces the caller's sign.
            signMask = LayoutFlags.getFlags(range);
         } else {
            value = ResourceUtils.decodeValue(parser, text, typeMask);
            flags = typeMask & UiHelper.getMask(parser);
         }

         // When the parsed text still fits more than one type, mergeBits narrows the flags using
         // the value. With a range it also uses the upper bound.
         if(LuaBridgeUtils.bitCount(flags) > 1) {
            flags = AppBridgeUtils.mergeBits(flags, value, ButtonAlphaGuard.getMaskValue(parser));
            if(rangeHigh != 0L) {
               flags = AppBridgeUtils.mergeBits(flags, rangeHigh, ButtonAlphaGuard.getMaskValue(parser));
            }
         }

         // Readiness is checked only after parsing, so bad text is reported before a not-ready
         // service is.
         if(!serviceReady(service)) {
            throw new NumberFormatException(LocaleWidgetCalls.getString(R.string.search_notice));
         }

         notifyFlag(service, seq);
         service.stopRequested = false;
         // Bit 0x800000 marks a range only in what the logger receives. dispatchService gets the
         // flags without that bit.
         updateStatus(getEventLogger(service), seq, value, rangeHigh, isRange ? flags | 0x800000 : flags, signMask, searchOption, rangeStart, rangeEnd, rangeStep);
         dispatchService(flags, seq);
         result = false;
      }

      return result;
   }

   /**
    * The search always runs with sequence 0. The recorder then receives, in this fixed order: a
    * text, the types, a text, rangeStart, a text, rangeEnd, a text, rangeStep, and a final text.
    * The recording is written even when the search returned true.
    */
   public static boolean sendSearch(int types, long rangeStart, long rangeEnd, long rangeStep) {
      boolean result = SearchBridge.sendRecord((byte)0, types, rangeStart, rangeEnd, rangeStep);
      // Records the search as a script call when a recorder is active.
      ScriptRunner recorder = getRunner(AssemblerGuard.getService());
      if(recorder != null) {
         short[] shorts = getEncodedShorts();
         int key = 0x1ab193 ^ GuardedCalls.keyOf(CallBridge.getSeed());
         ObjectCasts.write(recorder, Codec.decode(shorts, 0x1ac1a9 ^ GuardedCalls.keyOf(StreamValueCalls.getSeed()), 0x1ab32c ^ GuardedCalls.keyOf(MiscHelpers.getSeed()), key));
         writeConsts(recorder, getAltConsts(getConsts(recorder)), types);
         short[] shorts1 = getEncodedShorts();
         int key1 = 0x1abdbe ^ GuardedCalls.keyOf(UiHelper.getSeed());
         ObjectCasts.write(recorder, StringCodec.decode(shorts1, 0x1ac921 ^ GuardedCalls.keyOf(ButtonAlphaGuard.getSeed()), 0x1aabdc ^ GuardedCalls.keyOf(SeedTable.getSeed()), key1));
         writeLong(recorder, rangeStart);
         short[] shorts2 = getEncodedShorts();
         int key2 = 0x1aaf4d ^ GuardedCalls.keyOf(Codec.getSeed());
         ObjectCasts.write(recorder, StringCodec.decode(shorts2, 0x1ac5d7 ^ GuardedCalls.keyOf(KeyTable.getSeed()), 0x1abdaa ^ GuardedCalls.keyOf(LuaAndroidBridge.getSeed()), key2));
         writeLong(recorder, rangeEnd);
         short[] shorts3 = getEncodedShorts();
         int key3 = 0x1aa899 ^ GuardedCalls.keyOf(FormatHelper.getSeed());
         ObjectCasts.write(recorder, ScriptBridge.decode(shorts3, 0x1ab657 ^ GuardedCalls.keyOf(KeyTable.getSalt()), 0x1ac5c1 ^ GuardedCalls.keyOf(MiscUiCalls.getSeed()), key3));
         // rangeStep is written through toLongKey, unlike the start and end, which go through
         // writeLong.
         ObjectCasts.write(recorder, LayoutFlags.toLongKey(rangeStep));
         short[] shorts4 = getEncodedShorts();
         int key4 = 0x1aabf6 ^ GuardedCalls.keyOf(SeedSource.getSeed());
         ObjectCasts.write(recorder, LuaBridgeUtils.decode(shorts4, 0x1ac912 ^ GuardedCalls.keyOf(Utils.getSeed()), 0x1aa7dc ^ GuardedCalls.keyOf(DataAppender.getSeed()), key4));
      }

      return result;
   }

   /**
    * The normalized text is used both for the search and for the recording, so both always hold
    * the same string. The recorder gets the sign before the types, in the reverse of the argument
    * order.
    */
   public static boolean sendTextSearch(String text, int types, int sign, int searchOption, long rangeStart, long rangeEnd, long rangeStep) {
      String normalized = normalizeText(text);
      boolean result = UiIoHelpers.sendTextRecord((byte)0, normalized, types, sign, searchOption, rangeStart, rangeEnd, rangeStep);
      ScriptRunner recorder = getRunner(AssemblerGuard.getService());
      if(recorder != null) {
         short[] shorts = getEncodedShorts();
         int key = 0x1ac2d4 ^ GuardedCalls.keyOf(MiscUiCalls.getSeed());
         ObjectCasts.write(recorder, CompatBridge.decodeString(shorts, 0x1ab9f1 ^ GuardedCalls.keyOf(LuaViewBridge.getSeed()), 0xdc91 ^ GuardedCalls.keyOf(LibraryBridge.getSeed()), key));
         writeText(recorder, normalized);
         short[] shorts1 = getEncodedShorts();
         int key1 = 0x1ab427 ^ GuardedCalls.keyOf(SeedTable.getSalt());
         ObjectCasts.write(recorder, ScriptBridge.decode(shorts1, 0x1ac940 ^ GuardedCalls.keyOf(LuaAndroidBridge.getSalt()), 0x1aaf40 ^ GuardedCalls.keyOf(IteratorGuard.getSeed()), key1));
         writeConsts(recorder, getConstArray(getConsts(recorder)), sign);
         short[] shorts2 = getEncodedShorts();
         int key2 = 0x1ac022 ^ GuardedCalls.keyOf(LibKeys.getSeed());
         ObjectCasts.write(recorder, StringCodec.unpack(shorts2, 0x1ab2e8 ^ GuardedCalls.keyOf(DataAppender.getSalt()), 0x1ac58e ^ GuardedCalls.keyOf(LuaHelper.getSeed()), key2));
         writeConsts(recorder, getAltConsts(getConsts(recorder)), types);
         short[] shorts3 = getEncodedShorts();
         int key3 = 0xd8c1 ^ GuardedCalls.keyOf(MiscUiCalls.getSeed());
         ObjectCasts.write(recorder, ObjectCasts.decode(shorts3, 0x1abda4 ^ GuardedCalls.keyOf(UiIoHelpers.getSeed()), 0x6e2 ^ GuardedCalls.keyOf(IteratorGuard.getSalt()), key3));
         writeLong(recorder, rangeStart);
         short[] shorts4 = getEncodedShorts();
         int key4 = 0x1aa06a ^ GuardedCalls.keyOf(CallBridge.getSalt());
         ObjectCasts.write(recorder, AppCallbackCalls.decode(shorts4, 0x1aa7d7 ^ GuardedCalls.keyOf(SearchBridge.getSeed()), 0x1ac602 ^ GuardedCalls.keyOf(StateGuard.getSeed()), key4));
         writeLong(recorder, rangeEnd);
         short[] shorts5 = getEncodedShorts();
         int key5 = 0x1ac32c ^ GuardedCalls.keyOf(StreamValueCalls.getSeed());
         ObjectCasts.write(recorder, ResourceTextCalls.decode(shorts5, 0x1ac18d ^ GuardedCalls.keyOf(LuaBridgeUtils.getSeed()), 0x1ab723 ^ GuardedCalls.keyOf(GuardChecks.getSeed()), key5));
         ObjectCasts.write(recorder, LayoutFlags.toLongKey(rangeStep));
         short[] shorts6 = getEncodedShorts();
         int key6 = 0x1aa3fb ^ GuardedCalls.keyOf(SeedTable.getSeed());
         ObjectCasts.write(recorder, LuaHelper.decode(shorts6, 0xdc74 ^ GuardedCalls.keyOf(JseGuard.getSeed()), 0x1abe9f ^ GuardedCalls.keyOf(LibKeys.getSalt()), key6));
      }

      return result;
   }

   /**
    * The listener updates the label as the bar moves. The confirm listener reads the bar itself. A
    * null negative listener only closes the dialog.
    */
   private void showSeekDialog() {
      View view = UiHelper.inflate(R.layout.search_seek, null);
      SeekBar bar = (SeekBar)LibraryBridge.findView(view, R.id.seek_bar);
      TextView label = (TextView)LibraryBridge.findView(view, R.id.seek_label);
      ScriptBridge.setSeekListener(bar, new SeekBarLabelListener(this, label));
      CallBridge.showDialog(Codec.inflate(UiBridge.setNegativeButton(ValueFactory.setPositiveButton(JseHelpers.setMessage(FileFlags.createBuilder(AppContext.getContext(), ApiBridge.getViewId(R.string.search_empty)), LocaleWidgetCalls.getString(R.string.search_range_sign)), LocaleWidgetCalls.getString(R.string.ok), new SeekBarConfirmListener(this, bar)), LocaleWidgetCalls.getString(R.string.cancel), null), view));
   }

   /**
    * This and the accessors below act only when their own getState() comparison passes. Otherwise
    * they return false, 0 or null, or do nothing, so callers must tolerate those defaults. The
    * comparison direction differs from one accessor to the next.
    */
   public static boolean serviceReady(Object service) {
      boolean result;
      if(ValueHelper.getState() <= 0) {
         result = ((MainService)service).isReady();
      } else {
         result = false;
      }

      return result;
   }

   public static void dispatchService(int flags, int seq) {
      if(UiBridge.getState() < 0) {
         MainService.onSearchStarted(flags, seq);
      }

   }

   public static long getRangeStart(Object dialog) {
      long result;
      if(StateGuard.getState() < 0) {
         result = ((SearchOptionsDialog)dialog).rangeStart;
      } else {
         result = 0L;
      }

      return result;
   }

   public static Script.Const[] getConstArray(Object consts) {
      Script.Const[] result;
      if(CompatHelper.getState() >= 0) {
         result = ((Script.Consts)consts).signs;
      } else {
         result = null;
      }

      return result;
   }

   public static ResultHolder getResultSet(Object dialog) {
      ResultHolder result;
      if(AppCallbackCalls.getState() < 0) {
         result = ((SearchOptionsDialog)dialog).resultHolder;
      } else {
         result = null;
      }

      return result;
   }

   public static ScriptRunner getRunner(Object service) {
      ScriptRunner result;
      if(ButtonAlphaGuard.getState() >= 0) {
         result = ((MainService)service).scriptRunner;
      } else {
         result = null;
      }

      return result;
   }

   public static long getServiceCounter(Object service) {
      long result;
      if(UiHelper.getState() >= 0) {
         result = ((MainService)service).resultCount;
      } else {
         result = 0L;
      }

      return result;
   }

   public static void sendStatus(Object logger, byte seq, int types, long rangeStart, long rangeEnd, long rangeStep) {
      if(LimitChecks.getState() >= 0) {
         ((EventLogger)logger).startFuzzySearch(seq, types, rangeStart, rangeEnd, rangeStep);
      }

   }

   public static void runShowDialog(Object dialog) {
      if(FormatHelper.getState() <= 0) {
         ((SearchOptionsDialog)dialog).showDialog();
      }

   }

   public static short[] getEncodedShorts() {
      short[] result;
      if(StringCodec.getState() >= 0) {
         result = encodedShorts;
      } else {
         result = null;
      }

      return result;
   }

   public static Script.Consts getConsts(Object recorder) {
      Script.Consts result;
      if(ApiBridge.getState() < 0) {
         result = ((ScriptRunner)recorder).consts;
      } else {
         result = null;
      }

      return result;
   }

   public static void notifyFlag(Object service, byte seq) {
      if(StreamValueCalls.getState() < 0) {
         ((MainService)service).prepareSearch(seq);
      }

   }

   public static long getRangeEnd(Object dialog) {
      long result;
      if(UiIoHelpers.getState() < 0) {
         result = ((SearchOptionsDialog)dialog).rangeEnd;
      } else {
         result = 0L;
      }

      return result;
   }

   /**
    * The recorder passed in must be a java.io.Writer, or the cast throws ClassCastException.
    */
   public static boolean writeConsts(Object writer, Object consts, int value) {
      boolean result;
      if(ViewBridge.getState() > 0) {
         result = Script.Consts.writeConsts((Writer)writer, (Script.Const[])consts, value);
      } else {
         result = false;
      }

      return result;
   }

   public static EventLogger getEventLogger(Object service) {
      EventLogger result;
      if(CompatBridge.getState() < 0) {
         result = ((MainService)service).eventLogger;
      } else {
         result = null;
      }

      return result;
   }

   public static boolean isFlagSet(Object service) {
      boolean result;
      if(Compat.getState() > 0) {
         result = ((MainService)service).restrictedMode;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean writeLong(Object writer, long value) {
      boolean result;
      if(GuardedCalls.getState() > 0) {
         result = Script.Consts.writeLong((Writer)writer, value);
      } else {
         result = false;
      }

      return result;
   }

   public static WeakReference getDialogRef(Object dialog) {
      WeakReference result;
      if(ButtonAlphaGuard.getState() > 0) {
         result = ((SearchOptionsDialog)dialog).dialogRef;
      } else {
         result = null;
      }

      return result;
   }

   public static int getServiceValue() {
      int result;
      if(JseGuard.getState() < 0) {
         result = MainService.getSearchTypes();
      } else {
         result = 0;
      }

      return result;
   }

   public static boolean writeText(Object writer, Object text) {
      boolean result;
      if(ValueHelper.getState() < 0) {
         result = Script.Consts.writeString((Writer)writer, (String)text);
      } else {
         result = false;
      }

      return result;
   }

   public static void updateStatus(Object logger, byte seq, long value, long rangeHigh, int flags, int sign, int searchOption, long rangeStart, long rangeEnd, long rangeStep) {
      if(MiscHelpers.getState() > 0) {
         ((EventLogger)logger).startSearch(seq, value, rangeHigh, flags, sign, searchOption, rangeStart, rangeEnd, rangeStep);
      }

   }

   public static boolean hasNotice(Object logger) {
      boolean result;
      if(GuardChecks.getState() >= 0) {
         result = ((EventLogger)logger).isConnected();
      } else {
         result = false;
      }

      return result;
   }

   public static void runShowSeekDialog(Object dialog) {
      if(SearchAndStringCalls.getState() >= 0) {
         ((SearchOptionsDialog)dialog).showSeekDialog();
      }

   }

   public static String normalizeText(Object text) {
      String result;
      if(JseHelpers.getState() < 0) {
         result = normalizeInput((String)text);
      } else {
         result = null;
      }

      return result;
   }

   public static void openLog(Object logger, byte seq) {
      if(SearchAndStringCalls.getState() >= 0) {
         ((EventLogger)logger).resetSearch(seq);
      }

   }

   public static void signalService(Object service, byte seq) {
      if(CompatUtils.getState() > 0) {
         ((MainService)service).clearResults(seq);
      }

   }

   public static long getRangeStep(Object dialog) {
      long result;
      if(CompatUtil.getState() >= 0) {
         result = ((SearchOptionsDialog)dialog).rangeStep;
      } else {
         result = 0L;
      }

      return result;
   }

   public static ResultHolder getHolder(Object searcher, int types) {
      ResultHolder result;
      if(UiIoHelpers.getState() <= 0) {
         result = ((Searcher)searcher).createHolder(types);
      } else {
         result = null;
      }

      return result;
   }

   public static Searcher getSearcher(Object dialog) {
      Searcher result;
      if(GuardedCalls.getState() >= 0) {
         result = ((SearchOptionsDialog)dialog).searcher;
      } else {
         result = null;
      }

      return result;
   }

   public static Script.Const[] getAltConsts(Object consts) {
      Script.Const[] result;
      if(LuaViewBridge.getState() < 0) {
         result = ((Script.Consts)consts).types;
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public void onChoice(DialogInterface dialog, int which) {
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // -1 is DialogInterface.BUTTON_POSITIVE. Any other value is taken as a chosen type mode, but
      // only while there are no results. It is then remembered in MainService.lastTypes.
      if(which == -1) {
         CompatHelper.dispatchDialogResult(this, Utils.getButton((AlertDialog)dialog, -1));
      } else if(getServiceCounter(AssemblerGuard.getService()) == 0L) {
         MainService.lastTypes = which;
         CompatBridge.dispatchMode(which, getRangeStart(this), getRangeEnd(this), getRangeStep(this));
      }

   }

   @Override
   public void onClick(View view) {
      MainService service = AssemblerGuard.getService();
      // A null view, or a view tagged with a BaseDialog, opens a fresh SearchOptionsDialog
      // instead.
      if(view != null && !(TagHelper.getTag(view) instanceof BaseDialog)) {
         int sign;
         label59: {
            if(TagHelper.getTag(view) instanceof Integer && getServiceCounter(service) == 0L) {
               try {
                  // The three values are assigned one after another. If a later parse fails, the
                  // earlier fields keep their new values while the method returns.
                  this.rangeStart = ObfuscatedStrings.parseLong(getSearcher(this), 0);
                  this.rangeEnd = ObfuscatedStrings.parseLong(getSearcher(this), 1);
                  this.rangeStep = UiCalls.parseStep(getSearcher(this));
               } catch (NumberFormatException e) {
                  StringHelper.logError(e, null);
                  return;
               }

               ObjectCasts.prepareWrite(getDialogRef(this));
               int mode = AppBridgeUtils.getMode(getSearcher(this));
               // Mode 0 asks through a SearchPrompt. Other modes dispatch directly with the range
               // just parsed. Either way, the switch below still runs.
               if(mode == 0) {
                  ResultHolder holder = getResultSet(this);
                  short[] shorts = getEncodedShorts();
                  int key = 0xd970 ^ GuardedCalls.keyOf(CompatHelper.getSeed());
                  String message = CompatBridge.decodeString(shorts, 0x1ab372 ^ GuardedCalls.keyOf(AppBridgeUtils.getSeed()), 0x1aaf5a ^ GuardedCalls.keyOf(CallBridge.getOffset()), key);
                  String title = LocaleWidgetCalls.getString(R.string.search_types);
                  new SearchPrompt(holder, message, title, this);
               } else {
                  CompatBridge.dispatchMode(mode, getRangeStart(this), getRangeEnd(this), getRangeStep(this));
               }
            }

            switch(UiHelper.getViewId(view)) {
            case R.id.sign_equal:
               // When MiscHelpers is not enabled and restricted mode is off, this button opens the
               // seek dialog instead of searching. Sign 0 then skips the search below.
               if(!MiscHelpers.isEnabled() && !isFlagSet(service)) {
                  runShowSeekDialog(this);
                  sign = 0;
                  break label59;
               }

               // The four signs are 0x20000000, 0x10000000, 0x4000000 and 0x8000000, and all of
               // them fall within the 0x3c000000 mask that sendTextPacket keeps.
               sign = 536870912;
               break label59;
            case R.id.sign_not_equal:
               sign = 268435456;
               break label59;
            case R.id.sign_less:
               sign = 67108864;
               break label59;
            case R.id.sign_greater:
               sign = 134217728;
               break label59;
            default:
               sign = 0;
               break label59;
            }
         }

         if(sign != 0) {
            try {
               int mode = AppBridgeUtils.getMode(getSearcher(this));
               // The searcher's mode is used only when it is nonzero and MiscHelpers is enabled.
               // Otherwise the service's types, cut to 7 bits, are used.
               int types = mode == 0 || !MiscHelpers.isEnabled() ? getServiceValue() & 0x7f : mode;
               SearchAndStringCalls.sendTextSearch(Utils.getId(getSearcher(this)), types, sign, 1, ObfuscatedStrings.parseLong(getSearcher(this), 0), ObfuscatedStrings.parseLong(getSearcher(this), 1), UiCalls.parseStep(getSearcher(this)));
            } catch (NumberFormatException e) {
               // On a parse failure the dialog stays open.
               StringHelper.logError(e, FileFlags.getSearcherTitle(getSearcher(this)));
               return;
            }
         }

         // This also runs when sign is 0, so the dialog's write steps happen after the seek dialog
         // is opened too.
         ObjectCasts.prepareWrite(getDialogRef(this));
         ObjectCasts.finishWrite(getDialogRef(this));
      } else {
         runShowDialog(new SearchOptionsDialog());
      }

   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      // The searcher's mode is saved before the base class handles the dismissal.
      MainService.lastTypes = AppBridgeUtils.getMode(getSearcher(this));
      super.onDismiss(dialog);
   }
}
