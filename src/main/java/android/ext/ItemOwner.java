package android.ext;

/** Owner of a menu dialog: the service its items act on. */
public class ItemOwner {
    final MainService service;

    public ItemOwner(MainService service) {
        this.service = service;
    }

    public static MainService getService(ItemOwner owner) {
        return owner.service;
    }
}
