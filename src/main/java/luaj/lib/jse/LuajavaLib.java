package luaj.lib.jse;

import JaldeRel.LuaBridgeUtils;
import JaldeRel.CompatUtils;
import JaldeRel.LuaAndroidBridge;

import android.codec.MiscHelpers;
import android.codec.CompatUtil;
import android.app.ProcessWrapper;
import android.app.AppHelper;
import android.app.BuildFlags;
import android.app.AppHelper2;
import android.app.ReflectionCasts;
import android.app.ScriptUtils;
import android.app.UiHelper;
import android.app.ObjectHelpers;
import android.bridge.UiBridge;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.BridgeUtils;
import android.bridge2.ResourceUtils;
import android.bridge2.CallBridge;
import android.bridge2.Utils;
import android.bridge2.LoaderUtils;
import android.bridge2.ArgUtils;
import android.ext.ApiBridge;
import android.ext.ObjectCasts;
import android.ext.FileFlags;
import android.ext.CompatHelper;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.lang.CompatBridge;
import android.lang.UiIoHelpers;
import android.lang.LibraryBridge;
import android.lang.AppBridgeUtils;
import android.lang.ValueBridge;
import android.lang.ConstantBridge;

import com.lannefen.codec.KeyTable;
import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.ArgAccess;
import com.lannefen.codec.ShellKeys;

import dalvik.system.DexClassLoader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import lasm.AssemblerGuard;
import lasm.DataAppender;
import lasm.TextBuilder;

import luaj.LuaValue;
import luaj.LuaError;
import luaj.LuaTable;
import luaj.RuntimeKeys;
import luaj.Varargs;
import luaj.crypto.StringHelper;
import luaj.crypto.CipherKeys;
import luaj.crypto.ClassLookup;
import luaj.crypto.LuaHelper;
import luaj.lib.VarArgFunction;
import luaj.lib.LayoutFlags;
import luaj.lib.GuardKeys;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.CompareHelper;

import app.bridge.Helpers;
import app.bridge.ValueFactory;
import app.bridge.ValueHelper;

public class LuajavaLib extends VarArgFunction {
	
	public static LuaValue toLuaValue( Object javaValue ) { return ValueBridge.toLua(javaValue); }	
	
	static final int INIT         = 0;
	static final int BINDCLASS    = 1;
	static final int NEWINSTANCE  = 2;
	static final int NEW          = 3;
	static final int CREATEPROXY  = 4;
	static final int LOADLIB      = 5;
	static final int ASTABLE      = 6;
	static final int METHODS      = 7;
	static final int FROMBYTES    = 8;
	static final int NEWBYTE      = 9;
	static final int COERCE       = 10;
	static final int ASINITSCRIPT = 11;
	static final int LOADDEX      = 12;
	static final int CALLCLASS    = 13;
	static final int HIGH_BIT     = 128;
	
	public static boolean enabled;

	/** Set to have the next Java method result wrapped as a plain Java instance. */
	public static boolean wrapNextResult;

