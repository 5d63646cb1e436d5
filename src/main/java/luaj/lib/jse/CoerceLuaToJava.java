/*
 * Maps Java target classes to coercer objects kept in a shared map, and converts Lua values
 * through them. The static initializer fills the map once at class load with ten coercers:
 * identity and seven numbered primitive coercers, each registered under two classes, plus two
 * numbered index coercers registered under one class each. coerce asks getCoercion for the target
 * class's entry, which builds and stores an ArrayCoercer or ObjectCoercion on a miss, then applies
 * that entry to the value. Each public accessor at the end returns its real result only when a
 * runtime flag check passes, and otherwise returns null or 0.
 */
package luaj.lib.jse;

import JaldeRel.CompatUtils;
import JaldeRel.RuntimeFlags;

import android.codec.CompatUtil;
import android.app.ProcessWrapper;
import android.app.AppHelper;
import android.app.ThrowableHelper;
import android.app.ReflectionCasts;
import android.app.ObjectHelpers;
import android.bridge.UiBridge;
import android.bridge.BridgeUtils;
import android.bridge.BridgeKeys;
import android.bridge2.CallBridge;
import android.bridge2.Utils;
import android.calls.ApiBridge;
import android.ext.ObjectCasts;
import android.ext.FileFlags;
import android.ext.CompatHelper;
import android.ext.ExtValues;
import android.lang.CompatBridge;
import android.lang.LuaViewBridge;
import android.lang.AppBridgeUtils;
import android.lang.LangValues;
import android.lang.LangTypes;

import com.lannefen.codec.ClassHierarchy;

import java.util.HashMap;
import java.util.Map;

import lasm.AssemblerHelper;
import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.LuaValue;
import luaj.LuaBridgeUtils;
import luaj.crypto.UiHelper;
import luaj.support.GuardedCalls;
import luaj.lib.LayoutFlags;
import luaj.lib.ButtonAlphaGuard;

import app.bridge.ValueHelper;

/**
 * Helper class to coerce values from Lua to Java within the luajava library.
 * <p>
 * One {@link Coercer} is cached per target class.
 * <p>
 * To convert a {@link LuaValue} to a specific Java class use
 * {@link #coerce(LuaValue, Class)}
 */
public class CoerceLuaToJava {
    /**
     * Packed class names read only by the static initializer; each registration passes this array
     * with an offset, a length and a key to a decode helper, and hands the result to
     * GuardedCalls.forName.
     */
    private static final short[] ENCODED_NAMES = { 2783, 2772, 2755, 2772, 2715, 2777, 2772, 2779, 2770, 2715, 2807, 2778, 2778,
            2777, 2768, 2772, 2779, 1671, 1676, 1691, 1676, 1731, 1665, 1676, 1667, 1674, 1731, 1711, 1684, 1689, 1672,
            459, 448, 471, 448, 399, 461, 448, 463, 454, 399, 482, 457, 448, 467, 448, 450, 469, 452, 467, 1998, 1989,
            2002, 1989, 1930, 1992, 1989, 1994, 1987, 1930, 2039, 1996, 1995, 2006, 2000, 715, 704, 727, 704, 655, 717,
            704, 719, 710, 655, 744, 719, 725, 708, 710, 708, 723, 1106, 1113, 1102, 1113, 1046, 1108, 1113, 1110, 1119,
            1046, 1140, 1111, 1110, 1119, 2251, 2240, 2263, 2240, 2191, 2253, 2240, 2255, 2246, 2191, 2279, 2253, 2254,
            2240, 2261, 2020, 2031, 2040, 2031, 1952, 2018, 2031, 2016, 2025, 1952, 1994, 2017, 2043, 2028, 2018, 2027,
            2632, 2627, 2644, 2627, 2572, 2638, 2627, 2636, 2629, 2572, 2673, 2646, 2640, 2635, 2636, 2629, 2276, 2301 };
    /**
     * Score constants kept as non-final statics, unlike the final pair below; SCORE_UNMATCHED is
     * the value unmatchedDistance can return.
     */
    static int SCORE_SMALL = 16;
    static int SCORE_MEDIUM = 256;
    static int SCORE_UNMATCHED = 0x10000;
    /** LuaJ's names of the scores, for its JavaMember and JavaConstructor. */
    static final int SCORE_WRONG_TYPE = 0x100;
    static final int SCORE_UNCOERCIBLE = 0x10000;

