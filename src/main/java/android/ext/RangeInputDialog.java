/*
 * Asks the user for a whole number within stored bounds and writes the accepted value into the
 * inherited current field, and also into extra when closeOnClick is set. perform leads to
 * createView, which inflates the layout, fills the title, bounds, label, reset line and input
 * field, then builds and shows an AlertDialog whose positive button, show listener and view clicks
 * all come back to this object. A positive click reaches handleClick, which parses, range-checks,
 * records a suggestion, stores the value and dismisses. The dialog and input are held only through
 * weak references that createView sets.
 */
package android.ext;

import luaj.lib.jse.TextFormat;
import android.lang.ValueGuard;
import JaldeRel.LengthSeeds;

import android.access.References;
import android.access.StringBuilders;
import android.app.AlertDialog;
import android.app.LocaleWidgetCalls;
import android.app.DecodeBufferCalls;
import android.app.StreamValueCalls;
import android.app.MiscUiCalls;
import android.app.UiCalls;
import android.bridge.StringCalls;
import android.bridge.TextCalls;
import android.bridge.ViewCalls;
import android.calls.DialogCalls;
import android.calls.Guard;
import android.calls.StateCheck;
import android.calls.StringDecoder;
import android.content.DialogInterface;
import android.fix.ConfigGuard;
import android.fix.StringValues;
import android.lang.DialogListeners;
import android.lang.LangCheck;
import android.lang.Longs;
import android.lang.Strings;
import android.lang.TextDecoder;
import android.lang.Texts;
import android.lang.ViewLookup;
import android.view.View;
import android.widget.TextView;

import com.lannefen.codec.InputLimits;
import com.lannefen.codec.ShellSeeds;

import java.lang.ref.WeakReference;

import lasm.DialogTools;
import lasm.ValueParser;
import lasm.ViewStyles;

import luaj.ContextCalls;
import luaj.crypto.EditErrorCalls;
import luaj.crypto.ViewPrefsCalls;
import luaj.crypto.FileViewCalls;
import luaj.crypto.PacketHeaderCalls;
import luaj.lib.LogCalls;
import luaj.lib.StringOffsetCalls;
import luaj.lib.SettingsCalls;
import luaj.lib.jse.EditTextArgCalls;
import luaj.lib.jse.TextUiCalls;
import luaj.lib.jse.DialogBuilderCalls;
import luaj.lib.jse.SpanTextCalls;
import luaj.lib.jse.FormatCalls;

import app.bridge.Decoder;
import app.bridge.Dialogs;
import app.bridge.OffsetSeeds;

/**
 * Serves as its own dialog button listener, show listener and view click listener. onClick(View)
 * tells the reset line apart from every other view by its id.
 */
public class RangeInputDialog extends DialogButtonHandler implements DialogInterface.OnShowListener, View.OnClickListener
{
    /**
     * Shared table that every pattern decode in this class reads through encodedStrings. Each call
     * passes its own offset, length and key, each derived by XOR with a seed value.
     */
    private static final short[] ENCODED_STRINGS = { 3049, 2962, 3052, 3045, 2989, 3045, 3049, 3052, 3045, 2989, 2964, 869, 876, 804, 427, 418, 490, 2773, 2767, 1662, 1655, 1599, 2299, 2290, 2234, 2977, 2984, 3040, 1685, 1692, 1748 };
    /**
     * Held as an int while maxValue is a long, so handleClick widens both to long before
     * comparing.
     */
    int minValue;
    long maxValue;
    /**
     * Zero means no label, and labelText then yields empty text instead of looking up a resource.
     */
    int labelResId;
    /**
     * Both references start out wrapping null and are replaced in createView. handleClick returns
     * false when it finds no input.
     */
    private WeakReference dialogRef = new WeakReference<DialogInterface>(null);
    private WeakReference inputRef = new WeakReference<EditText>(null);
    /**
     * Only decides whether the hex converter view is shown or gone in createView.
     */
    private boolean lowerUnbounded = false;
    /**
     * Passed to setEnabled on the hex converter.
     */
    private boolean enabled = true;
    /**
     * Cap given both to the input field's length limit and to addSuggestion.
     */
    private int maxLength = 8;