	private static final short[] ENCODED_DATA = new short[] { 759, 764, 763, 753, 726, 761, 756, 742, 742, 2183, 2188, 2206, 2208, 2183, 2202, 2205, 2184, 2183, 2186, 2188, 654, 645, 663, 1525, 1508, 1523, 1527, 1506, 1523, 1478, 1508, 1529, 1518, 1519, 2548, 2551, 2553, 2556, 2516, 2545, 2554, 1248, 1266, 1269, 1248, 1251, 1261, 1252, 1273, 1275, 1258, 1235, 1275, 1258, 1270, 1265, 1274, 1261, 3011, 3012, 3010, 3033, 3038, 3031, 3044, 3039, 3058, 3017, 3012, 3029, 2747, 2736, 2722, 2711, 2732, 2721, 2736, 2144, 2171, 2147, 2156, 2155, 2172, 2138, 2145, 2116, 2159, 2168, 2159, 2529, 2528, 2523, 2528, 2501, 2542, 2553, 2542, 528, 531, 541, 536, 537, 516, 566, 575, 546, 531, 572, 561, 547, 547, 2991, 2990, 2997, 3041, 3000, 2980, 2997, 3041, 2994, 2996, 2993, 2993, 2990, 2995, 2997, 2980, 2981, 3067, 3041, 2839, 2844, 2827, 2844, 2899, 2833, 2844, 2835, 2842, 2899, 2878, 2833, 2844, 2830, 2830, 2106, 2097, 2083, 2066, 2081, 2106, 2103, 2080, 2109, 2107, 2106, 1980, 1957, 1969, 1978, 1969, 1958, 1969, 1274, 1259, 1257, 1249, 1259, 1261, 1263, 1340, 1325, 1327, 1319, 1325, 1323, 1321, 1163, 1160, 1158, 1155, 1154, 1155, 1691, 1666, 1686, 1693, 1686, 1665, 1686, 777, 770, 789, 770, 845, 783, 770, 781, 772, 845, 800, 783, 770, 784, 784, 2605, 2604, 2659, 2602, 2605, 2615, 2598, 2609, 2597, 2594, 2592, 2598, 2608, 3015, 3020, 3035, 3020, 2947, 3009, 3020, 3011, 3018, 2947, 3054, 3009, 3020, 3038, 3038 };
	static final String[] STRINGS;
	static {
		// One entry per opcode from BINDCLASS (1) to CALLCLASS (13), so index i belongs to opcode
		// i + 1. Reordering entries or constants rebinds names to different operations.
		String[] s = new String[13];
		short[] d = encodedData();
		int key = 0x1ab810 ^ GuardedCalls.xorKey(ScriptBridge.seed());
		s[0] = ArgUtils.decode(d, 0x1abe64 ^ GuardedCalls.xorKey(GuardedCalls.seed()), 0x1ab6ea ^ GuardedCalls.xorKey(RuntimeKeys.seed()), key);
		d = encodedData();
		key = 0x1acd0d ^ GuardedCalls.xorKey(ProxyHelper.seed());
		s[1] = ConstantBridge.decode(d, 0x1ac903 ^ GuardedCalls.xorKey(ResourceUtils.seed()), 0x1ab2b4 ^ GuardedCalls.xorKey(ShellKeys.seed()), key);
		d = encodedData();
		key = 0x1ab4e8 ^ GuardedCalls.xorKey(KeyTable.seed());
		s[2] = CompatBridge.decode(d, 0x1ab337 ^ GuardedCalls.xorKey(MiscHelpers.seed()), 0x1abe07 ^ GuardedCalls.xorKey(StringHelper.seed()), key);
		d = encodedData();
		key = 0x1aab29 ^ GuardedCalls.xorKey(KeyTable.salt());
		s[3] = ValueFactory.decode(d, 0xdcab ^ GuardedCalls.xorKey(ButtonAlphaGuard.seed()), 0x1abaea ^ GuardedCalls.xorKey(LuaSupport.seed()), key);
		d = encodedData();
		key = 0x1ac039 ^ GuardedCalls.xorKey(ScriptUtils.seed());
		s[4] = LuaBridgeUtils.decode(d, 0x1ab664 ^ GuardedCalls.xorKey(LuaHelper.seed()), 0x6ef ^ GuardedCalls.xorKey(IteratorGuard.seed()), key);
		d = encodedData();
		key = 0x1ac5e8 ^ GuardedCalls.xorKey(Utils.seed());
		s[5] = ObjectCasts.decode(d, 0x1aaf2c ^ GuardedCalls.xorKey(BuildFlags.seed()), 0x1ac5c6 ^ GuardedCalls.xorKey(AppHelper.seed()), key);
		d = encodedData();
		key = 0x1ab95b ^ GuardedCalls.xorKey(CallBridge.seed());
		s[6] = JseHelpers2.decode(d, 0x1ac1f7 ^ GuardedCalls.xorKey(RuntimeKeys.salt()), 0x1abded ^ GuardedCalls.xorKey(CipherKeys.seed()), key);
		d = encodedData();
		key = 0x1aa0ca ^ GuardedCalls.xorKey(BridgeUtils.seed());
		s[7] = DataAppender.decode(d, 0x1ac953 ^ GuardedCalls.xorKey(LuaSupport.salt()), 0x1ab26f ^ GuardedCalls.xorKey(BufferHelper.seed()), key);
		d = encodedData();
		key = 0x1ab49d ^ GuardedCalls.xorKey(ObjectCasts.seed());
		s[8] = AppHelper2.decode(d, 0xdc1a ^ GuardedCalls.xorKey(KeyTable.mask()), 0x1aaf65 ^ GuardedCalls.xorKey(AppHelper2.seed()), key);
		d = encodedData();
		key = 0x1abad1 ^ GuardedCalls.xorKey(ClassLookup.seed());
		s[9] = LuaBridgeUtils.decode(d, 0x1aab73 ^ GuardedCalls.xorKey(CipherKeys.salt()), 0x1aabd1 ^ GuardedCalls.xorKey(AppHelper2.salt()), key);
		d = encodedData();
		key = 0x1acc05 ^ GuardedCalls.xorKey(ScriptBridge.salt());
		s[10] = UiBridge.decode(d, 0x1aab7f ^ GuardedCalls.xorKey(StringHelper.salt()), 0x1aa70f ^ GuardedCalls.xorKey(Helpers.seed()), key);
		d = encodedData();
		key = 0xde3c ^ GuardedCalls.xorKey(KeyTable.shift());
		s[11] = UiBridge.unpack(d, 0x1aa87e ^ GuardedCalls.xorKey(AppBridgeUtils.seed()), 0x1ac52a ^ GuardedCalls.xorKey(LuaHelper.salt()), key);
		d = encodedData();
		key = 0x1ab4d2 ^ GuardedCalls.xorKey(KeyTable.pad());
		s[12] = ScriptBridge.decode(d, 0x1aa79a ^ GuardedCalls.xorKey(LibraryBridge.seed()), 0x1ac249 ^ GuardedCalls.xorKey(GuardKeys.seed()), key);
		STRINGS = s;
	}

