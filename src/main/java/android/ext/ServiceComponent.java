package android.ext;

public class ServiceComponent {

    /** The service's clipboard of values and its saved list. */
    public String copied;
    public final java.util.List<String[]> saved = new java.util.ArrayList<>();

    public void save(Long itemId, String value, String label) {
        saved.add(new String[] {itemId == null ? null : Long.toHexString(itemId), value, label});
    }
}
