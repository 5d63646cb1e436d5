/*
 * Presents a RandomAccessFile as an InputStream. The constructor positions the file at offset 0,
 * and every read, skip and available call goes through fileOf, so they all share the file's one
 * pointer. Code elsewhere that moves that pointer changes what the stream returns next. close
 * leaves the file open, so whoever created the RandomAccessFile still owns closing it, and mark
 * and reset do nothing.
 */
package android.ext;

import android.codec.ReflectionCallHelper;
import android.app.BuildFlags;
import android.lang.ViewFinder;

import com.lannefen.codec.FileReads;
import com.lannefen.codec.ReflectiveBridge;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import lasm.DataAppender;

class RandomAccessFileInputStream extends InputStream {
    private final RandomAccessFile file;

    /**
     * The seek to 0 makes the stream start at the file's beginning even if the file was already
     * partly read.
     */
    RandomAccessFileInputStream(RandomAccessFile randomAccessFile) {
        this.file = randomAccessFile;
        ViewFinder.seek(randomAccessFile, 0L);
    }

    /**
     * Returns the file only when DataAppender.state() is zero or below, else null.
     */
    public static RandomAccessFile fileOf(Object obj) {
        if (DataAppender.state() <= 0) {
            return ((RandomAccessFileInputStream) obj).file;
        }
        return null;
    }

    @Override // java.io.InputStream
    public int available() {
        // Remaining bytes are the length minus the current pointer, cut to int; for example, a
        // 100-byte file at pointer 40 reports 60. A pointer at or past the end gives zero or less,
        // which is reported as 0.
        int remaining = (int) (ReflectionCallHelper.length(fileOf(this)) - ReflectiveBridge.getFilePointer(fileOf(this)));
        if (remaining <= 0) {
            return 0;
        }
        return remaining;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
    }

    @Override // java.io.InputStream
    public void mark(int i) {
        synchronized (this) {
        }
    }

    @Override // java.io.InputStream
    public boolean markSupported() {
        return false;
    }

    @Override // java.io.InputStream
    public int read() {
        return FileReads.read(fileOf(this));
    }

    @Override // java.io.InputStream
    public int read(byte[] bArr) throws IOException {
        return BuildFlags.readBytes(fileOf(this), bArr);
    }

    @Override // java.io.InputStream
    public int read(byte[] bArr, int i, int i2) {
        return ObjectCasts.read(fileOf(this), bArr, i, i2);
    }

    @Override // java.io.InputStream
    public void reset() {
        synchronized (this) {
        }
    }

    @Override // java.io.InputStream
    public long skip(long j) {
        // Moves the pointer forward by j and reports all j bytes as skipped, without comparing
        // against the file length.
        RandomAccessFile file = fileOf(this);
        ViewFinder.seek(file, ReflectiveBridge.getFilePointer(file) + j);
        return j;
    }
}
