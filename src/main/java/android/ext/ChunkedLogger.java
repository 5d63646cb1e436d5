/*
 * Splits a log message into pieces of at most 1023 characters and writes them in order under a tag
 * cut to at most 23 characters. Each public entry point passes a fixed priority to logChunked.
 * logChunked casts its arguments and calls writeChunks only when AppHelper2.getLevel() is not
 * negative. writeChunks replaces a null message from the shared stringData table and writes every
 * piece through ResourceUtils.writeLog. For DEBUG, ASSERT and 10 it attaches the throwable to the
 * last piece through ReflectionCallHelper. An OutOfMemoryError during a write falls back to a
 * plain write and then to a decoded notice.
 */
package android.ext;

import JaldeRel.LuaBridgeUtils;

import android.app.AppHelper2;
import android.bridge.GuardedCalls;
import android.bridge2.ResourceUtils;
import android.bridge2.ViewBridge;
import android.codec.ReflectionCallHelper;
import android.lang.CompatBridge;
import android.lang.CompatHelper;
import android.lang.CompatUtils;
import android.lang.LibraryBridge;
import android.util.Log;

import com.lannefen.codec.LuaAndroidBridge;

import lasm.LasmUtils;

import luaj.codec.StringDecoder;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.ObfuscatedStrings;
import luaj.lib.jse.LuaSupport;

import app.bridge.Helpers;

public class ChunkedLogger {
    /**
     * Shared table that the decoders read for the default tag, the default message and the
     * out-of-memory notice. Each call picks its part of the table with its own three derived ints.
     */
    private static final short[] stringData = {2779, 2752, 2777, 2777, 1814, 1814, 1812, 1913, 1855, 1846, 1835, 1913, 1813, 1846, 1854, 1913, 1896, 929, 954, 931, 931};



    /**
     * Returns the table only when CompatUtils.checkFlag() is negative. Otherwise every decode call
     * in this class receives null.
     */
    public static short[] getStringData() {
        return (CompatUtils.checkFlag() < 0) ? stringData : null;
    }

    // A missing tag is replaced by a default one; longer tags are cut to 23 characters.
    private static String truncateTag(String tag) {
        if(tag == null) {
            short[] data = getStringData();
            int key = GuardedCalls.guardValue(Helpers.keySource()) ^ 0x1ab167;
            // The two middle arguments and the key are each a guarded value XOR-ed with a fixed
            // constant. They select and decode the default tag from the table.
            return TagDecoder.decodeTag(data, GuardedCalls.guardValue(LibraryBridge.maskA()) ^ 0x1abe18, GuardedCalls.guardValue(CompatUtils.mask()) ^ 0x1aa759, key);
        }
        else if(LuaSupport.length(tag) > 23) {
            // Keeps characters 0 through 22, so a 30-character tag keeps its first 23 and drops
            // the last 7.
            return CompatBridge.substring(tag, 0,23);
        }
        else return tag;
    }

    public static int verbose(String tag, String msg) {
        return logChunked(Log.VERBOSE, tag, msg, null);
    }

