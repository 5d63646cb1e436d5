package android.ext;

public class u6e6u6dfu6e8 {

    public static int ۥۤۤۦ() {
        return 0;
    }

    public static int _ۣۨۢۨ() {
        return 0;
    }

    public static int _ۧۤۡۢ() { return 0; }
    public static int _ۣ۟۠۠۟() { return 1; }
}
