package android.ext;

public class ClickableText implements android.content.DialogInterface.OnClickListener {

    final String link;

    public ClickableText(String link) {
        this.link = link;
    }

    /** Opens the link. */
    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link));
        Tools.getContext().startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