    public static int debug(String tag, String msg, Throwable tr) {
        return logChunked(Log.DEBUG, tag, msg, tr);
    }
    public static int error(String tag, String msg) {
        return logChunked(Log.ERROR, tag, msg, null);
    }
    public static int fatal(String tag, String msg, Throwable tr) {
        return logChunked(Log.ASSERT, tag, msg, tr);
    }
    public static int notice(String tag, String msg) {
        // 9 is not an android.util.Log constant. writeChunks handles it the same way as VERBOSE
        // and ERROR, with no throwable involved.
        return logChunked(9, tag, msg, null);
    }
    public static int noticeWithThrowable(String tag, String msg, Throwable tr) {
        // 10 is also outside the android.util.Log constants. In writeChunks it follows the DEBUG
        // and ASSERT path, so tr is attached to the last piece.
        return logChunked(10, tag, msg, tr);
    }
    public static String checkedTag(Object tag) {
        // Returns null instead of a truncated tag unless LuaBridgeUtils.isEnabled() is negative.
        // In that case the pieces are written with a null tag.
        return (LuaBridgeUtils.isEnabled() < 0) ? truncateTag((String) tag) : null;
    }
    public static int logChunked(int priority, Object tag, Object msg, Object tr) {
        // A tag or message that is not a String, or a tr that is not a Throwable, throws
        // ClassCastException here. The result is 0 whether or not anything is written.
        return (AppHelper2.getLevel() >= 0) ? writeChunks(priority, (String) tag, (String) msg, (Throwable) tr) : 0;
    }
    // Writes the message in pieces of at most 1023 characters; the throwable goes with the last piece.
    // When a write runs out of memory, a short notice is written instead.
    private static int writeChunks(int priority, String tag, String msg, Throwable tr) {
        // Runs before the message check, so the tag rule applies even when msg is null.
        tag = checkedTag(tag);

        if(msg == null) {
            short[] data = getStringData();
            int key = GuardedCalls.guardValue(CompatHelper.currentKey()) ^ 0xd64f;
            // A null message becomes a default text decoded from the same table with a different
            // key and range.
            msg = StringDecoder.decodeMessage(data, GuardedCalls.guardValue(LasmUtils.token()) ^ 0x1ac8c8, GuardedCalls.guardValue(LuaAndroidBridge.nextId()) ^ 0x1aa7d9, key);
        }

        int msgLength = LuaSupport.length(msg);
        int offset = 0;

        int chunkSize;
        // A do-while is used so an empty message still writes one empty piece. With length 0,
        // chunkSize is 0, substring(0, 0) is written, offset stays 0 and the loop ends.
        do {
            chunkSize = msgLength - offset;
            // For a 2500-character message the pieces are 1023, 1023 and 454 characters, and
            // offset moves to 1023, 2046 and then 2500.
            if(chunkSize > 1023) {
                chunkSize = 1023;
            }

            String chunk = CompatBridge.substring(msg, offset, offset + chunkSize);
            // Offset is advanced before the switch, so offset == msgLength inside the cases means
            // the current piece is the last one.
            offset += chunkSize;

            // A priority with no case here writes nothing. The loop still steps through all pieces
            // and the method returns 0. Among the public entry points, only verbose, error and
            // notice never attach the throwable.
            switch(priority) {
                case Log.VERBOSE:try {
                        ResourceUtils.writeLog(tag, chunk);
                    } catch(OutOfMemoryError e) {
                        // The fallback notice replaces this one piece only, and the loop goes on
                        // with the next piece. Every out-of-memory branch below decodes the same
                        // notice with the same arguments.
                        short[] data = getStringData();
                        int key = GuardedCalls.guardValue(ObfuscatedStrings.getKey()) ^ 0x1aa01b;
                        ResourceUtils.writeLog(tag, ObjectCasts.decodeChunk(data, GuardedCalls.guardValue(ViewBridge.viewId()) ^ 0x1aaf9b, GuardedCalls.guardValue(ButtonAlphaGuard.alphaKey()) ^ 56497, key));
                    }

                    break;
                // Only the final piece carries the throwable, so a stack trace appears once, after
                // the whole message.
                case Log.DEBUG:if(offset == msgLength) {
                        try {
                            ReflectionCallHelper.writeLogWithThrowable(tag, chunk, tr);
                        } catch(OutOfMemoryError e) {
                            try{
                                // The piece is written again without the throwable. If that also
                                // runs out of memory, the notice is written instead.
                                ResourceUtils.writeLog(tag, chunk);
                            }
                            catch (OutOfMemoryError e2) {
                                short[] data = getStringData();
                                int key = GuardedCalls.guardValue(ObfuscatedStrings.getKey()) ^ 0x1aa01b;
                                ResourceUtils.writeLog(tag, ObjectCasts.decodeChunk(data, GuardedCalls.guardValue(ViewBridge.viewId()) ^ 0x1aaf9b, GuardedCalls.guardValue(ButtonAlphaGuard.alphaKey()) ^ 56497, key));
                            }
                        }
                    } else {
                        try {
                            // Pieces before the last are written plainly, with the same single
                            // out-of-memory fallback as VERBOSE.
                            ResourceUtils.writeLog(tag, chunk);
                        } catch(OutOfMemoryError e) {
                            short[] data = getStringData();
                            int key = GuardedCalls.guardValue(ObfuscatedStrings.getKey()) ^ 0x1aa01b;
                            ResourceUtils.writeLog(tag, ObjectCasts.decodeChunk(data, GuardedCalls.guardValue(ViewBridge.viewId()) ^ 0x1aaf9b, GuardedCalls.guardValue(ButtonAlphaGuard.alphaKey()) ^ 56497, key));
                        }
                    }

                    break;
                case Log.ERROR:try {
                        ResourceUtils.writeLog(tag, chunk);
                    } catch(OutOfMemoryError e) {
                        short[] data = getStringData();
                        int key = GuardedCalls.guardValue(ObfuscatedStrings.getKey()) ^ 0x1aa01b;
                        ResourceUtils.writeLog(tag, ObjectCasts.decodeChunk(data, GuardedCalls.guardValue(ViewBridge.viewId()) ^ 0x1aaf9b, GuardedCalls.guardValue(ButtonAlphaGuard.alphaKey()) ^ 56497, key));
                    }

                    break;
                // Same last-piece rule and two-step fallback as DEBUG.
                case Log.ASSERT:if(offset == msgLength) {
                        try {
                            ReflectionCallHelper.writeLogWithThrowable(tag, chunk, tr);
                        } catch(OutOfMemoryError e) {
                            try{
                                ResourceUtils.writeLog(tag, chunk);
                            }
                            catch (OutOfMemoryError e2) {
                                short[] data = getStringData();
                                int key = GuardedCalls.guardValue(ObfuscatedStrings.getKey()) ^ 0x1aa01b;
                                ResourceUtils.writeLog(tag, ObjectCasts.decodeChunk(data, GuardedCalls.guardValue(ViewBridge.viewId()) ^ 0x1aaf9b, GuardedCalls.guardValue(ButtonAlphaGuard.alphaKey()) ^ 56497, key));
                            }
                        }
                    } else {
                        try {
                            ResourceUtils.writeLog(tag, chunk);
                        } catch(OutOfMemoryError e) {
                            short[] data = getStringData();
                            int key = GuardedCalls.guardValue(ObfuscatedStrings.getKey()) ^ 0x1aa01b;
                            ResourceUtils.writeLog(tag, ObjectCasts.decodeChunk(data, GuardedCalls.guardValue(ViewBridge.viewId()) ^ 0x1aaf9b, GuardedCalls.guardValue(ButtonAlphaGuard.alphaKey()) ^ 56497, key));
                        }
                    }

                    break;
                case 9:try {
                        ResourceUtils.writeLog(tag, chunk);
                    } catch(OutOfMemoryError e) {
                        short[] data = getStringData();
                        int key = GuardedCalls.guardValue(ObfuscatedStrings.getKey()) ^ 0x1aa01b;
                        ResourceUtils.writeLog(tag, ObjectCasts.decodeChunk(data, GuardedCalls.guardValue(ViewBridge.viewId()) ^ 0x1aaf9b, GuardedCalls.guardValue(ButtonAlphaGuard.alphaKey()) ^ 56497, key));
                    }

                    break;
                // Same path as DEBUG and ASSERT, for the custom priority 10.
                case 10:if(offset == msgLength) {
                        try {
                            ReflectionCallHelper.writeLogWithThrowable(tag, chunk, tr);
                        } catch(OutOfMemoryError e) {
                            try{
                                ResourceUtils.writeLog(tag, chunk);
                            }
                            catch(OutOfMemoryError e2) {
                                short[] data = getStringData();
                                int key = GuardedCalls.guardValue(ObfuscatedStrings.getKey()) ^ 0x1aa01b;
                                ResourceUtils.writeLog(tag, ObjectCasts.decodeChunk(data, GuardedCalls.guardValue(ViewBridge.viewId()) ^ 0x1aaf9b, GuardedCalls.guardValue(ButtonAlphaGuard.alphaKey()) ^ 56497, key));
                            }
                        }
                    } else {
                        try {
                            ResourceUtils.writeLog(tag, chunk);
                        } catch(OutOfMemoryError e) {
                            short[] data = getStringData();
                            int key = GuardedCalls.guardValue(ObfuscatedStrings.getKey()) ^ 0x1aa01b;
                            ResourceUtils.writeLog(tag, ObjectCasts.decodeChunk(data, GuardedCalls.guardValue(ViewBridge.viewId()) ^ 0x1aaf9b, GuardedCalls.guardValue(ButtonAlphaGuard.alphaKey()) ^ 56497, key));
                        }
                    }

                    break;
            }
        } while(offset < msgLength);

        // Always 0, even when writes fell back to the notice. Callers cannot tell how much was
        // written.
        return 0;
    }
}
