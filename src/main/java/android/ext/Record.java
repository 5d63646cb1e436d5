/*
 * Carries one entry's flags, position, title, subtitle, summary, type and label, and writes them
 * to and reads them from a Parcel. writeToParcel and the Parcel constructor must use the same
 * order: enabled byte, position int, title, subtitle, summary, checked byte, type int, label.
 * Parcel data carries no field names, so any change must be made to both in step. The writer reads
 * each field through the guarded static accessors, so a failed state check writes null, 0 or false
 * instead of the stored value.
 */
package android.ext;

import android.bridge.GuardedCalls;
import android.bridge.Compat;
import android.lang.CompatBridge;
import android.lang.LuaViewBridge;
import android.lang.CompatUtils;
import android.lang.AppBridgeUtils;
import android.os.Parcel;
import android.os.Parcelable;

import com.lannefen.codec.GuardUtils;
import com.lannefen.codec.LuaAndroidBridge;

import luaj.LuajHelper;
import luaj.crypto.ParcelReads;
import luaj.crypto.StringHelper;
import luaj.lib.jse.JseGuard;
import luaj.lib.ShortDecoder;

import app.bridge.ValueHelper;

public class Record implements Parcelable {
    /**
     * The platform finds this creator by the field name CREATOR when rebuilding a Record from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = new RecordCreator();
    boolean enabled;
    int position;
    String title;
    String subtitle;
    String summary;
    boolean checked;
    int type;
    String label;

    /**
     * Defaults are disabled, position 0, no texts, unchecked and type 0, with the label taken from
     * AppBridgeUtils.defaultText().
     */
    Record() {
        this.enabled = false;
        this.position = 0;
        this.title = null;
        this.subtitle = null;
        this.summary = null;
        this.checked = false;
        this.type = 0;
        this.label = AppBridgeUtils.defaultText();
    }

    protected Record(Parcel parcel) {
        this.enabled = false;
        this.position = 0;
        this.title = null;
        this.subtitle = null;
        this.summary = null;
        this.checked = false;
        this.type = 0;
        // Defaults are set first and then overwritten one by one in write order; the boolean bytes
        // count as true for any nonzero value.
        this.label = AppBridgeUtils.defaultText();
        this.enabled = ParcelReads.readByte(parcel) != 0;
        this.position = Compat.readInt(parcel);
        this.title = ShortDecoder.readString(parcel);
        this.subtitle = ShortDecoder.readString(parcel);
        this.summary = ShortDecoder.readString(parcel);
        this.checked = ParcelReads.readByte(parcel) != 0;
        this.type = Compat.readInt(parcel);
        this.label = ShortDecoder.readString(parcel);
    }

    /**
     * Each accessor returns its field only when its own state check passes, else null, 0 or false.
     * The tests differ per accessor: some use <= 0, some < 0, > 0 or >= 0.
     */
    public static String summaryOf(Object obj) {
        if (CompatBridge.state() <= 0) {
            return ((Record) obj).summary;
        }
        return null;
    }

    public static String titleOf(Object obj) {
        if (ValueHelper.state() <= 0) {
            return ((Record) obj).title;
        }
        return null;
    }

    public static String labelOf(Object obj) {
        if (JseGuard.state() <= 0) {
            return ((Record) obj).label;
        }
        return null;
    }

    public static int typeOf(Object obj) {
        if (LuajHelper.state() < 0) {
            return ((Record) obj).type;
        }
        return 0;
    }

    public static boolean isEnabled(Object obj) {
        if (LuaAndroidBridge.state() <= 0) {
            return ((Record) obj).enabled;
        }
        return false;
    }

    public static String subtitleOf(Object obj) {
        if (GuardedCalls.state() > 0) {
            return ((Record) obj).subtitle;
        }
        return null;
    }

    public static boolean isChecked(Object obj) {
        // Same ValueHelper as titleOf but a strict < 0 test, so a state of exactly 0 yields the
        // title yet reports unchecked.
        if (ValueHelper.state() < 0) {
            return ((Record) obj).checked;
        }
        return false;
    }

    public static int positionOf(Object obj) {
        if (GuardUtils.state() >= 0) {
            return ((Record) obj).position;
        }
        return 0;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Booleans go out as 1 or 0, which the constructor's nonzero test reads back as the same
        // value.
        CompatUtils.writeByte(parcel, (byte) (isEnabled(this) ? 1 : 0));
        LuaViewBridge.writeInt(parcel, positionOf(this));
        StringHelper.writeString(parcel, titleOf(this));
        StringHelper.writeString(parcel, subtitleOf(this));
        StringHelper.writeString(parcel, summaryOf(this));
        CompatUtils.writeByte(parcel, (byte) (!isChecked(this) ? 0 : 1));
        LuaViewBridge.writeInt(parcel, typeOf(this));
        StringHelper.writeString(parcel, labelOf(this));
    }
}
