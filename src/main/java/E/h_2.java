package E;

import java.util.Comparator;

import model.AppInfo;

/**
 * Kind 5: orders the cover list with the covered apps first, then by title.
 */
public final class h_2 implements Comparator {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        AppInfo a = (AppInfo) first;
        AppInfo b = (AppInfo) second;
        if (a.useCover != b.useCover) {
            return a.useCover ? -1 : 1;
        }
        return String.valueOf(a.title).compareToIgnoreCase(String.valueOf(b.title));
    }
}
