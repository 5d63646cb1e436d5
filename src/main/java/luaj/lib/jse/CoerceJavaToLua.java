/*
 * Converts arbitrary Java objects into LuaValues by picking a Converter for each runtime class.
 * The static initializer fills the shared CONVERTERS map with converters for eleven classes whose
 * names are derived from ENCODED and resolved by loadClass. toLuaValue looks up the object's class
 * in that map. On a miss it falls back to the array, LuaValue or instance converter and stores
 * that choice, so later objects of the same class skip the fallback tests. The map, the encoded
 * table and the fallback converters are reached through the getter methods below.
 */
package luaj.lib.jse;

import JaldeRel.LuaBridgeUtils;

import android.app.AppTokens;
import android.app.BuildFlags;
import android.app.KeyTokens;
import android.app.ObjectHelpers;
import android.app.ReflectionCasts;
import android.app.ScriptUtils;
import android.app.StringCodec;
import android.app.UiHelper;

import android.bridge.BridgeUtils;
import android.bridge.ObjectHashes;
import android.bridge.UiBridge;

import android.bridge2.CallBridge;
import android.bridge2.CallGuard;
import android.bridge2.CompatUtils;
import android.bridge2.ResourceUtils;

import android.codec.MiscHelpers;

import android.ext.ApiBridge;
import android.ext.CompatHelper;
import android.ext.FileFlags;

import android.fix.ConfigGuard;

import android.lang.AppBridgeUtils;
import android.app.AppHelper;
import android.lang.LibraryBridge;
import android.lang.UiIoHelpers;

import app.bridge.Helpers;

import lasm.AssemblerGuard;
import lasm.DataAppender;

import java.util.HashMap;
import java.util.Map;

import luaj.LuaValue;
import luaj.MapRegistry;
import luaj.crypto.ClassLoaders;
import luaj.crypto.CryptoTokens;
import luaj.crypto.LuaHelper;
import luaj.crypto.StringHelper;
import luaj.lib.ButtonAlphaGuard;

import app.bridge.StringTables;
import app.bridge.Tokens;
import app.bridge.ValueHelper;

public class CoerceJavaToLua {
   /**
    * Every registration in the static initializer passes this whole array to a decode call
    * together with three computed int arguments. The string each call returns is handed to
    * loadClass, so a changed value can break class loading at startup.
    */
   private static final short[] ENCODED = {
      2342, 2349, 2362, 2349, 2402, 2336, 2349, 2338, 2347, 2402, 2318, 2339, 2339, 2336, 2345, 2349, 2338, 1710, 1701, 1714, 1701, 1770, 1704, 1701, 1706, 1699, 1770, 1670, 1725, 1712, 1697, 2112, 2123, 2140, 2123,
      2052, 2118, 2123, 2116, 2125, 2052, 2153, 2114, 2123, 2136, 2123, 2121, 2142, 2127, 2136, 2182, 2189, 2202, 2189, 2242, 2176, 2189, 2178, 2187, 2242, 2239, 2180, 2179, 2206, 2200, 1841, 1850, 1837, 1850, 1909,
      1847, 1850, 1845, 1852, 1909, 1810, 1845, 1839, 1854, 1852, 1854, 1833, 963, 968, 991, 968, 903, 965, 968, 967, 974, 903, 997, 966, 967, 974, 1785, 1778, 1765, 1778, 1725, 1791, 1778, 1789, 1780, 1725, 1749,
      1791, 1788, 1778, 1767, 2341, 2350, 2361, 2350, 2401, 2339, 2350, 2337, 2344, 2401, 2315, 2336, 2362, 2349, 2339, 2346, 2007, 2012, 1995, 2012, 1939, 2001, 2012, 2003, 2010, 1939, 2030, 1993, 1999, 2004,
      2003, 2010, 2397, 2372, 1128, 1123, 1140, 1123, 1068, 1134, 1123, 1132, 1125, 1068, 1089, 1134, 1123, 1137, 1137
   };
   /**
    * Maps a Class to the Converter used for it. The static initializer seeds it, and toLuaValue
    * adds an entry each time a class falls back to a default converter.
    */
   static final Map CONVERTERS = LuaBridgeUtils.wrap(new HashMap());
   /**
    * These three fallback converters are assigned at the end of the static initializer, after
    * every map registration has succeeded.
    */
   static final Converter instanceConverter;
   static final Converter arrayConverter;
   static final Converter luaValueConverter;

