package android.ext;

import java.lang.reflect.Method;
import java.util.Locale;

class ExtHelpers {
    static boolean sameText(String a, String b) {
        return a.equals(b);
    }

    static String getLanguageCode(Locale locale) {
        return locale.getLanguage();
    }

    static Object invokeMethod(Method method, Object receiver, Object[] args) throws Exception {
        return method.invoke(receiver, args);
    }

    static int getSeed() {
        return 0;
    }

    static int getLevel() {
        return 0;
    }

    static int getMode() {
        return 0;
    }

    static int getOffset() {
        return 0;
    }
}
