package android.ext;

class ExtUtils {

    static double log10(double v) {
        return Math.log10(v);
    }

    static boolean commit(ConfirmParams params) {
        return params.commit();
    }
}