	@Override
	public Varargs invoke(Varargs args) {
		// Declared outside the first try so that the second switch can dispatch on the same opcode
		// after the first one breaks out.
		int opcode;
		try {
			opcode = opIndexOf(this);
			switch ( opcode ) {
			case INIT : {
					// The second argument is the table that receives the library table u. If a
					// member read from it is not nil, u is also stored into a nested table under a
					// second name.
					LuaValue t = ArgUtils.valueAt( args, 2 );
					LuaTable u = new LuaTable();
					// Binds the 13 names in STRINGS to this class with opcodes counting up from
					// BINDCLASS, so the order of STRINGS must match the constants.
					bindAll(this, u, classOf(this), stringsOf(), BINDCLASS);
					short[] d = encodedData();
					int key = 0x1ac29d ^ GuardedCalls.xorKey(TextBuilder.seed());
					ValueBridge.set(t, ScriptBridge.unpack(d, 0x1ab974 ^ GuardedCalls.xorKey(LoaderUtils.seed()), 0x1abe21 ^ GuardedCalls.xorKey(StringHelper.mask()), key), u);
					d = encodedData();
					key = 0x1abef5 ^ GuardedCalls.xorKey(CompatHelper.seed());
					if (!ResourceUtils.isNil(CompatBridge.get( t, ArgUtils.unpack(d, 0x67c ^ GuardedCalls.xorKey(LuaHelper.mask()), 0x1ac9e0 ^ GuardedCalls.xorKey(ScriptBridge.mask()), key) ))) {
						d = encodedData();
						key = 0x1aaa77 ^ GuardedCalls.xorKey(LuaAndroidBridge.seed());
						LuaValue member = CompatBridge.get( t, LuaBridgeUtils.decode(d, 0x1aba2f ^ GuardedCalls.xorKey(ScriptBridge.seed()), 0x1ac9c3 ^ GuardedCalls.xorKey(ValueHelper.salt()), key) );
						d = encodedData();
						key = 0x1ab2af ^ GuardedCalls.xorKey(ValueFactory.seed());
						LuaValue nested = CompatBridge.get( member, AppHelper2.unpack(d, 0x1ac5f7 ^ GuardedCalls.xorKey(AppBridgeUtils.salt()), 0x1abac7 ^ GuardedCalls.xorKey(ProcessWrapper.seed()), key) );
						d = encodedData();
						key = 0x1ab868 ^ GuardedCalls.xorKey(CompareHelper.seed());
						ValueBridge.set( nested, CipherKeys.decode(d, 0x1aab28 ^ GuardedCalls.xorKey(LuaAndroidBridge.salt()), 0x1aa704 ^ GuardedCalls.xorKey(ProcessWrapper.salt()), key), u );
					}
					return u;
				}
			case BINDCLASS: 
				return javaClassOf( findClass(this, ArgAccess.checkString(args, 1) ) );
			case NEWINSTANCE:
			case NEW: {
				LuaValue t = LuaSupport.luaArg(args, 1);
				Class c;
				// NEWINSTANCE takes a class name, while NEW takes a class value cast to a type
				// resolved from the data. In both cases, arguments from 2 on go to the
				// constructor.
				if (opIndexOf(this) == NEWINSTANCE) {
					c = findClass(this, AppHelper.toJavaString(t));
				} else {
					Class type;
					try {
						short[] d = encodedData();
						int key = 0x1ab10a ^ GuardedCalls.xorKey(IteratorGuard.salt());
						type = ClassLookup.forName(UiBridge.unpack(d, 0x1ac576 ^ GuardedCalls.xorKey(ReflectiveBridge.seed()), 0x1ac140 ^ GuardedCalls.xorKey(CompareHelper.salt()), key));
					} catch ( ClassNotFoundException cnfe ) {
						// NoClassDefFoundError is an Error, not an Exception, so the catch clauses
						// below let it pass unwrapped.
						throw new NoClassDefFoundError(AppHelper2.messageOf( cnfe ));
					}
					c = (Class) ReflectiveBridge.castTo(t, type);
				}
				Varargs args1 = AppBridgeUtils.subArgs(args, 2);
				return JseHelpers2.call( instanceValue(javaClassOf(c)), args1 );
			}
			case CREATEPROXY: {
				// The last argument is the handler table and the ones before it are interface
				// names. For example, createproxy("a.B", "c.D", t) has 3 arguments, giving n = 2,
				// the table at 3 and interfaces at 1 and 2.
				int n = Helpers.argCount( args ) - 1;
				// Zero or one argument leaves no interface to implement.
				if ( n <= 0 ) {
					short[] d = encodedData();
					int key = 0x1acf65 ^ GuardedCalls.xorKey(ProxyKeys.seed());
					throw new LuaError( TextBuilder.decode( d, 0x1ac803 ^ GuardedCalls.xorKey(DataAppender.seed()), 0x1ac98a ^ GuardedCalls.xorKey(ValueHelper.mask()), key ) );
				}
				LuaTable lobj = ObjectCasts.checkTable(args, n + 1);
				Class[] ifaces = new Class[n];
				for ( int i = 0; i < n; i++ )
					ifaces[i] = findClass(this, ArgAccess.checkString( args, i + 1 ));
				LuaInvocationHandler handler = new LuaInvocationHandler( lobj );
				// The proxy is defined in the class loader of this class.
				return ArgAccess.toLua(ProxyHelper.newProxy(ReflectionCasts.classLoaderOf(classOf(this)), ifaces, handler));
			}
			case LOADLIB: {
				String s = ArgAccess.checkString(args, 1);
				String membername = ArgAccess.checkString(args, 2);
				Class clz = findClass(this, s);
				Method m = ConfigGuard.getMethod(clz, membername, new Class[0]);
				Object ret = CompatHelper.invoke(m, clz, new Object[0]);
				// A result that is not a LuaValue, including null, becomes nil.
				return ( ret instanceof LuaValue? (LuaValue)ret: ConstantBridge.nilValue() );
			}
			case ASTABLE: {
				Object obj = ProcessWrapper.checkUserdata( args, 1 );
				LuaTable table = new LuaTable();
				// Java indices start at 0 and Lua indices at 1, so element i is stored at i + 1.
				// The length is read again on every pass.
				for ( int i = 0; i < AppBridgeUtils.lengthOf(obj); i++ )
					LuaBridgeUtils.setIndex(table, i + 1, ArgAccess.toLua(JseHelpers2.elementAt( obj, i )));
				return table;
			}
			case METHODS: {
				LuaTable u = new LuaTable();
				Method[] m;
				// Any failure in resolving or listing the named class falls back to a fixed class
				// name held in the data.
				try {
					m = LuaHelper.methodsOf(ClassLookup.forName(ArgAccess.checkString( args, 1 )));
				} catch ( Exception cnfe ) {
					Class c;
					try {
						short[] d = encodedData();
						int key = 0x1ab1c8 ^ GuardedCalls.xorKey(RuntimeKeys.mask());
						c = ClassLookup.forName( ArgUtils.unpack(d, 0x1aab78 ^ GuardedCalls.xorKey(MiscHelpers.salt()), 0x1ac988 ^ GuardedCalls.xorKey(ValueHelper.mask()), key) );
					} catch ( ClassNotFoundException cnfe2 ) {
						// As in NEW, this Error escapes the outer catch clauses unchanged.
						throw new NoClassDefFoundError(AppHelper2.messageOf( cnfe2 ));
					}
					m = LuaHelper.methodsOf(c);
				}
				// The names are stored at Lua indices 1 to m.length, in the order the array holds
				// them.
				for ( int i = 0; i < m.length; i++ )
					LuaBridgeUtils.setIndex(u, i + 1, UiHelper.valueOf(Helpers.nameOf(m[i])));
				return u;
			}
			case FROMBYTES:
			case NEWBYTE:
			case COERCE:
			case ASINITSCRIPT:
			case LOADDEX:
			case CALLCLASS:
				// These opcodes leave the first try on purpose, so that their failures reach the
				// second try and pass on unwrapped.
				break;
			default: {
				StringBuffer buf = new StringBuffer();
				short[] d = encodedData();
				int key = 0x1abde9 ^ GuardedCalls.xorKey(LuaSupport.shift());
				String s = LuaHelper.toText(AssemblerGuard.append(BufferHelper.append( buf, ValueFactory.unpack( d, 0x1aa7b5 ^ GuardedCalls.xorKey(ValueBridge.seed()), 0x1ac95a ^ GuardedCalls.xorKey(LibraryBridge.salt()), key ) ), this));
				throw new LuaError(s);
			}
		}} catch ( LuaError lee ) { throw lee; } 
		catch ( InvocationTargetException ite ) { throw new LuaError(CompatUtils.targetOf( ite )); } catch ( Exception e ) { throw new LuaError(e); }

		// Failures of these operations are passed on as they are, not wrapped into a LuaError.
		try {
			switch ( opcode ) {
			case FROMBYTES:
				return ValueFactory.userdataOf(LuaAndroidBridge.fromBytes(ObjectHelpers.toBytes( args, 1 )));
			case NEWBYTE:
				// A negative size throws NegativeArraySizeException, which is passed on unchanged.
				return ValueFactory.userdataOf(new byte[UiIoHelpers.checkInt( args, 1 )]);
			case COERCE: {
				int type = UiIoHelpers.checkInt( args, 1 );
				LuaValue value = LuaSupport.luaArg(args, 2);
				PrimitiveCoercion coercion = new PrimitiveCoercion(type);
				return ValueFactory.userdataOf( coerce(coercion, value) );
			}
			case ASINITSCRIPT:
				// A missing first argument sets the flag to false.
				enabled = BuildFlags.optBoolean(args, 1, false);
				return ConstantBridge.nilValue();
			case LOADDEX: {
				String path = ArgAccess.checkString(args, 1);
				// The optimized output directory is the app's code cache, which the app can write.
				String outpt = ValueHelper.pathOf(LuaBridgeUtils.context().getCodeCacheDir());
				String libPath = ValueHelper.pathOf(CompatUtil.dirOf(LuaBridgeUtils.context()));
				ClassLoader lppc = LoaderUtils.classLoader(); 
				return ValueFactory.userdataOf(
						new DexClassLoader( path, outpt, libPath, lppc)
						);
			}
			default: {
				// CALLCLASS: runs a no-argument method of the given class and answers nil
				LuaValue clz = LuaSupport.luaArg(args, 1);
				short[] d = encodedData();
				int key = 0x1acd5c ^ GuardedCalls.xorKey(ProxyHelper.salt());
				Class c = (Class) ReflectiveBridge.castTo(clz, ClassLookup.forName( LuaBridgeUtils.decode(d, 0x1ab3d9 ^ GuardedCalls.xorKey(CipherKeys.mask()), 0x1aabb2 ^ GuardedCalls.xorKey(UiBridge.seed()), key) ));
				d = encodedData();
				key = 0x1aa334 ^ GuardedCalls.xorKey(ApiBridge.salt());
				// The cast fails with a ClassCastException for any result that is neither null nor
				// a LuaValue. That exception passes on unchanged.
				LuaValue bdyt = (LuaValue) CompatHelper.invoke( ConfigGuard.getMethod(c, ApiBridge.decode(d, 0x1aba93 ^ GuardedCalls.xorKey(FileFlags.seed()), 0x1aab77 ^ GuardedCalls.xorKey(LayoutFlags.seed()), key), new Class[0]), c, new Object[0] );
				return ConstantBridge.nilValue();
			}
			}
		} catch ( Exception e ) {
			// rethrow never returns normally. The throw here only satisfies the compiler's need
			// for a return or throw.
			throw rethrow(e);
		}
	}
	
