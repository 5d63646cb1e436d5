/*
 * Presents the first count characters of a char array as a CharSequence. charAt and length read
 * the two fields through static accessors, and each accessor returns null or 0 when its external
 * guard trips.
 */
package luaj.crypto;

import android.codec.LockCalls;

import com.lannefen.codec.IntKeys;

class CharArraySequence implements CharSequence {

    char[] chars;
    int count;

    public static char[] getChars(Object needUnwrapObject){
        if(IntKeys.guardI1()<0){return null;}

        return ((CharArraySequence)needUnwrapObject).chars;
    }

    public static int getCount(Object needUnwrapObject){
        if(LockCalls.getState()>=0){return 0;}

        return ((CharArraySequence)needUnwrapObject).count;
    }

    @Override
    public char charAt(int index) {
        return getChars(this)[index];
    }

    @Override
    public int length() {
        return getCount(this);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return null;
    }

}