    /** LuaJ's view of a coercer, for its JavaMember and JavaConstructor. */
    interface Coercion {
        int score(LuaValue value);

        Object coerce(LuaValue value);
    }

    /** Cache of instances to avoid creating new instances for each coercion. */
    static final Map CACHE = CompatUtils.wrap(new HashMap<>());

    // Registers the coercers; the target class names are decoded from ENCODED_NAMES at load time.
    static {
        // A single instance of each coercer is shared by every class it is registered under; each
        // primitive and index coercer is built with its own number.
        IdentityCoercion identity = new IdentityCoercion();
        PrimitiveCoercion primitive0 = new PrimitiveCoercion(0);
        PrimitiveCoercion primitive1 = new PrimitiveCoercion(1);
        PrimitiveCoercion primitive2 = new PrimitiveCoercion(2);
        PrimitiveCoercion primitive3 = new PrimitiveCoercion(3);
        PrimitiveCoercion primitive4 = new PrimitiveCoercion(4);
        PrimitiveCoercion primitive5 = new PrimitiveCoercion(5);
        PrimitiveCoercion primitive6 = new PrimitiveCoercion(6);
        IndexCoercion index0 = new IndexCoercion(0);
        IndexCoercion index1 = new IndexCoercion(1);
        Map cache;
        Class type;

        // Registers identity under the class from LangTypes.type(); the same pattern follows for
        // each primitive coercer, first a helper's type and then a class looked up by name.
        LuaBridgeUtils.register(cacheOrNull(), LangTypes.type(), identity);
        // The map is fetched again for the second registration instead of reusing the value passed
        // to the call above.
        cache = cacheOrNull();
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            short[] names = encodedNames();
            // The key, offset and length are each the XOR of a fixed constant with an int taken
            // from a helper, so which slice of ENCODED_NAMES is decoded depends on those helpers'
            // values at load time.
            int key = 0x1aa590 ^ BridgeUtils.toInt(ObjectHelpers.key());
            type = GuardedCalls.forName(LuaBridgeUtils.decode(names, 0x1ac9c9 ^ BridgeUtils.toInt(CoercionOffsets.offset()),
                    0x1ab6f0 ^ BridgeUtils.toInt(DataAppender.length()), key));
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown as NoClassDefFoundError with the same message, so
            // initialization of this class fails rather than leaving the map partly filled.
            throw new NoClassDefFoundError(ThrowableHelper.message(e));
        }
        LuaBridgeUtils.register(cache, type, identity);