	/**
	 * Each of these helpers returns null, or does nothing, when its guard value lies on the other
	 * side of zero.
	 */
	public static Class classOf(Object instance) { return LuaSupport.mask() >= 0 ? ((LuajavaLib) instance).getClass() : null; }
	public static LuaValue instanceValue(Object instanceValue) { return AssemblerGuard.seed() < 0 ? ((JavaClass) instanceValue).getConstructor() : null; }
	public static JavaClass javaClassOf(Object instanceClass) { return AssemblerGuard.seed() <= 0 ? JavaClass.forClass((Class)instanceClass) : null; }
	
	public static Class findClass(Object instance, Object className) {
		try {
			// Any Throwable, including ClassNotFoundException, leaves unchanged even though this
			// method declares no checked exception.
			return ValueHelper.seed() < 0 ? ((LuajavaLib) instance).loadClass((String)className) : null;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	public static int opIndexOf(Object instance) { return Utils.salt() < 0 ? ((LuajavaLib) instance).opcode : 0; }
	public static String[] stringsOf() { return ApiBridge.seed() < 0 ? STRINGS : null; }
	public static void bindAll(Object instance, Object instance1, Object instance2, Object instance3, int instance4) { if(Helpers.salt() >= 0) ((LuajavaLib) instance).bind((LuaValue)instance1, (Class)instance2, (String[])instance3, instance4); }
	public static Object coerce(Object instance, Object instance1) { return KeyTable.tweak() <= 0 ? ((PrimitiveCoercion) instance).coerceValue((LuaValue)instance1) : null; }
	
	public static short[] encodedData() { return DataGuard.seed() < 0 ? ENCODED_DATA : null; }
	
	/**
	 * Tries the loader from LoaderUtils first, with class initialization. Any Exception falls back
	 * to ClassLookup, but Errors raised while loading or initializing are not caught here.
	 */
	protected Class<?> loadClass(String className) throws ClassNotFoundException {
		try {
			return ObjectCasts.forName(className, true, LoaderUtils.classLoader());
		} catch (Exception e) {
			return ClassLookup.forName(className);
		}
	}

	// Throws the given throwable unchanged, also where it is a checked exception.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so it can never fail, and the throwable leaves with
		// its own type.
		throw (T) thrown;
	}
}
