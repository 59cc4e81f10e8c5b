package settings;

/** One launcher icon choice: its image resource and label. */
public final class LockSettings {
    public final Integer iconResId;
    public final String title;

    public LockSettings(Integer iconResId, String title) {
        this.iconResId = iconResId;
        this.title = title;
    }
}
