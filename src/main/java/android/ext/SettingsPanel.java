/*
 * Builds an editing panel from an inflated settings layout, fills it from a Record, and turns the
 * user's edits back into an AdvancedConfig. The constructor looks up every view and attaches hex
 * helpers and text watchers. It then rejects a mode outside modeVisibility, shows the rows for
 * that mode, and binds the model. Every view is reached through static accessors that return the
 * field only when an outside guard value passes a sign test, and otherwise return null, 0 or
 * false. The expanded state is a static field, so all panels share it and a mode 2 panel opens in
 * the last state chosen.
 */
package android.ext;

import JaldeRel.LuaBridgeUtils;
import JaldeRel.CompatUtils;
import JaldeRel.LuaAndroidBridge;

import android.codec.ReflectionCallHelper;
import android.codec.MiscHelpers;
import android.codec.CompatUtil;
import android.app.LocaleWidgetCalls;
import android.app.AppCallbackCalls;
import android.app.StreamValueCalls;
import android.app.MiscUiCalls;
import android.app.UiCalls;
import android.app.ResourceTextCalls;
import android.bridge.UiBridge;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.BridgeUtils;
import android.bridge.Compat;
import android.bridge2.ResourceUtils;
import android.bridge2.ViewBridge;
import android.bridge2.Utils;
import android.bridge2.ApiBridge;
import android.bridge2.KeySource;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.lang.CompatBridge;
import android.lang.CompatHelper;
import android.lang.LuaViewBridge;
import android.lang.KeyProvider;
import android.lang.UiIoHelpers;
import android.lang.LibraryBridge;
import android.lang.AppBridgeUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lannefen.codec.ListenerCalls;
import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.StateSource;
import com.lannefen.codec.InputCalls;

import java.util.Iterator;

import lasm.AssemblerGuard;
import lasm.DataAppender;
import luaj.lib.jse.StringCodec;

import luaj.LocaleConfigCalls;
import luaj.ContextCalls;
import luaj.crypto.EditErrorCalls;
import luaj.crypto.CryptoStateSeeds;
import luaj.crypto.ViewPrefsCalls;
import luaj.crypto.FileViewCalls;
import luaj.lib.LogCalls;
import luaj.lib.jse.EditTextArgCalls;
import luaj.lib.jse.TextUiCalls;
import luaj.lib.jse.FormatCalls;
import luaj.lib.jse.LengthAndFormatCalls;
import luaj.lib.SettingsCalls;

import app.bridge.Helpers;
import app.bridge.TextCalls;
import app.bridge.ValueHelper;

/**
 * Acts as its own text watcher for the name input and as the click and long-click handler for the
 * header, the info button, the expand button and the extra flag check.
 */
public class SettingsPanel implements TextWatcher, View.OnClickListener, View.OnLongClickListener
{
    /**
     * One encoded table. Each decode call in this class gets the whole array through
     * getStringData, together with three keys, each built by XOR of a constant with a hashed seed.
     */
    private static final short[] STRING_DATA = {2903, 2938, 2931, 2918, 2851, 2926, 2934, 2928, 2935, 2851, 2913, 2918, 2851, 2913, 2918, 2935, 2932, 2918, 2918, 2925, 2873, 2851, 2867, 2851, 2914, 2925, 2919, 2851, 1639, 1573, 1586, 1587, 1639, 1568, 1576, 1587, 1661, 1639, 840, 598, 710, 2416};
    /**
     * Static, so one setting covers every panel, and volatile, so a write is seen by reads on
     * other threads. Only setExpandedStatic writes it.
     */
    private static volatile boolean expanded = false;

