package android.bridge;

import android.widget.TextView;

import android.content.DialogInterface;

import android.app.AlertDialog;

import android.content.Context;

import android.view.Window;

public class UiBridge {

    public static int filterSeed() {
        return 0;
    }

    public static int labelSeed() {
        return 0;
    }

    public static int altSeed() {
        return 0;
    }

    public static int offsetSeed() {
        return 0;
    }

    public static int lengthSeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static String readKey(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String decodeString(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int streamKeySeed() {
        return 0;
    }

    public static int initKeySeed() {
        return 0;
    }

    public static int level() {
        return -1;
    }

    public static int guardV() {
        return -1;
    }

    public static int seedK() {
        return 0;
    }

    public static int getSeedA() {
        return 0;
    }

    public static int state() {
        return -1;
    }

    public static int flag() {
        return -1;
    }

    public static int getState() {
        return -1;
    }

    public static String decodeChars(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int rangeStart(int a, int b) {
        return Math.min(a, b);
    }

    public static android.text.Editable replace(android.text.Editable text, int start, int end, CharSequence with, int from, int to) {
        return text.replace(start, end, with, from, to);
    }

    /** Dialogs of the service are overlay windows. */
    public static void setupWindow(Window window) {
        window.setType(android.bridge2.ApiBridge.windowType());
    }

    public static void applyWindowStyle(Window window) {
        window.setDimAmount(0.5f);
    }

    public static int guardValue() {
        return -1;
    }
    public static int check() {
        return -1;
    }
    public static int checkState() {
        return 0;
    }
    public static int canGetContext() {
        return 0;
    }
    public static int salt2() {
        return 0;
    }
    public static int key() {
        return 0;
    }
    public static int keyToken() {
        return 0;
    }
    public static int directoryStartLength() {
        return 0;
    }
    public static int closeAfterFailureLength() {
        return 0;
    }
    public static int keyUiBridge() {
        return 0;
    }
    public static int conditionSalt() {
        return 0;
    }
    public static int indexSalt() {
        return 0;
    }
    public static int positionSalt() {
        return 0;
    }
    public static int patternSalt() {
        return 0;
    }
    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String unpack(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String buildMessage(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String decryptText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static android.app.AlertDialog.Builder setNegativeButton(android.app.AlertDialog.Builder builder, CharSequence text, android.content.DialogInterface.OnClickListener listener) {
        return builder.setNegativeButton(text, listener);
    }

    public static android.app.AlertDialog.Builder wrap(android.app.AlertDialog.Builder builder, String text, android.content.DialogInterface.OnClickListener listener) {
        return builder.setNegativeButton(text, listener);
    }

    public static StringBuilder append(StringBuilder sb, char c) {
        return sb.append(c);
    }

    public static Context getContext() {
        return android.ext.Tools.getContext();
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }

    public static AlertDialog.Builder buildDialog(AlertDialog.Builder b, String negative, DialogInterface.OnClickListener l) {
        return b.setNegativeButton(negative, l);
    }

    public static void put(android.util.SparseArray map, int key, Object value) {
        map.put(key, value);
    }

    public static int getMode() {
        return 0;
    }

    public static AlertDialog.Builder buildOne(AlertDialog.Builder b, CharSequence negative, DialogInterface.OnClickListener l) {
        return b.setNegativeButton(negative, l);
    }

    public static CharSequence textOf(android.widget.TextView v) {
        return v.getText();
    }

    public static android.app.AlertDialog.Builder setButton(android.app.AlertDialog.Builder builder, String text, android.content.DialogInterface.OnClickListener listener) { return builder.setNegativeButton(text, listener); }

    public static TextView wrapView(TextView tv) {
        return tv;
    }

    public static AlertDialog.Builder addButton(AlertDialog.Builder b, String text, DialogInterface.OnClickListener l) {
        return b.setPositiveButton(text, l);
    }
}
