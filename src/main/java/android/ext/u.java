package android.ext;

/** An item with a comment. */
public class u {
    public String comment;

    public void setComment(String comment) {
        this.comment = comment;
    }
}