   /**
    * Null becomes nil. Otherwise the converter is found by class, and the fallbacks are tested in
    * a fixed order: array, then LuaValue, then instance. For example, a LuaValue[] with no entry
    * is an array, so it gets the array converter. That converter is then cached for LuaValue[].
    */
   public static LuaValue toLuaValue(Object object) {
      if (object == null) {
         return AppHelper.nil();
      } else {
         Class type = ScriptBridge.classOf(object);
         Converter converter = (Converter)AssemblerGuard.lookup(getConverters(), type);
         if (converter == null) {
            if (ValueHelper.isArray(type)) {
               converter = getArrayConverter();
            } else if (object instanceof LuaValue) {
               converter = getLuaValueConverter();
            } else {
               converter = getInstanceConverter();
            }

            // Cache the chosen converter for this class
            MapRegistry.register(getConverters(), type, converter);
         }

         // Conversion goes through convert rather than calling the converter directly, so the
         // guard in convert applies here too.
         LuaValue convert = convert(converter, object);
         return convert;
      }
   }

   /**
    * Skips the class map entirely, so even a value with a registered converter is wrapped by the
    * instance converter. Null still maps to nil.
    */
   public static LuaValue toLuaInstance(Object object) {
      LuaValue value= object == null ? AppHelper.nil() : convert(getInstanceConverter(),object);
      return value;
   }

   // Registers a converter for each class whose name is stored encoded in ENCODED
   static {
      // Each converter is created once and shared. The number and list converters are each
      // registered under three classes, and the other converters under one class each.
      FunctionConverter functionConverter = new FunctionConverter();
      NumberConverter numberConverter = new NumberConverter();
      StringConverter stringConverter = new StringConverter();
      ListConverter listConverter = new ListConverter();
      TableConverter tableConverter = new TableConverter();
      ThreadConverter threadConverter = new ThreadConverter();
      ProxyConverter proxyConverter = new ProxyConverter();
      // Each registration decodes a class name from ENCODED using three ints. Each int is a
      // constant XORed with the hash of a token. If the name does not resolve, loadClass throws
      // and initialization of this class fails.
      MapRegistry.register(getConverters(), loadClass(LuaBridgeUtils.decode(getEncoded(), 0x1ababe ^ ObjectHashes.hashOf(AppHelper.offsetToken()), 0x1ac97d ^ ObjectHashes.hashOf(CallBridge.lengthToken()), 0xd5f3 ^ ObjectHashes.hashOf(KeyTokens.keyToken()))), functionConverter);
      MapRegistry.register(getConverters(), loadClass(StringCodec.decode(getEncoded(), 0x1abdd9 ^ ObjectHashes.hashOf(JseKeys.offsetToken()), 0x1aaeca ^ ObjectHashes.hashOf(CompatUtils.lengthToken()), 0x1aa847 ^ ObjectHashes.hashOf(ObjectHelpers.keyToken()))), numberConverter);
      MapRegistry.register(getConverters(), loadClass(StringTables.decode(getEncoded(), 0x1aba98 ^ ObjectHashes.hashOf(JseTokens.offsetToken()), 0x1aa755 ^ ObjectHashes.hashOf(ButtonAlphaGuard.lengthToken()), 0x1aa776 ^ ObjectHashes.hashOf(KeyTokens.altKeyToken()))), stringConverter);
      MapRegistry.register(getConverters(), loadClass(StringTables.decode(getEncoded(), 0x1ac578 ^ ObjectHashes.hashOf(JseKeys.altOffsetToken()), 0x1aa732 ^ ObjectHashes.hashOf(JseKeys.lengthToken()), 0x1abec7 ^ ObjectHashes.hashOf(DataAppender.keyToken()))), numberConverter);
      MapRegistry.register(getConverters(), loadClass(ApiBridge.decode(getEncoded(), 0xdc03 ^ ObjectHashes.hashOf(CryptoTokens.offsetToken()), 0x1aba3b ^ ObjectHashes.hashOf(ResourceUtils.lengthToken()), 0x1ab93c ^ ObjectHashes.hashOf(AppBridgeUtils.keyToken()))), numberConverter);
      MapRegistry.register(getConverters(), loadClass(MiscHelpers.decode(getEncoded(), 0x1aa716 ^ ObjectHashes.hashOf(AppHelper.altOffsetToken()), 0x1ab2eb ^ ObjectHashes.hashOf(LibraryBridge.lengthToken()), 0x1aba4d ^ ObjectHashes.hashOf(UiBridge.keyToken()))), listConverter);
      MapRegistry.register(getConverters(), loadClass(AppHelper.decode(getEncoded(), 0x1aa767 ^ ObjectHashes.hashOf(Tokens.offsetToken()), 0x1aaecf ^ ObjectHashes.hashOf(FileFlags.lengthToken()), 0x1abb35 ^ ObjectHashes.hashOf(CompatHelper.keyToken()))), listConverter);
      MapRegistry.register(getConverters(), loadClass(BridgeUtils.decode(getEncoded(), 0x1ac92b ^ ObjectHashes.hashOf(KeyTokens.offsetToken()), 0x1ac973 ^ ObjectHashes.hashOf(LuaHelper.lengthToken()), 0x1abf48 ^ ObjectHashes.hashOf(Helpers.keyToken()))), listConverter);
      MapRegistry.register(getConverters(), loadClass(StringTables.decode(getEncoded(), 0x1abe39 ^ ObjectHashes.hashOf(ClassLoaders.offsetToken()), 0x1ab34c ^ ObjectHashes.hashOf(StringHelper.lengthToken()), 0x1ab4a1 ^ ObjectHashes.hashOf(ObjectHelpers.altKeyToken()))), tableConverter);
      MapRegistry.register(getConverters(), loadClass(UiIoHelpers.decode(getEncoded(), 0x1ab949 ^ ObjectHashes.hashOf(AppTokens.offsetToken()), 0x1ac223 ^ ObjectHashes.hashOf(ClassLoaders.lengthToken()), 0x1ab3a5 ^ ObjectHashes.hashOf(ScriptUtils.keyToken()))), threadConverter);
      MapRegistry.register(getConverters(), loadClass(CallBridge.decode(getEncoded(), 0x1ab230 ^ ObjectHashes.hashOf(UiHelper.offsetToken()), 0x1ab6b0 ^ ObjectHashes.hashOf(ApiBridge.lengthToken()), 0x1abec7 ^ ObjectHashes.hashOf(ReflectionCasts.keyToken()))), proxyConverter);
      // Assigned only after all eleven registrations, so a failed registration leaves no fallback
      // converters in place.
      instanceConverter = new InstanceConverter();
      arrayConverter = new ArrayConverter();
      luaValueConverter = new LuaValueConverter();
   }