    /**
     * Fixed at construction. onClick lets the expand button toggle the shared state only when this
     * is 2.
     */
    private final int mode;
    /**
     * The model as returned by BridgeUtils.resolve. Later type reads and the AdvancedConfig check
     * use this value, not the raw constructor argument.
     */
    private final Record model;
    private final View root;
    private final TextView title;
    private final View nameRow;
    private final CheckBox flagBox;
    private final View nameExtra;
    final EditText nameInput;
    private final TextView typeLabel;
    private final EditText pathInput;
    private final View valueRow;
    private final EditText valueInput;
    final CheckBox extraFlagCheck;
    private final View expandedRow;
    private final View commonAction;
    private final View singleAction;
    private final View maskedAction;
    private final View secondSingleAction;
    private final View thirdSingleAction;
    private final View fourthSingleAction;
    private final View fifthSingleAction;
    final CheckBox optionCheck;
    final CheckBox toggleCheck;
    private final SystemSpinner typeSpinner;
    final View extraRow;
    private final EditText extraInput;
    private final EditText secondInput;
    private final Button expandButton;
    /**
     * Seven views in the column order of modeVisibility: name row, flag box, name extra, value
     * row, expanded row, expand button, option check.
     */
    private final View[] modeViews;
    // Per mode: 1 shows the matching entry of modeViews, 0 hides it.
    private final int[][] modeVisibility = { new int[]{1,0,1,0,0,0,0}, new int[]{1,1,0,0,0,0,0}, new int[]{0,0,0,1,1,1,1}, new int[]{1,1,0,0,0,0,0}};
    /**
     * Text shown when the header is clicked: the collapse hint by default, replaced by the expand
     * hint in mode 2.
     */
    private String label;

