package lasm;

import java.io.FileInputStream;

import java.io.InputStream;

import java.io.File;

import java.io.PrintStream;

public class AssemblerStreams {

    public static int streamStartSeed() {
        return 0;
    }

    public static int probe() {
        return 0;
    }

    public static PrintStream errStream() {
        return System.err;
    }

    public static InputStream openScript(File dir, String name) throws java.io.IOException { return new FileInputStream(new File(name).isAbsolute() ? new File(name) : new File(dir, name)); }
}
