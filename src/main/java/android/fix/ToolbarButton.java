package android.fix;

public class ToolbarButton {
}