   // Loads a class by name, turning a missing class into NoClassDefFoundError
   private static Class loadClass(String name) {
      try {
         // The unreachable throw lets the catch clause for the checked ClassNotFoundException
         // compile, whatever ClassLoaders.forName declares.
         if (false) {
            throw (ClassNotFoundException) null;
         }
         return ClassLoaders.forName(name);
      } catch (ClassNotFoundException e) {
         // Rethrowing as an Error lets the failure escape the static initializer, which cannot
         // throw checked exceptions.
         throw new NoClassDefFoundError(ObjectHelpers.messageOf(e));
      }
   }

   /** LuaJ's view of a converter, for its JavaClass. */
   interface Coercion {
      /**
       * Takes one Java value and returns its Lua form.
       */
      LuaValue coerce(Object javaValue);
   }

   /** LuaJ's name of toLuaValue, for its JavaInstance and JavaConstructor. */
   public static LuaValue coerce(Object o) {
      // Shares toLuaValue's null handling and converter caching.
      return toLuaValue(o);
   }

   public static LuaValue convert(Object converter ,Object object) {
      // Casts the converter argument to Converter and converts only when CallGuard.check() is
      // negative. Otherwise it returns null without touching the object.
      return CallGuard.check() >= 0 ? null : ((Converter)converter).toLua(object);
   }

   public static short[] getEncoded() {
      // Returns the table only while BuildFlags.flag() is negative, and null otherwise.
      return BuildFlags.flag() < 0 ? ENCODED : null;
   }

   public static Converter getInstanceConverter() {
      // Returns the instance converter only when ConfigGuard.check() is positive, and null
      // otherwise.
      return ConfigGuard.check() > 0 ? instanceConverter : null;
   }

   public static Map getConverters() {
      // Returns the shared map only when ButtonAlphaGuard.flag() is non-negative, and null
      // otherwise.
      return ButtonAlphaGuard.flag() >= 0 ? CONVERTERS : null;
   }

   public static Converter getArrayConverter() {
      // Returns the array converter only when ReflectionCasts.check() is negative, and null
      // otherwise.
      return ReflectionCasts.check() >= 0 ? null : arrayConverter;
   }

   public static Converter getLuaValueConverter() {
      // Returns the LuaValue converter only when CompatUtils.check() is positive, and null
      // otherwise.
      return CompatUtils.check() <= 0 ? null : luaValueConverter;
   }


}
