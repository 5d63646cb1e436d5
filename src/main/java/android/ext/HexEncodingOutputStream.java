/*
 * Wraps an OutputStream and writes each byte as two letters from 'a' to 'p', low nibble first.
 * Single-byte writes emit just those two letters. Each array write emits one framed block: ";;",
 * the letters, then two newlines. flush passes straight through to the wrapped stream.
 */
package android.ext;

import android.app.ObjectHelpers;
import android.app.ProcessWrapper;
import android.bridge2.ResourceUtils;
import android.lang.UiIoHelpers;

import com.lannefen.codec.ReflectiveBridge;

import java.io.IOException;
import java.io.OutputStream;

import luaj.lib.jse.LuaSupport;

class HexEncodingOutputStream
extends OutputStream
{
    private final OutputStream out;

    public HexEncodingOutputStream( OutputStream out ){
        this.out = out;
    }

    // Maps a nibble 0..15 to the letters 'a'..'p'; other values pass through.
    private int hexDigit( int val )
    {
        if( val >= 0 && val <= 15 )
            return (val + 'a');
        return val;
    }

    // Each byte becomes two letters (low nibble first), framed by ";;" and two newlines.
    private byte[] encodeHex( byte[] data, int offset, int len )
    {
        // Two letters per byte plus two prefix and two suffix bytes, so for len 3 the array is 10
        // bytes long.
        byte[] result = new byte[ len*2 + 4 ];
        result[0] = result[1] = ';';
        for( int i=0; i<len; ++i )
        {
            // val is a signed byte, but masking with 0x0F or 0xF0 keeps each nibble in 0..15; for
            // -1 the high part is 0xF0 >> 4 = 15.
            byte val = data[offset + i];
            // Example: byte 0x3C has low nibble 12, giving 'm', and high nibble 3, giving 'd', so
            // it becomes "md".
            result[i*2+2+0] = (byte) hexDigitOf( this, val & 0x0F );
            result[i*2+2+1] = (byte) hexDigitOf( this, (val & 0xF0) >> 4 );
        }
        result[len*2+2+0] = result[len*2+2+1] = '\n';
        return result;
    }

    public static byte[] encodeHexOf( Object o, Object data, int offset, int len ) {
        return UiIoHelpers.state() <= 0 ? ((HexEncodingOutputStream) o).encodeHex((byte[]) data, offset, len) : null;
    }

    public static OutputStream outOf( Object o ) {
        return ProcessWrapper.state() > 0 ? ((HexEncodingOutputStream) o).out : null;
    }

    public static int hexDigitOf( Object o, int val ) {
        return ReflectiveBridge.state() >= 0 ? ((HexEncodingOutputStream) o).hexDigit(val) : 0;
    }

    @Override
    public void flush() throws IOException
    {
        ResourceUtils.flush(outOf(this));
    }

    @Override
    public void write( int b ) throws IOException
    {
        // Only the low eight bits of b are used, and no ";;" or newline framing is added here.
        LuaSupport.write( outOf(this), hexDigitOf(this, b & 0x0F) );
        LuaSupport.write( outOf(this), hexDigitOf(this, (b & 0xF0) >> 4) );
    }

    @Override
    public void write( byte[] buffer ) throws IOException
    {
        // Each array call produces its own framed block, so writing one buffer in two pieces gives
        // two frames.
        ObjectHelpers.write(outOf(this), encodeHexOf(this, buffer, 0, buffer.length));
    }

    @Override
    public void write( byte[] buffer, int offset, int count ) throws IOException
    {
        ObjectHelpers.write(outOf(this), encodeHexOf(this, buffer, offset, count));
    }
}