        // The primitive coercers 0 to 6 follow, each registered under one helper-supplied type and
        // one named class, in the same order as their numbers.
        LuaBridgeUtils.register(cacheOrNull(), LangTypes.nextType(), primitive0);
        cache = cacheOrNull();
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            short[] names = encodedNames();
            int key = 0x1aa153 ^ BridgeUtils.toInt(Utils.key());
            type = GuardedCalls.forName(LuaViewBridge.decode(names, 0x1aaf6d ^ BridgeUtils.toInt(CoercionSeeds.offset()),
                    0x1ab28a ^ BridgeUtils.toInt(AppBridgeUtils.size()), key));
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(ThrowableHelper.message(e));
        }
        LuaBridgeUtils.register(cache, type, primitive0);

        LuaBridgeUtils.register(cacheOrNull(), CompatHelper.type(), primitive1);
        cache = cacheOrNull();
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            short[] names = encodedNames();
            int key = 0x1ab77d ^ BridgeUtils.toInt(CallBridge.key());
            type = GuardedCalls.forName(CompatUtils.decode(names,
                    0x1aa7bd ^ BridgeUtils.toInt(ApiBridge.offset()),
                    0x1ac9b5 ^ BridgeUtils.toInt(ObjectCasts.length()), key));
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(ThrowableHelper.message(e));
        }
        LuaBridgeUtils.register(cache, type, primitive1);

        LuaBridgeUtils.register(cacheOrNull(), CompatBridge.type(), primitive2);
        cache = cacheOrNull();
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            short[] names = encodedNames();
            int key = 0x1aa07d ^ BridgeUtils.toInt(CoercionSeeds.key());
            type = GuardedCalls.forName(CompatUtil.decode(names,
                    0x1ab6f0 ^ BridgeUtils.toInt(ApiBridge.start()),
                    0x1ac1a3 ^ BridgeUtils.toInt(GuardedCalls.length()), key));
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(ThrowableHelper.message(e));
        }
        LuaBridgeUtils.register(cache, type, primitive2);

        LuaBridgeUtils.register(cacheOrNull(), LuaViewBridge.type(), primitive3);
        cache = cacheOrNull();
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            short[] names = encodedNames();
            int key = 0x1ab025 ^ BridgeUtils.toInt(AppBridgeUtils.size());
            type = GuardedCalls.forName(CompatBridge.decode(names,
                    0x1abda3 ^ BridgeUtils.toInt(LayoutFlags.offset()),
                    0x1ac5b6 ^ BridgeUtils.toInt(CompatBridge.length()), key));
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(ThrowableHelper.message(e));
        }
        LuaBridgeUtils.register(cache, type, primitive3);

        LuaBridgeUtils.register(cacheOrNull(), AssemblerHelper.type(), primitive4);
        cache = cacheOrNull();
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            short[] names = encodedNames();
            int key = 0x1ab723 ^ BridgeUtils.toInt(ThrowableHelper.key());
            type = GuardedCalls.forName(AssemblerGuard.decode(names,
                    0x1aa7af ^ BridgeUtils.toInt(LangValues.offset()),
                    0x1aaf4a ^ BridgeUtils.toInt(StringCodec.span()), key));
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(ThrowableHelper.message(e));
        }
        LuaBridgeUtils.register(cache, type, primitive4);

        LuaBridgeUtils.register(cacheOrNull(), ObjectCasts.type(), primitive5);
        cache = cacheOrNull();
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            short[] names = encodedNames();
            int key = 0x1abea4 ^ BridgeUtils.toInt(ExtValues.key());
            type = GuardedCalls.forName(ObjectHelpers.decode(names,
                    0x1aaf23 ^ BridgeUtils.toInt(ProcessWrapper.offset()),
                    0x1ab9e7 ^ BridgeUtils.toInt(ApiBridge.length()), key));
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(ThrowableHelper.message(e));
        }
        LuaBridgeUtils.register(cache, type, primitive5);

        LuaBridgeUtils.register(cacheOrNull(), CompatUtil.type(), primitive6);
        cache = cacheOrNull();
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            short[] names = encodedNames();
            int key = 0x1aacd2 ^ BridgeUtils.toInt(AppBridgeUtils.key());
            type = GuardedCalls.forName(ObjectHelpers.decodeNames(names,
                    0x1ac58d ^ BridgeUtils.toInt(AppHelper.offset()),
                    0x1aab71 ^ BridgeUtils.toInt(ButtonAlphaGuard.length()), key));
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(ThrowableHelper.message(e));
        }
        LuaBridgeUtils.register(cache, type, primitive6);

        // The two index coercers are registered only under classes found by name, with no
        // helper-type registration before them.
        cache = cacheOrNull();
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            short[] names = encodedNames();
            int key = 0x1acfe7 ^ BridgeUtils.toInt(BridgeKeys.key());
            type = GuardedCalls.forName(FileFlags.decode(names, 0x1ab29c ^ BridgeUtils.toInt(GuardedCalls.offset()),
                    0x1ac919 ^ BridgeUtils.toInt(AssemblerGuard.length()), key));
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(ThrowableHelper.message(e));
        }
        LuaBridgeUtils.register(cache, type, index0);

        cache = cacheOrNull();
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            short[] names = encodedNames();
            int key = 0xd4c1 ^ BridgeUtils.toInt(BridgeUtils.key());
            type = GuardedCalls.forName(GuardedCalls.decode(names, 0x1ac2cf ^ BridgeUtils.toInt(LuaViewBridge.offset()),
                    0x1aa7de ^ BridgeUtils.toInt(CompatBridge.count()), key));
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(ThrowableHelper.message(e));
        }
        // index1 is the last registration; any class not registered here is handled later by
        // getCoercion when it is first requested.
        LuaBridgeUtils.register(cache, type, index1);
    }

    /**
     * Goes through coercionOf and then coerceWith, so both flag checks apply; for an array class
     * such as int[], the coercer used is an ArrayCoercer built over the element class.
     */
    public static Object coerce(LuaValue value, Class c) {
        return coerceWith(coercionOf(c), value);
    }

    /**
     * Returns the cached coercer for c, or builds one on the first request for c; because the new
     * coercer is stored, later calls with the same class return the same instance.
     */
    static Coercer getCoercion(Class c) {
        Coercer co = (Coercer) AssemblerGuard.get(cacheOrNull(), c);
        if (co == null) {
            // Array classes get an ArrayCoercer over the class that StringCodec.elementClass
            // returns; every other class gets an ObjectCoercion.
            if (ValueHelper.isArray(c)) {
                StringCodec.elementClass(c);
                co = new ArrayCoercer(StringCodec.elementClass(c));
            } else {
                co = new ObjectCoercion(c);
            }
            // Stored in whatever map cacheOrNull returns at this moment, which is the same map the
            // lookup above read from.
            LuaBridgeUtils.register(cacheOrNull(), c, co);
        }
        return co;
    }


    // --------------------- inheritance distance test -----------------------


	/** Compute the distance from a subclass to a specific super-class, in number of inheritance levels away. */ 
	static final int inheritanceDistance( Class subclass, Class superclass ) {
		// Smallest number of levels found on any path; outside the equal and null cases it is
		// capped by unmatchedDistance.
		int minimum;
		// Reached when the walk goes past a class with no superclass, because getSuperclass then
		// yields null; the result is the unmatched distance rather than a count of levels.
		if ( superclass == null )
			minimum = unmatchedDistance();
		else if ( subclass == superclass )
			minimum = 0;
		else {
			// check all super classes and interfaces recursively
			minimum = UiBridge.min(unmatchedDistance(), distance(subclass, ClassHierarchy.getSuperclass(superclass)) + 1);
			// Each interface of superclass is tried the same way, and whichever path is shortest
			// wins.
			Class[] interfaces = ClassHierarchy.getInterfaces(superclass);
			for ( int i=0; i<interfaces.length; i++ ) {
				minimum = UiBridge.min(minimum, distance(subclass, interfaces[i]) + 1);
			}
		}
		return minimum;
	}

    /**
     * Returns SCORE_UNMATCHED (0x10000) when UiHelper.flag() is positive, otherwise 0; with 0,
     * every min in inheritanceDistance gives at most 0 for classes that are not identical.
     */
    public static int unmatchedDistance() {
        return UiHelper.flag() > 0? SCORE_UNMATCHED: 0;
    }

    /**
     * Gives the shared CACHE only when ReflectionCasts.flag() is negative, and null otherwise;
     * every lookup and registration in this class goes through this method.
     */
    public static Map cacheOrNull() {
        return ReflectionCasts.flag() < 0 ? CACHE: null;
    }

    /**
     * Casts o to Class and delegates to getCoercion when AppBridgeUtils.flag() is negative;
     * otherwise it returns null without touching the map.
     */
    public static Coercer coercionOf(Object o) {
        return AppBridgeUtils.flag() < 0 ? getCoercion((Class) o): null;
    }

    /**
     * Supplies ENCODED_NAMES to each lookup in the static initializer only when
     * LuaBridgeUtils.flag() is negative, and null otherwise.
     */
    public static short[] encodedNames() {
        return LuaBridgeUtils.flag() < 0 ? ENCODED_NAMES: null;
    }

    /**
     * The entry point inheritanceDistance uses for its recursive steps; it gives 0 unless
     * LuaBridgeUtils.flag() is negative, and a 0 from here makes that step count as one level.
     */
    public static int distance(Object lhs, Object rhs) {
        return LuaBridgeUtils.flag() < 0 ? inheritanceDistance((Class) lhs, (Class) rhs): 0;
    }

    /**
     * Applies coercer o to Lua value o1 when RuntimeFlags.flag() is zero or more, and returns null
     * otherwise; both arguments are cast, so o must be a Coercer and o1 a LuaValue.
     */
    public static Object coerceWith(Object o, Object o1) {
        return RuntimeFlags.flag() >= 0 ? ((Coercer) o).coerce((LuaValue) o1): null;
    }
}