    /**
     * The base class receives type, description, current, initialText and closeOnClick. Only the
     * label and range are kept here.
     */
    public RangeInputDialog(int type, int description, int labelResId, int minValue, long maxValue, int current, String initialText, boolean closeOnClick)
    {
        super(type, description, current, initialText, closeOnClick);
        this.labelResId = labelResId;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * Sets the inherited index. createView makes the title tappable only when index is neither -1
     * nor 0.
     */
    public RangeInputDialog(int type, int description, int labelResId, int minValue, long maxValue, int current, String initialText, boolean closeOnClick, int index)
    {
        this(type, description, labelResId, minValue, maxValue, current, initialText, closeOnClick);
        this.index = index;
    }

    public RangeInputDialog(int type, int description, int labelResId, int minValue, long maxValue, int current, String initialText, boolean closeOnClick, boolean lowerUnbounded, boolean enabled)
    {
        this(type, description, labelResId, minValue, maxValue, current, initialText, closeOnClick);
        this.lowerUnbounded = lowerUnbounded;
        this.enabled = enabled;
    }

    public RangeInputDialog(int type, int description, int labelResId, int minValue, long maxValue, int current, String initialText, boolean closeOnClick, boolean lowerUnbounded, boolean enabled, int maxLength)
    {
        this(type, description, labelResId, minValue, maxValue, current, initialText, closeOnClick, lowerUnbounded, enabled);
        this.maxLength = maxLength;
    }

    private String labelText()
    {
        return labelResIdOf(this) == 0 ? Strings.emptyText() : LocaleWidgetCalls.getString(labelResIdOf(this));
    }

    /**
     * Each static accessor casts the instance and returns its field only when a paired state check
     * falls in the accepted range. Otherwise it returns null, zero or false. Most reads in this
     * class go through these accessors rather than the fields.
     */
    public static WeakReference inputRefOf(Object instance)
    {
        return InputLimits.check() >= 0 ? ((RangeInputDialog) instance).inputRef : null;
    }

    public static int minValueOf(Object instance)
    {
        return ValueGuard.check() <= 0 ? ((RangeInputDialog) instance).minValue : 0;
    }

    public static int labelResIdOf(Object instance)
    {
        return StringOffsetCalls.getState() <= 0 ? ((RangeInputDialog) instance).labelResId : 0;
    }

    public static int indexOf(Object instance)
    {
        return DialogCalls.check() > 0 ? ((RangeInputDialog) instance).index : 0;
    }

    public static int maxLengthOf(Object instance)
    {
        return Dialogs.check() < 0 ? ((RangeInputDialog) instance).maxLength : 0;
    }

    public static String labelTextOf(Object instance)
    {
        return SpanTextCalls.getState() < 0 ? ((RangeInputDialog) instance).labelText() : null;
    }

    /**
     * Lets onClick(View) submit through the inherited button handler, as if the positive button
     * were pressed.
     */
    public static void clickDialog(Object instance, Object alertdialog, int i)
    {
        if (Guard.check() >= 0)
        {
            ((RangeInputDialog) instance).onClick((DialogInterface) alertdialog, i);
        }
    }

    public static int initialOf(Object instance)
    {
        return TextCalls.check() >= 0 ? ((RangeInputDialog) instance).initial : 0;
    }

    public static boolean enabledOf(Object instance)
    {
        return DialogBuilderCalls.getState() <= 0 ? ((RangeInputDialog) instance).enabled : false;
    }

    public static int typeOf(Object instance)
    {
        return StateCheck.check() <= 0 ? ((RangeInputDialog) instance).type : 0;
    }

    public static boolean lowerUnboundedOf(Object instance)
    {
        return StreamValueCalls.getState() < 0 ? ((RangeInputDialog) instance).lowerUnbounded : false;
    }

    public static long maxValueOf(Object instance)
    {
        return LangCheck.check() <= 0 ? ((RangeInputDialog) instance).maxValue : 0L;
    }

    public static boolean closeOnClickOf(Object instance)
    {
        return ValueGuard.check() <= 0 ? ((RangeInputDialog) instance).closeOnClick : false;
    }

    public static WeakReference dialogRefOf(Object instance)
    {
        return LocaleWidgetCalls.getState() > 0 ? ((RangeInputDialog) instance).dialogRef : null;
    }

    /**
     * Returns null instead of the table when its check fails, and the decode calls then receive
     * that null.
     */
    public static short[] encodedStrings()
    {
        return Guard.check() > 0 ? ENCODED_STRINGS : null;
    }

    public static void createViewOn(Object instance)
    {
        if (UiCalls.getState() >= 0)
        {
            ((RangeInputDialog) instance).createView();
        }
    }

    public static int currentOf(Object instance)
    {
        return UiCalls.getState() > 0 ? ((RangeInputDialog) instance).current : 0;
    }

    /**
     * Supplies the base class key, which createView prefills into the input when closeOnClick is
     * set.
     */
    public static long keyOf(Object instance)
    {
        return ConfigGuard.check() >= 0 ? ((RangeInputDialog) instance).getKey() : 0L;
    }

    /**
     * Returns true only after a value is stored and the dialog dismissed. Returning false leaves
     * the dialog open for another try.
     */
    @Override
    public boolean handleClick(DialogInterface dialog, int which)
    {
        EditText input = (EditText) References.get(inputRefOf(this));
        if (input == null)
            return false;
        try
        {
            // The text is normalized, then trimmed, so surrounding spaces do not reach the parser.
            String text = LocaleWidgetCalls.trim(StringCalls.normalize(Texts.asString(ViewCalls.getText(input))));
            CellEntry entry = ValueParser.parse(text);
            long minValue = minValueOf(this), maxValue = maxValueOf(this);
            // The range check runs only when closeOnClick is false. For example, with bounds 1 and
            // 100, input 150 gives a cell value of 150, which is above 100, so the method throws.
            if (!closeOnClickOf(this) && (LogCalls.cellValue(entry) < minValue || LogCalls.cellValue(entry) > maxValue))
            {
                // The error message is the range_bad_value resource formatted with the typed text.
                // A decoded pattern carrying both bounds is appended to it.
                StringBuilder buf = new StringBuilder(StringValues.valueOf(TextFormat.format(LocaleWidgetCalls.getString(R.string.range_bad_value), new Object[] { text })));
                short[] ss = encodedStrings();
                int key = 0x1aa015 ^ ViewCalls.toInt(StreamValueCalls.getSeed());
                throw new NumberFormatException(TextUiCalls.buildString(StringBuilders.append(buf, TextFormat.format(DecodeBufferCalls.decode(ss, 0x1ab2c0 ^ ViewCalls.toInt(DialogTools.offsetSeed()), 0x1ab628 ^ ViewCalls.toInt(Longs.lengthSeed()), key), new Object[] { Longs.box(minValue), Longs.box(maxValue) }))));
            }
            // The suggestion is recorded only after the text passed parsing and the range check.
            MiscUiCalls.addSuggestion(text, maxLengthOf(this));
            if (closeOnClickOf(this))
            {
                // unbounded input keeps the full 64-bit value split into low and high words
                current = (int) LogCalls.cellValue(entry);
                // For example, a cell value of 0x100000005 leaves current at 5 and extra at 1.
                extra = (int) (LogCalls.cellValue(entry) >> 32);
            }
            else
            {
                // The value is capped at maxValue with min, cast to int, then raised to at least
                // minValue with max. For example, with bounds 1 and 100, an entry of 40 stays 40.
                current = FileViewCalls.max((int) DecodeBufferCalls.min(LogCalls.cellValue(entry), maxValueOf(this)), minValueOf(this));
            }
            // The refresh happens before the dismiss, so the new value is applied while the dialog
            // is still referenced.
            ViewLookup.refresh();
            DialogSupport.dismiss(dialogRefOf(this));
            return true;
        }
        catch (NumberFormatException x)
        {
            EditErrorCalls.showNumberError(x, input);
            return false;
        }
    }

    /**
     * Reached from perform through createViewOn. It must run before handleClick, onClick or onShow
     * can find the input or the dialog.
     */
    protected void createView()
    {
        View layout = ViewPrefsCalls.inflate(R.layout.range_input, null);

        TextView labelView = (TextView) ViewLookup.findViewById(layout, R.id.option_title);
        SettingsCalls.setText(labelView, LocaleWidgetCalls.getString(typeOf(this)));
        // A tap on the title goes to a LabelClickListener holding this dialog object.
        if (indexOf(this) != -1 && indexOf(this) != 0)
        {
            ViewStyles.markClickable(labelView);
            ViewCalls.setOnClickListener(labelView, new LabelClickListener(this));
        }

        TextView rangeView = (TextView) ViewLookup.findViewById(layout, R.id.range_bounds);
        String rangeFormat = LocaleWidgetCalls.getString(R.string.range_bounds_format);
        Object[] bounds = new Object[2];
        short[] ss = encodedStrings();
        int key = 0x1ac64c ^ ViewCalls.toInt(ShellSeeds.keySeed());
        // When closeOnClick is set, the shown bounds are the full long range rather than minValue
        // and maxValue, which matches handleClick skipping the range check in that case.
        bounds[0] = TextFormat.format(StringDecoder.decode(ss, 0x1aba75 ^ ViewCalls.toInt(UiCalls.getSeed()), 0x1ab9e8 ^ ViewCalls.toInt(StringValues.lengthSeed()), key), new Object[] { Longs.box(closeOnClickOf(this) ? Long.MIN_VALUE : minValueOf(this)) });
        short[] ss1 = encodedStrings();
        int key1 = 0x1ab373 ^ ViewCalls.toInt(InputLimits.keySeed());
        bounds[1] = TextFormat.format(PacketHeaderCalls.decode(ss1, 0x1ab64d ^ ViewCalls.toInt(ShellSeeds.offsetSeed()), 0x1aa7fa ^ ViewCalls.toInt(LengthSeeds.lengthSeed()), key1), new Object[] { Longs.box(closeOnClickOf(this) ? Long.MAX_VALUE : maxValueOf(this)) });
        // The two formatted bounds fill the range_bounds_format resource in order, lower bound
        // first.
        SettingsCalls.setText(rangeView, TextFormat.format(rangeFormat, bounds));

        TextView typeView = (TextView) ViewLookup.findViewById(layout, R.id.range_label);
        SettingsCalls.setText(typeView, labelTextOf(this));

        TextView descriptionView = (TextView) ViewLookup.findViewById(layout, R.id.range_description);
        // The reset line combines the range_initial resource, a decoded pattern and the inherited
        // initial value. Tapping it is handled by onClick(View), set just below.
        StringBuilder buf = new StringBuilder(StringValues.valueOf(SpanTextCalls.getString(R.string.range_initial)));
        short[] ss2 = encodedStrings();
        int key2 = 0x1aa192 ^ ViewCalls.toInt(StringCalls.keySeed());
        StringBuilder buf1 = StringBuilders.append(buf, TextDecoder.decode(ss2, 0x1ac516 ^ ViewCalls.toInt(ViewPrefsCalls.getSeed()), 0x1aaac5 ^ ViewCalls.toInt(ValueGuard.lengthSeed()), key2));
        short[] ss3 = encodedStrings();
        int key3 = 0x1ab058 ^ ViewCalls.toInt(StringDecoder.keySeed());
        SettingsCalls.setText(descriptionView, TextUiCalls.buildString(StringBuilders.append(buf1, TextFormat.format(SettingsCalls.decode(ss3, 0x1ac5b5 ^ ViewCalls.toInt(ViewStyles.offsetSeed()), 0x1ac54d ^ ViewCalls.toInt(LocaleWidgetCalls.getSeed()), key3), new Object[] { DialogSupport.box(initialOf(this)) }))));
        ViewCalls.setOnClickListener(descriptionView, this);

        EditText input = (EditText) ViewLookup.findViewById(layout, R.id.value_input);
        short[] ss4 = encodedStrings();
        int key4 = 0x1abbc3 ^ ViewCalls.toInt(EditTextArgCalls.getSeed());
        // The field starts with the base key when closeOnClick is set, otherwise with current.
        // This is the same split handleClick uses when it stores the value.
        FormatCalls.setText(input, TextFormat.format(Decoder.decode(ss4, 0x1ac8df ^ ViewCalls.toInt(OffsetSeeds.offsetSeed()), 0x1aa706 ^ ViewCalls.toInt(ViewLookup.lengthSeed()), key4), new Object[] { Longs.box(closeOnClickOf(this) ? keyOf(this) : currentOf(this)) }));
        InputLimits.setMaxLength(input, maxLengthOf(this));
        // Kept weakly so that handleClick, onClick(View) and onShow can read the field without
        // holding the view.
        inputRef = new WeakReference<EditText>(input);

        HexConverter hexConverter = (HexConverter) ViewLookup.findViewById(layout, R.id.hex_converter);
        // The converter is attached to this input with the boxed value 4 before its visibility and
        // enabled state are set.
        SpanTextCalls.attach(hexConverter, new Object[] { input, DialogSupport.box(4) });
        DialogTools.setVisibility(hexConverter, lowerUnboundedOf(this) ? View.VISIBLE : View.GONE);
        LocaleWidgetCalls.setEnabled(hexConverter, enabledOf(this));

        // OK uses this object as its listener, while Cancel has a null listener.
        AlertDialog dialog = DialogTools.create(UiCalls.setNegativeButton(DialogCalls.setPositiveButton(TextUiCalls.setView(ContextCalls.newDialogBuilder(), DialogSupport.wrapView(layout)), R.string.ok, this), R.string.cancel, null));
        // The show listener and dialogRef are both set before show, so onShow and a later dismiss
        // can find the dialog.
        DialogListeners.setOnShowListener(dialog, this);
        dialogRef = new WeakReference<DialogInterface>(dialog);
        Dialogs.show(dialog, input);
    }

    /**
     * Entry point from the base class. It only builds and shows the view.
     */
    @Override
    public void perform()
    {
        createViewOn(this);
    }

    @Override
    public void onClick(View v)
    {
        // A null view, or any view other than the reset line, falls through to a positive-button
        // submit.
        if (v != null && ViewPrefsCalls.getId(v) == R.id.range_description)
        {
            EditText input = (EditText) References.get(inputRefOf(this));
            if (input != null)
            {
                short[] ss = encodedStrings();
                int key = 0x1aa4d9 ^ ViewCalls.toInt(ShellSeeds.clickKeySeed());
                // Refills the input with a decoded pattern formatted with the initial value. The
                // dialog stays open.
                FormatCalls.setText(input, TextFormat.format(DecodeBufferCalls.decode(ss, 0x1ac533 ^ ViewCalls.toInt(Strings.offsetSeed()), 0x1ac509 ^ ViewCalls.toInt(StringOffsetCalls.getSeed()), key), new Object[] { DialogSupport.box(initialOf(this)) }));
            }
        }
        else
        {
            clickDialog(this, (DialogInterface) References.get(dialogRefOf(this)), DialogInterface.BUTTON_POSITIVE);
        }
    }

    @Override
    public void onShow(DialogInterface dialog)
    {
        // Hands the positive button, this listener and the current input to setupButton once the
        // dialog is visible.
        DialogTools.setupButton(dialog, DialogInterface.BUTTON_POSITIVE, null, this, (EditText) References.get(inputRefOf(this)));
    }

    @Override
    public String toString()
    {
        // Builds the type string, a space, a decoded pattern formatted with current, another
        // space, then the label text.
        StringBuilder buf = TextCalls.append(new StringBuilder(StringValues.valueOf(LocaleWidgetCalls.getString(typeOf(this)))), ' ');
        short[] ss = encodedStrings();
        int key = 0x1aad6a ^ ViewCalls.toInt(TextCalls.keySeed());
        buf = TextCalls.append(StringBuilders.append(buf, TextFormat.format(DecodeBufferCalls.decode(ss, 0x1aaed8 ^ ViewCalls.toInt(StringDecoder.offsetSeed()), 0xdbeb ^ ViewCalls.toInt(StringOffsetCalls.getSeed()), key), new Object[] { DialogSupport.box(currentOf(this)) })), ' ');
        buf = StringBuilders.append(buf, labelTextOf(this));
        return TextUiCalls.buildString(buf);
    }
}