    /**
     * startMode must lie from 0 to 3, the row count of modeVisibility minus one. Any other value
     * throws IllegalArgumentException, but only after the layout has been inflated and all views
     * looked up. targetModel may be null, in which case the hex converter is given type 0.
     */
    public SettingsPanel(int startMode, Record targetModel) {
        this.mode = startMode;
        this.model = BridgeUtils.resolve(targetModel);
        // Inflated with no parent. Every later lookup goes through getRoot, so root must be
        // assigned before any findView call below.
        this.root = ViewPrefsCalls.inflate(R.layout.settings_panel, null);

        this.title = (TextView) LibraryBridge.findView(getRoot(this), R.id.option_title);

        this.nameRow = LibraryBridge.findView(getRoot(this), R.id.settings_name_row);
        this.flagBox = (CheckBox) LibraryBridge.findView(getRoot(this), R.id.settings_flag_box);
        this.nameExtra = LibraryBridge.findView(getRoot(this), R.id.settings_name_extra);
        this.nameInput = (EditText) LibraryBridge.findView(getRoot(this), R.id.file_row_name);
        // The name input gets input mode 3, while the path, value and both bound inputs get mode
        // 1.
        InputCalls.setInputMode(getNameInput(this), 3);
        this.typeLabel = (TextView) LibraryBridge.findView(getRoot(this), R.id.settings_type);
        this.pathInput = (EditText) LibraryBridge.findView(getRoot(this), R.id.value_input);
        InputCalls.setInputMode(getPathInput(this), 1);
        // The hex converter gets the path field and a model type taken from the raw argument
        // rather than the resolved model, with 0 for a null argument.
        Utils.attach(LibraryBridge.findView(getRoot(this), R.id.hex_converter), new Object[]{getPathInput(this), ViewSupport.valueOf(targetModel == null ? 0 : SettingsCalls.typeOf(targetModel))});
        this.valueRow = LibraryBridge.findView(getRoot(this), R.id.settings_value_row);
        this.valueInput = (EditText) LibraryBridge.findView(getRoot(this), R.id.settings_value_input);
        InputCalls.setInputMode(getValueInput(this), 1);
        Utils.attach(LibraryBridge.findView(getRoot(this), R.id.settings_value_hex), getValueInput(this));
        View infoButton = LibraryBridge.findView(getRoot(this), R.id.settings_info);
        DataAppender.prepare(infoButton);
        StringCodec.setClickListener(infoButton, this);
        this.extraFlagCheck = (CheckBox) LibraryBridge.findView(getRoot(this), R.id.settings_extra_flag);
        DataAppender.prepare(getExtraFlagCheck(this));
        ReflectiveBridge.setLongClickListener(getExtraFlagCheck(this), this);
        this.expandedRow = LibraryBridge.findView(getRoot(this), R.id.settings_expanded_row);
        this.commonAction = LibraryBridge.findView(getRoot(this), R.id.settings_action_0);
        this.singleAction = LibraryBridge.findView(getRoot(this), R.id.settings_action_1);
        this.maskedAction = LibraryBridge.findView(getRoot(this), R.id.settings_action_2);
        this.secondSingleAction = LibraryBridge.findView(getRoot(this), R.id.settings_action_3);
        this.thirdSingleAction = LibraryBridge.findView(getRoot(this), R.id.settings_action_4);
        this.fourthSingleAction = LibraryBridge.findView(getRoot(this), R.id.settings_action_5);
        this.fifthSingleAction = LibraryBridge.findView(getRoot(this), R.id.settings_action_6);
        this.optionCheck = (CheckBox) LibraryBridge.findView(getRoot(this), R.id.settings_option);
        this.toggleCheck = (CheckBox) LibraryBridge.findView(getRoot(this), R.id.settings_toggle);
        this.typeSpinner = (SystemSpinner) LibraryBridge.findView(getRoot(this), R.id.settings_spinner);
        this.extraRow = LibraryBridge.findView(getRoot(this), R.id.settings_extra_row);
        this.extraInput = (EditText) LibraryBridge.findView(getRoot(this), R.id.settings_extra_input);
        InputCalls.setInputMode(getExtraInput(this), 1);
        Utils.attach(LibraryBridge.findView(getRoot(this), R.id.settings_extra_hex), getExtraInput(this));
        this.secondInput = (EditText) LibraryBridge.findView(getRoot(this), R.id.settings_second_input);
        InputCalls.setInputMode(getSecondInput(this), 1);
        Utils.attach(LibraryBridge.findView(getRoot(this), R.id.settings_second_hex), getSecondInput(this));
        this.expandButton = (Button) LibraryBridge.findView(getRoot(this), R.id.settings_expand);
        // One FieldWatcher is shared by every EditText found among the root's children. It is
        // attached before bindModel, so it also sees the text that bindModel writes.
        FieldWatcher watcher = new FieldWatcher(this);
        Iterator iterator = StreamValueCalls.iterator(UiIoHelpers.children(getRoot(this), 2));
        while (IterationCalls.hasNext(iterator)) {
            View child = (View) CompatUtils.next(iterator);
            if ((child instanceof EditText)) {
                ListenerCalls.addWatcher(child, watcher);
            }
        }
        // Built only after all fields are set, since each entry is read back through its accessor.
        this.modeViews = new View[]{getNameRow(this), getFlagBox(this), getNameExtra(this), getValueRow(this), getExpandedRow(this), getExpandButton(this), getOptionCheck(this)};
        // Must run before callSetLabel, which indexes modeVisibility by startMode and would
        // otherwise fail with an index error. For example, startMode 4 fails because 4 >= 4 rows,
        // and startMode -1 fails the first test.
        if ((startMode < 0) || (startMode >= getModeVisibility(this).length)) {
            short[] data = getStringData();
            int seed = 0x1ab96b ^ GuardedCalls.hash(UiBridge.seed());
            String prefix = ValueHelper.decode(data, 0x1aba62 ^ GuardedCalls.hash(EditErrorCalls.getSeed()), 0x1ac258 ^ GuardedCalls.hash(ValueHelper.seed()), seed);
            // The message is the decoded prefix, then the highest allowed mode (rows minus one, 3
            // here), then the decoded suffix, then the rejected mode.
            StringBuilder builder = Helpers.append(new StringBuilder(prefix), getModeVisibility(this).length - 1);
            short[] suffixData = getStringData();
            int suffixSeed = 0x1ac7cd ^ GuardedCalls.hash(InputCalls.seed());
            String message = TextUiCalls.buildString(Helpers.append(CompatUtil.append(builder, ViewSupport.decode(suffixData, 0x1ab31d ^ GuardedCalls.hash(KeySource.seed()), 0x1ab2cb ^ GuardedCalls.hash(LuaBridgeUtils.seed()), suffixSeed)), startMode));
            throw new IllegalArgumentException(message);
        }
        callSetLabel(this, startMode);
        this.label = LocaleWidgetCalls.getString(R.string.settings_collapse_hint);
        TextView header = (TextView) LibraryBridge.findView(getRoot(this), R.id.history_title);
        // Only modes 1 and 2 make the header clickable. Mode 2 also swaps in the expand hint and
        // reapplies the shared expanded state, so its value and action rows open as the last mode
        // 2 panel left them.
        if (startMode == 2) {
            DataAppender.prepare(header);
            GuardedCalls.bindClick(header, this);
            this.label = LocaleWidgetCalls.getString(R.string.settings_expand_hint);
            callSetExpandedStatic(this, isExpanded());
        } else if (startMode == 1) {
            DataAppender.prepare(header);
            GuardedCalls.bindClick(header, this);
        }
        CompatHelper.attachClickListener(getExpandButton(this), this);
        // A colon is appended to the header's layout text; the layout is freshly inflated for each
        // panel, so it gets exactly one.
        String headerText = IteratorGuard.normalize(TextCalls.asString(LocaleWidgetCalls.toText(UiBridge.textOf(header))));
        SettingsCalls.setText(header, TextUiCalls.buildString(BridgeUtils.append(new StringBuilder(headerText), ':')));
        // This panel starts watching the name input only after bindModel has written the stored
        // name. Filling the field therefore does not tick the flag box through this panel's own
        // callbacks.
        callBindModel(this);
        Compat.addWatcher(getNameInput(this), this);
    }

