package android.ext;

public class MenuItemInvoker {

    public static boolean invoke(android.bridge.ActionMenuItem item) {
        return item.invoke();
    }
}
