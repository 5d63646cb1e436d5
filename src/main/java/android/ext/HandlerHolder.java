package android.ext;

public class HandlerHolder {

    public static android.os.Handler get() {
        return lasm.DataAppender.getHandler();
    }
}