    /**
     * Walks all seven columns of the row for the given mode and sets each view to VISIBLE (0) for
     * a 1 or GONE (8) for a 0. Mode 0 shows the name row and name extra, and modes 1 and 3 show
     * the name row and flag box. Mode 2 shows the value row, expanded row, expand button and
     * option check.
     */
    private void setLabel(int mode) {
        int index = 0;
        while (index < getModeVisibility(this)[mode].length) {
            CompatUtil.setVisibility(getModeViews(this)[index], getModeVisibility(this)[mode][index] == 1 ? 0 : 8);
            index = index + 1;
        }
    }

    /**
     * Stores the state in the shared static field, relabels the expand button, and shows or hides
     * the value row, the expanded row and the actions. Type 1 shows the single action and the four
     * other single actions, and any type with one of its low three bits set shows the masked
     * action. For example, type 4 gives 4 & 7 = 4, so only the masked action appears; type 8 gives
     * 0, so both stay hidden; type 1 shows both.
     */
    private void setExpandedStatic(boolean expanded) {
        // Starts as VISIBLE and drops to GONE unless the panel is expanded and the type is 1, the
        // same test used for the single action.
        int visibility = 0;
        SettingsPanel.expanded = expanded;
        ContextCalls.setText(getExpandButton(this), expanded ? LocaleWidgetCalls.getString(R.string.settings_value) : LocaleWidgetCalls.getString(R.string.send_report));
        CompatUtil.setVisibility(getValueRow(this), expanded ? 0 : 8);
        CompatUtil.setVisibility(getExpandedRow(this), expanded ? 0 : 8);
        CompatUtil.setVisibility(getSingleAction(this), (expanded && SettingsCalls.typeOf(getModel(this)) == 1) ? 0 : 8);
        CompatUtil.setVisibility(getMaskedAction(this), (expanded && (SettingsCalls.typeOf(getModel(this)) & 7) != 0) ? 0 : 8);
        if (!expanded || SettingsCalls.typeOf(getModel(this)) != 1) {
            visibility = 8;
        }
        CompatUtil.setVisibility(getSecondSingleAction(this), visibility);
        CompatUtil.setVisibility(getThirdSingleAction(this), visibility);
        CompatUtil.setVisibility(getFourthSingleAction(this), visibility);
        CompatUtil.setVisibility(getFifthSingleAction(this), visibility);
    }

