package android.ext;

class TextMatcher {
    static boolean matches(String a, String b) {
        return a.equals(b);
    }

    static int salt() {
        return 0;
    }
}
