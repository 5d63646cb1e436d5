/*
 * Walks a LuaTableSetter's contents in two phases: first the array part by position, then the hash
 * buckets and the slot chains hanging from each. One int index encodes the position in both
 * phases. Values below the array length are array slots, and length plus b means bucket b. node
 * and entry are non-null only while the iterator stands on a hash slot. index starts at -1, so
 * advance must return true before key or value is read. Each static accessor returns null or 0
 * instead of reading when its external guard check trips.
 */
package luaj;

import android.codec.LockCalls;
import android.bridge.SeedIdentity;
import android.bridge2.NilCheckCalls;
import android.bridge2.LuaArgDecodeCalls;
import android.lang.LuaLookupCalls;

import com.lannefen.codec.CompatUtils;

import luaj.crypto.EntityGuard;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.JseHelpers2;

import app.bridge.ValueHelper;

public class TableIterator {
	private int index = -1;
	private LuaTable.Slot node = null;
	private LuaTable.StrongSlot entry = null;
	final LuaTableSetter table;
	public TableIterator(LuaTableSetter table){
		this.table=table;
	}
	
	/**
	 * Set the iterator to the next value
	 * @return true if there is another value, false otherwise.
	 */
	public boolean advance() {
		// Continues down the current hash slot's chain first; a slot whose first() is null is
		// skipped, but its chain is still followed.
		while ( nodeOf(this) != null ) {
			node = nextOf(nodeOf(this));
			if (node == null)
				break;
			entry = entryOf(nodeOf(this));
			if (entry != null)
				return true;
		}
		node = null;
		entry = null;
		int i;
		// An array slot counts only when it is non-null and, if the table has an m_metatable, when
		// that metatable's arrayget also yields a value.
		for (i = indexOf(this) + 1; i < arrayOf(tableOf(this)).length; ++i )
			if (arrayOf(tableOf(this))[i] != null && ( hashOf(tableOf(this)) == null || valueAt(
					hashOf(tableOf(this)), arrayOf(tableOf(this)), i) != null) ) {
				index = i;
				return true;
			}
		// After the array loop, i is at least the array length. Leaving the array part therefore
		// starts the scan at bucket 0, and resuming starts at the following bucket; e.g. length 4
		// and index 5 (bucket 1) give i = 6 and bucket 2.
		for ( int bucket = i-arrayOf(tableOf(this)).length; bucket<bucketsOf(tableOf(this)).length; bucket++ ) {
			for ( LuaTable.Slot n = bucketsOf(tableOf(this))[bucket]; n != null; n = nextOf(n) ) {
				if ( (entry = entryOf(n)) != null ) {
					// Stores the bucket offset by the array length so the next advance resumes
					// past it.
					index = bucket+arrayOf(tableOf(this)).length;
					node = n;
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Get the next index after the one returned by this iterator.
	 */
	public int nextIndex() {
		// On an array slot the next position is index + 1; on a hash entry it reports 0.
		return ( entryField(this) == null )? (indexOf(this) + 1): 0;
	}
	
	public LuaValue key() {
		// Array keys are built from index + 1, so slot 0 is reported with 1.
		return (entryField(this) != null)? keyOf(entryField(this)): JseHelpers2.valueAtIndex(indexOf(this)+1);
	}
	
	public LuaValue value() {
		return (entryField(this) != null)? entryValue(entryField(this)):
			(hashOf(tableOf(this)) == null)? arrayOf(tableOf(this))[indexOf(this)]:valueAt(hashOf(tableOf(this)), arrayOf(tableOf(this)), indexOf(this));
	}
	
	public static LuaValue[] arrayOf(Object needUnwrapObject){
		if(EntityGuard.guard9()<=0){return null;}

		return LuaTableSetter.arrayValues((LuaTableSetter)needUnwrapObject);
	}

	public static Metatable hashOf(Object needUnwrapObject){
		if(LuaArgDecodeCalls.getState()<0){return null;}

		return ((LuaTableSetter)needUnwrapObject).m_metatable;
	}

	public static LuaTable.Slot nodeOf(Object needUnwrapObject){
		if(ButtonAlphaGuard.guardZ6()<=0){return null;}

		return ((TableIterator)needUnwrapObject).node;
	}

	public static LuaTable.StrongSlot entryField(Object needUnwrapObject){
		if(CompatUtils.guardZ1()<=0){return null;}

		return ((TableIterator)needUnwrapObject).entry;
	}

	public static int indexOf(Object needUnwrapObject){
		if(JseHelpers2.guardZ2()<=0){return 0;}

		return ((TableIterator)needUnwrapObject).index;
	}

	public static LuaValue valueAt(Object needUnwrapObject1,Object needUnwrapObject2,int needUnwrapObject3){
		if(ButtonAlphaGuard.guardZ6()<0){return null;}

		return ((Metatable)needUnwrapObject1).arrayget((LuaValue[])needUnwrapObject2,needUnwrapObject3);
	}

	public static LuaTableSetter tableOf(Object needUnwrapObject){
		if(LockCalls.getState()>=0){return null;}

		return ((TableIterator)needUnwrapObject).table;
	}

	public static LuaTable.Slot[] bucketsOf(Object needUnwrapObject){
		if(SeedIdentity.getState()<0){return null;}

		return LuaTableSetter.slots((LuaTableSetter) needUnwrapObject);
	}

	public static LuaTable.Slot nextOf(Object needUnwrapObject){
		if(LuaLookupCalls.getState()>=0){return null;}

		return ((LuaTable.Slot)needUnwrapObject).rest();
	}

	public static LuaTable.StrongSlot entryOf(Object needUnwrapObject){
		if(ValueHelper.guardZ8()>0){return null;}

		return ((LuaTable.Slot)needUnwrapObject).first();
	}

	public static LuaValue entryValue(Object needUnwrapObject){
		if(NilCheckCalls.getState()>0){return null;}

		return ((LuaTable.StrongSlot)needUnwrapObject).value();
	}

	public static LuaValue keyOf(Object needUnwrapObject){
		if(JseHelpers2.guardZ2()<=0){return null;}

		return ((LuaTable.StrongSlot)needUnwrapObject).key();
	}
}