    /**
     * Copies the model into the fields and installs the change, check and selection listeners. The
     * value input always gets fixed decoded text rather than model data, and so do both bound
     * inputs when the model is not an AdvancedConfig.
     */
    private void bindModel() {
        SettingsCalls.setText(getTypeLabel(this), ViewBridge.typeName(SettingsCalls.typeOf(getModel(this))));
        FormatCalls.setText(getPathInput(this), ResourceUtils.textOf(getModel(this)));
        EditText valueField = getValueInput(this);
        short[] valueData = getStringData();
        int valueSeed = 0x1abe93 ^ GuardedCalls.hash(ValueHelper.altSeed());
        FormatCalls.setText(valueField, LocaleConfigCalls.decode(valueData, 0x1abe79 ^ GuardedCalls.hash(ListenerCalls.seed()), 0x1ac967 ^ GuardedCalls.hash(StateSource.seed()), valueSeed));
        // The option check always starts ticked here, whatever the model holds.
        ViewPrefsCalls.setChecked(getOptionCheck(this), true);
        // One PathChangeListener instance serves both the path and the value field.
        PathChangeListener pathChangeListener = new PathChangeListener(this);
        Compat.addWatcher(getPathInput(this), pathChangeListener);
        Compat.addWatcher(getValueInput(this), pathChangeListener);
        LocaleWidgetCalls.setOnCheckedChangeListener(getExtraFlagCheck(this), new ToggleListener(this));
        LocaleWidgetCalls.setOnCheckedChangeListener(getToggleCheck(this), new CheckListener(this));
        LocaleWidgetCalls.setAdapter(getTypeSpinner(this), ScriptBridge.typeAdapter());
        LengthAndFormatCalls.setOnItemSelectedListener(getTypeSpinner(this), new ExpandListener(this));
        // An AdvancedConfig restores its name, toggle, value type and both bounds. boundText is
        // asked with true for the extra input and with false for the second input.
        if ((getModel(this) instanceof AdvancedConfig)) {
            AdvancedConfig config = (AdvancedConfig) getModel(this);
            FormatCalls.setText(getNameInput(this), FileViewCalls.nameOf(config));
            ViewPrefsCalls.setChecked(getToggleCheck(this), AppCallbackCalls.isToggled(config));
            UiCalls.setSelection(getTypeSpinner(this), MiscUiCalls.valueTypeOf(config));
            FormatCalls.setText(getExtraInput(this), AssemblerGuard.boundText(config, true));
            FormatCalls.setText(getSecondInput(this), AssemblerGuard.boundText(config, false));
        } else {
            // Any other model resets the toggle to unticked and the spinner to position 0.
            ViewPrefsCalls.setChecked(getToggleCheck(this), false);
            UiCalls.setSelection(getTypeSpinner(this), 0);
            EditText extraField = getExtraInput(this);
            short[] extraData = getStringData();
            int extraSeed = 0x1acb2f ^ GuardedCalls.hash(KeyProvider.seed());
            FormatCalls.setText(extraField, LibraryBridge.decode(extraData, 0x1ab324 ^ GuardedCalls.hash(CompatBridge.seed()), 0x1abe21 ^ GuardedCalls.hash(LogCalls.getSeed()), extraSeed));
            EditText secondField = getSecondInput(this);
            short[] secondData = getStringData();
            int secondSeed = 0x1aa948 ^ GuardedCalls.hash(InputCalls.altSeed());
            FormatCalls.setText(secondField, ResourceTextCalls.decode(secondData, 0x1aabf3 ^ GuardedCalls.hash(LocaleConfigCalls.getSeed()), 0x1ac9e7 ^ GuardedCalls.hash(ApiBridge.seed()), secondSeed));
        }
    }

    /**
     * Checks the path only when bit 0 of configFlags is set; otherwise it returns false and leaves
     * the field's valid mark untouched. When checking, the path is valid only if the field has
     * text that isNumber accepts. The result is written onto the field in either case.
     */
    private boolean validatePath() {
        boolean valid = false;
        if ((LocaleWidgetCalls.configFlags() & 1) != 0) {
            if (ScriptBridge.hasText(getPathInput(this))
                    && SettingsCalls.isNumber(CompatBridge.asString(GuardedCalls.editableOf(getPathInput(this))))) {
                valid = true;
            }
            BridgeUtils.setValid(getPathInput(this), valid);
        }
        return valid;
    }

    /**
     * Runs bindModel only when the guard is zero or below; otherwise the call does nothing, and
     * the other call* entry points work the same way with their own guards.
     */
    public static void callBindModel(Object panel) {
        if (ViewSupport.guard() <= 0) {
            ((SettingsPanel) panel).bindModel();
        }
    }

    /**
     * Returns the field when its guard is above zero and null otherwise. Each accessor below tests
     * a different guard with its own comparison.
     */
    public static View getThirdSingleAction(Object panel) {
        return CheckState.guard() > 0 ? ((SettingsPanel) panel).thirdSingleAction : null;
    }

    public static EditText getValueInput(Object panel) {
        return ReflectiveBridge.guard() > 0 ? ((SettingsPanel) panel).valueInput : null;
    }

    public static EditText getSecondInput(Object panel) {
        return VisibilityCalls.guard() < 0 ? ((SettingsPanel) panel).secondInput : null;
    }

    public static Button getExpandButton(Object panel) {
        return LuaAndroidBridge.guard() >= 0 ? ((SettingsPanel) panel).expandButton : null;
    }

    public static View getNameRow(Object panel) {
        return LuaBridgeUtils.guard() < 0 ? ((SettingsPanel) panel).nameRow : null;
    }

