package JaldeRel;

public class DrawFun {

    public static int style;

    public static void setStyle(int s) {
        style = s;
    }

    /** Loads the picture at path and returns its width, or 0 if it cannot be read. */
    public static int drawPicture(android.content.Context context, String path, int x, int y) {
        android.graphics.Bitmap b = android.graphics.BitmapFactory.decodeFile(path);
        return b == null ? 0 : b.getWidth();
    }

    public static int drawScaled(android.content.Context context, String path, int width, int height, int x, int y) {
        android.graphics.Bitmap b = android.graphics.BitmapFactory.decodeFile(path);
        return b == null ? 0 : android.graphics.Bitmap.createScaledBitmap(b, width, height, true).getWidth();
    }
}
