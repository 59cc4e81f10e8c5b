package search;

import java.util.List;

import settings.LockSettings;

/**
 * Finds the launcher icon entry with the given icon resource, or null.
 */
public final class ItemSearch {
    public static Object findByIcon(int iconResId, List icons) {
        for (Object item : icons) {
            Integer icon = ((LockSettings) item).iconResId;
            if (icon != null && icon == iconResId) {
                return item;
            }
        }
        return null;
    }
}
