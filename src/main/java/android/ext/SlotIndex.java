package android.ext;

public class SlotIndex {

    final java.util.List<Object> list = new java.util.ArrayList<>();

    public java.util.List<Object> getList() {
        return list;
    }
}
