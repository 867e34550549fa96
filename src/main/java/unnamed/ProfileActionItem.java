package unnamed;

/**
 * One button of a room profile card, built by ActionItemMapper: its icon and label, whether it is
 * enabled, the toast shown instead when it is not, and the callback a click runs
 * (DialogClickRouter kind 23).
 */
public final class ProfileActionItem {
    public final int iconRes;
    public final String label;
    public final boolean enabled;
    public final String message;
    /** The mapper's per-action number (5 gift, 6 follow/chat/mic, 8 seat invitation). */
    public final int style;
    public final Action2 onClick;

    public ProfileActionItem(int iconRes, String label, boolean enabled, String message, int style, Action2 onClick) {
        this.iconRes = iconRes;
        this.label = label;
        this.enabled = enabled;
        this.message = message;
        this.style = style;
        this.onClick = onClick;
    }
}
