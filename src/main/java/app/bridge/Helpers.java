package app.bridge;

import android.widget.ListView;

import java.lang.reflect.Method;

import luaj.Varargs;

import java.util.List;

import android.view.View;

import android.view.Window;

public class Helpers {

    public static int getSeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static String decodeText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int check() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int flag() {
        return 0;
    }

    public static int level() {
        return 1;
    }

    public static int keyMask() {
        return 0;
    }

    public static int keySeed() {
        return 0;
    }

    public static int ready() {
        return 1;
    }

    public static int guardL() {
        return 1;
    }

    public static int getHash() {
        return 0;
    }

    public static int count() {
        return 0;
    }

    public static int salt() {
        return 1;
    }

    public static int marker() {
        return 0;
    }

    public static int anchor() {
        return 0;
    }

    /** Runs a menu item against the anchor view. */
    public static void applyItem(Object item, android.view.View anchor) {
        ((android.view.View.OnClickListener) item).onClick(anchor);
    }

    public static int getSeedFive() {
        return 0;
    }

    public static StringBuilder append(StringBuilder sb, int value) {
        return sb.append(value);
    }

    public static View getDecorView(Window window) {
        return window.getDecorView();
    }

    public static Object removeAt(List list, int i) {
        return list.remove(i);
    }

    public static int state() {
        return 1;
    }
    public static int getLevel() {
        return 0;
    }
    public static int key() {
        return 0;
    }
    public static int getToken() {
        return 0;
    }
    public static int getAltToken() {
        return 0;
    }
    public static int keyToken() {
        return 0;
    }
    public static int badCountKey() {
        return 0;
    }
    public static int overrunSizeOffset() {
        return 0;
    }
    public static int endMismatchKey() {
        return 0;
    }
    public static int endExpectedLength() {
        return 0;
    }
    public static int getCode() {
        return 0;
    }
    public static int keyHelpers() {
        return 0;
    }
    public static int keyHelpers2() {
        return 0;
    }
    public static int hexSalt() {
        return 0;
    }
    public static int specifierSalt() {
        return 0;
    }
    public static int messageSalt() {
        return 0;
    }
    public static String withCount(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static void setVisibility(android.view.View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static StringBuilder appendInt(StringBuilder sb, int i) {
        return sb.append(i);
    }

    public static StringBuilder appendValue(StringBuilder sb, int v) {
        return sb.append(v);
    }

    public static StringBuilder withCount(StringBuilder sb, int n) {
        return sb.append(n);
    }

    public static long currentTicks() {
        return android.ext.Tools.currentTicks();
    }

    public static int keySource() { return 0; }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static int size(Varargs v) { return v.narg(); }

    public static StringBuilder mix(StringBuilder sb, short s) { return sb.append(s); }

    public static android.view.View panelView(android.ext.SettingsPanel panel) {
        return android.ext.SettingsPanel.getExpandedRow(panel);
    }

    public static void setAccessible(Method m, boolean flag) {
        m.setAccessible(flag);
    }

    public static int argCount(Varargs args) {
        return args.narg();
    }

    public static String nameOf(Method m) {
        return m.getName();
    }

    /** The list view that holds the row view, if any. */
    public static ListView findListView(View v) {
        for (android.view.ViewParent p = v.getParent(); p != null; p = p.getParent()) if (p instanceof ListView) return (ListView) p;
        return null;
    }

    public static StringBuilder appendLevel(StringBuilder sb, int level) {
        return sb.append(level);
    }

    public static StringBuilder appendCount(StringBuilder sb, int count) {
        return sb.append(count);
    }

    public static StringBuilder append(StringBuilder sb, String s) {
        return sb.append(s);
    }
}
