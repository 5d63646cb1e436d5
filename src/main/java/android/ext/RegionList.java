package android.ext;

public class RegionList {

    public void setItem(android.view.View view, int value) {
        view.setTag(value);
    }
}
