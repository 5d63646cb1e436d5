package luaj.lib;

import luaj.LuaString;

public class _u6dfu6e6u6e6u6e2u6e6 {

    public static int _ۤۧۨۢ() {
        return 0;
    }

    public static int ۦۨ۠ۤ() {
        return 0;
    }

    public static int ۥۧۥۧ() {
        return -1;
    }

    public static int _ۤۧۡۢ() {
        return 0;
    }

    public static int _۟ۤۥۥۧ() {
        return 0;
    }

    public static int _ۣۣ۟ۤۡ() {
        return 0;
    }

    public static int _ۣۨۨۢ() {
        return 0;
    }

    public static int _۟ۤۦۨ۠() {
        return 0;
    }

    public static int _۟ۤۥۡ(LuaString s) {
        return s.m_offset;
    }

    public static int _ۣۦۨۦ() {
        return 0;
    }

    public static int _۟ۢۧۡۤ() {
        return 0;
    }

    /** Whether the device has root (no root here). */
    public static boolean ۥۥۢۤ() {
        return false;
    }
}
