package android.ext;

class NameMatcher {
    static boolean sameName(String a, String b) {
        return a.equalsIgnoreCase(b);
    }
}