    public static View getFifthSingleAction(Object panel) {
        return StateSource.guard() < 0 ? ((SettingsPanel) panel).fifthSingleAction : null;
    }

    /**
     * Returns 0 when the guard fails, in which case onClick treats the panel as not being in mode
     * 2.
     */
    public static int getMode(Object panel) {
        return ResourceUtils.guard() < 0 ? ((SettingsPanel) panel).mode : 0;
    }

    public static View getValueRow(Object panel) {
        return CompatHelper.guard() >= 0 ? ((SettingsPanel) panel).valueRow : null;
    }

    public static View getExpandedRow(Object panel) {
        return EditTextArgCalls.getState() <= 0 ? ((SettingsPanel) panel).expandedRow : null;
    }

    public static CheckBox getFlagBox(Object panel) {
        return VisibilityCalls.guard() <= 0 ? ((SettingsPanel) panel).flagBox : null;
    }

    /**
     * Reads the shared static field and returns false when the guard fails, so mode 2 panels then
     * start collapsed.
     */
    public static boolean isExpanded() {
        return ViewSupport.guard() < 0 ? expanded : false;
    }

    public static Record getModel(Object panel) {
        return LuaBridgeUtils.guard() <= 0 ? ((SettingsPanel) panel).model : null;
    }

    public static View[] getModeViews(Object panel) {
        return LuaViewBridge.guard() < 0 ? ((SettingsPanel) panel).modeViews : null;
    }

    /**
     * Reads flags from an AdvancedConfig, not from a panel. It returns 0 when the guard fails, in
     * which case toAdvancedConfig sets bit 30 on a zero base.
     */
    public static int getFlags(Object config) {
        return CompatHelper.guard() > 0 ? ((AdvancedConfig) config).flags : 0;
    }

    public static int[][] getModeVisibility(Object panel) {
        return ApiBridge.guard() <= 0 ? ((SettingsPanel) panel).modeVisibility : null;
    }

    public static TextView getTitle(Object panel) {
        return InputCalls.guard() > 0 ? ((SettingsPanel) panel).title : null;
    }

    public static boolean callValidatePath(Object panel) {
        return ResourceUtils.guard() < 0 ? ((SettingsPanel) panel).validatePath() : false;
    }

    /**
     * Every decode call in this class fetches the table through here.
     */
    public static short[] getStringData() {
        return ConfigGuard.guard() >= 0 ? STRING_DATA : null;
    }

    public static EditText getExtraInput(Object panel) {
        return ContextCalls.getState() < 0 ? ((SettingsPanel) panel).extraInput : null;
    }

    public static String getLabel(Object panel) {
        return CryptoStateSeeds.getState() >= 0 ? ((SettingsPanel) panel).label : null;
    }

    public static void callSetExpandedStatic(Object panel, boolean expanded) {
        if (LuaBridgeUtils.guard() <= 0) {
            ((SettingsPanel) panel).setExpandedStatic(expanded);
        }
    }

    public static CheckBox getToggleCheck(Object panel) {
        return ConfigGuard.guard() > 0 ? ((SettingsPanel) panel).toggleCheck : null;
    }

    public static View getCommonAction(Object panel) {
        return LocaleWidgetCalls.getState() > 0 ? ((SettingsPanel) panel).commonAction : null;
    }

    public static TextView getTypeLabel(Object panel) {
        return FileViewCalls.getState() >= 0 ? ((SettingsPanel) panel).typeLabel : null;
    }

    public static View getFourthSingleAction(Object panel) {
        return LocaleWidgetCalls.getState() > 0 ? ((SettingsPanel) panel).fourthSingleAction : null;
    }

    public static View getSingleAction(Object panel) {
        return SettingsCalls.getState() <= 0 ? ((SettingsPanel) panel).singleAction : null;
    }

    public static CheckBox getExtraFlagCheck(Object panel) {
        return ReflectionCallHelper.guard() <= 0 ? ((SettingsPanel) panel).extraFlagCheck : null;
    }

    public static CheckBox getOptionCheck(Object panel) {
        return ApiBridge.guard() < 0 ? ((SettingsPanel) panel).optionCheck : null;
    }

    public static View getRoot(Object panel) {
        return ReflectionCallHelper.guard() < 0 ? ((SettingsPanel) panel).root : null;
    }

