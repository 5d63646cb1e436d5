package com.lannefen.codec;

public class FileReads {

    public static int read(java.io.RandomAccessFile file) {
        try {
            return file.read();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