    public static EditText getPathInput(Object panel) {
        return LuaAndroidBridge.guard() >= 0 ? ((SettingsPanel) panel).pathInput : null;
    }

    public static View getSecondSingleAction(Object panel) {
        return ConfigGuard.guard() > 0 ? ((SettingsPanel) panel).secondSingleAction : null;
    }

    public static View getMaskedAction(Object panel) {
        return InputCalls.guard() >= 0 ? ((SettingsPanel) panel).maskedAction : null;
    }

    public static EditText getNameInput(Object panel) {
        return ValueHelper.guard() < 0 ? ((SettingsPanel) panel).nameInput : null;
    }

    public static View getNameExtra(Object panel) {
        return ResourceUtils.guard() <= 0 ? ((SettingsPanel) panel).nameExtra : null;
    }

    public static SystemSpinner getTypeSpinner(Object panel) {
        return UiCalls.getState() >= 0 ? ((SettingsPanel) panel).typeSpinner : null;
    }

    public static void callSetLabel(Object panel, int mode) {
        if (ApiBridge.guard() < 0) {
            ((SettingsPanel) panel).setLabel(mode);
        }
    }

    /**
     * Builds a fresh AdvancedConfig from the record, then overwrites its toggle from the toggle
     * check and its value type from the spinner position.
     */
    public AdvancedConfig toAdvancedConfig(Record record) {
        AdvancedConfig config = new AdvancedConfig(record);
        config.toggled = CheckState.isChecked(getToggleCheck(this));
        EditErrorCalls.setValueType(config, MiscHelpers.selectedPosition(getTypeSpinner(this)));
        // Bounds are read, cleaned and trimmed only for value type 3. For other types the values
        // set by the constructor stay.
        if (MiscUiCalls.valueTypeOf(config) == 3) {
            ListenerCalls.setBounds(config, LocaleWidgetCalls.trim(Compat.clean(CompatBridge.asString(GuardedCalls.editableOf(getExtraInput(this))))), LocaleWidgetCalls.trim(Compat.clean(CompatBridge.asString(GuardedCalls.editableOf(getSecondInput(this))))));
        }
        // Bit 30 (0x40000000) is OR-ed into flags only when the toggle is off and the extra flag
        // check is ticked. For example, flags 5 become 0x40000005.
        if ((!AppCallbackCalls.isToggled(config)) && (CheckState.isChecked(getExtraFlagCheck(this)))) {
            config.flags = getFlags(config) | 0x40000000;
        }

        // && binds tighter than ||, so a name is taken when the flag box is visible and ticked, or
        // when the name extra view is visible. It is assigned only if it differs from the name the
        // config already holds.
        if (UiIoHelpers.visibility(getFlagBox(this)) == 0 && CheckState.isChecked(getFlagBox(this))
                || VisibilityCalls.visibilityOf(getNameExtra(this)) == 0) {
            String val = ContextCalls.panelName(this);
            if (!CheckState.same(FileViewCalls.nameOf(config), val)) {
                config.name = val;
            }
        }
        return config;
    }

    /**
     * Returns the cleaned name text and records it through addSuggestion with the argument 2,
     * where path and value use 1.
     */
    public String name() {
        String text = Compat.clean(CompatBridge.asString(GuardedCalls.editableOf(getNameInput(this))));
        MiscUiCalls.addSuggestion(text, 2);
        return text;
    }

    /**
     * Installs the same listener on all seven action views, whether or not they are currently
     * shown.
     */
    public void setActionListener(View.OnClickListener listener) {
        StringCodec.setClickListener(getCommonAction(this), listener);
        StringCodec.setClickListener(getSingleAction(this), listener);
        StringCodec.setClickListener(getMaskedAction(this), listener);
        StringCodec.setClickListener(getSecondSingleAction(this), listener);
        StringCodec.setClickListener(getThirdSingleAction(this), listener);
        StringCodec.setClickListener(getFourthSingleAction(this), listener);
        StringCodec.setClickListener(getFifthSingleAction(this), listener);
    }

    public void setText(CharSequence text) {
        SettingsCalls.setText(getTitle(this), text);
    }

    public void setPath(String text) {
        FormatCalls.setText(getPathInput(this), Compat.clean(text));
    }

    /**
     * Both this and onTextChanged tick the flag box, so any edit of the name input marks it.
     */
    @Override
    public void afterTextChanged(Editable s) {
        ViewPrefsCalls.setChecked(getFlagBox(this), true);
    }

    public String path() {
        String text = Compat.clean(CompatBridge.asString(GuardedCalls.editableOf(getPathInput(this))));
        MiscUiCalls.addSuggestion(text, 1);
        return text;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Reads the value input only while the value row is VISIBLE (0). When the row is hidden, the
     * method returns decoded constant text instead, so callers get a value in either state.
     */
    public String value() {
        String value;
        if (VisibilityCalls.visibilityOf(getValueRow(this)) == 0) {
            value = Compat.clean(CompatBridge.asString(GuardedCalls.editableOf(getValueInput(this))));
            MiscUiCalls.addSuggestion(value, 1);
        } else {
            short[] data = getStringData();
            int seed = 0x1ac8e5 ^ GuardedCalls.hash(KeyProvider.altSeed());
            value = AppBridgeUtils.decode(data, 0x1aa76a ^ GuardedCalls.hash(MiscUiCalls.getSeed()), 0x1aba08 ^ GuardedCalls.hash(UiIoHelpers.seed()), seed);
        }
        return value;
    }

    public boolean isOptionChecked() {
        return CheckState.isChecked(getOptionCheck(this));
    }

    /**
     * Hands this panel to an outside helper and returns the view it resolves to; auxiliaryView
     * below does the same through a different helper.
     */
    public View extraView() {
        return ViewSupport.resolveView(LuaAndroidBridge.viewFor(this));
    }

    public View auxiliaryView() {
        return ListenerCalls.asView(Helpers.panelView(this));
    }

    public View rootView() {
        return getRoot(this);
    }

    public EditText pathField() {
        return getPathInput(this);
    }

    public Record currentModel() {
        return getModel(this);
    }

    public void markFlagBox() {
        ViewPrefsCalls.setChecked(getFlagBox(this), true);
    }

    /**
     * Reads as: toggle ticked, OR (name row visible AND ((flag box visible AND ticked) OR name
     * extra visible)). For example, in mode 2 the name row is hidden, so only the toggle counts.
     */
    public boolean hasChanges() {
        return CheckState.isChecked(getToggleCheck(this)) || VisibilityCalls.visibilityOf(getNameRow(this)) == 0
                && (UiIoHelpers.visibility(getFlagBox(this)) == 0 && CheckState.isChecked(getFlagBox(this))
                || VisibilityCalls.visibilityOf(getNameExtra(this)) == 0);
    }

    /**
     * Delegates to AppCallbackCalls, passing this panel and the current model.
     */
    public AdvancedConfig objcfg() {
        return AppCallbackCalls.toAdvancedConfig(this, getModel(this));
    }

    /**
     * A null view is ignored. The expand button flips the shared state only in mode 2 but moves
     * focus to the path field in every mode. The header shows the label chosen in the constructor,
     * and the info button shows a long notice.
     */
    @Override
    public void onClick(View v1) {
        if (v1 != null) {
            switch (ViewPrefsCalls.getId(v1)) {
                case R.id.settings_expand:
                    if (getMode(this) == 2) {
                        callSetExpandedStatic(this, !isExpanded());
                    }
                    EditErrorCalls.requestFocus(getPathInput(this));
                    break;
                case R.id.history_title:
                    CompatUtil.showMessage(getLabel(this));
                    break;
                case R.id.settings_info:
                    UiCalls.notifyLong(R.string.settings_name);
                    break;
            }
        }
    }

    /**
     * Only the extra flag check is handled, and it consumes the long press by returning true. Any
     * other view, or null, returns false so the event is not consumed.
     */
    @Override
    public boolean onLongClick(View v1) {
        if (v1 != null) {
            switch (ViewPrefsCalls.getId(v1)) {
                case R.id.settings_extra_flag:
                    UiCalls.notifyLong(R.string.settings_path);
                    return true;
            }
        }
        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ViewPrefsCalls.setChecked(getFlagBox(this), true);
    }

    /** Whether any child may take focus: only while the panel is expanded. */
    static boolean allowsAnyView(SettingsPanel panel) {
        return expanded;
    }

    /**
     * Returns a new NumericValue on each call; none of the panel's state is put into it.
     */
    public NumericValue getQuickState() {
        return new NumericValue();
    }
}
