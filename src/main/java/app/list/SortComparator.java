/*
 * Orders items by a rule chosen by mode. Modes 0 and 1 rank AppInfo items by the index where the
 * query in extra first appears in each lowercased title. Modes 8 and 9 sort app titles or language
 * names ignoring case. Any other mode ranks MaterialButtons by checked state, then pressed state,
 * then child index in the toggle group held in extra. extra must be a CharSequence for modes 0 and
 * 1 and a MaterialButtonToggleGroup for the button modes; the one-argument constructor leaves it
 * null.
 */
package app.list;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;
import model.AppInfo;
import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {

    public final int mode;

    /**
     * Holds the query for modes 0 and 1 or the toggle group for the button modes, and is unused by
     * modes 8 and 9.
     */
    public final Object extra;

    public SortComparator(int mode, Object obj) {
        this.mode = mode;
        this.extra = obj;
    }

    /** Mode 8 orders apps by title, 9 languages by name, ignoring case. */
    public SortComparator(int mode) {
        this(mode, null);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                String lowerCase = ((AppInfo) obj).title.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // Only the titles are lowercased, so the query is expected to be lowercase
                // already. indexOf returns -1 when the query is absent, so titles with no match
                // sort first. For example, with "ca", "Notes" gives -1, "Camera" gives 0 and
                // "Bluecat" gives 4.
                Integer B = StringsKt.indexOf((CharSequence) lowerCase, ((CharSequence) extra).toString(), 0, false);
                String lowerCase2 = ((AppInfo) obj2).title.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                Integer B2 = StringsKt.indexOf((CharSequence) lowerCase2, ((CharSequence) extra).toString(), 0, false);
                return ComparisonsKt.compareValues(B, B2);
            case 1:
                // Mode 1 ranks exactly like mode 0.
                String lowerCase3 = ((AppInfo) obj).title.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                Integer B3 = StringsKt.indexOf((CharSequence) lowerCase3, ((CharSequence) extra).toString(), 0, false);
                String lowerCase4 = ((AppInfo) obj2).title.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                Integer B4 = StringsKt.indexOf((CharSequence) lowerCase4, ((CharSequence) extra).toString(), 0, false);
                return ComparisonsKt.compareValues(B3, B4);
            case 8:
                return ((AppInfo) obj).title.compareToIgnoreCase(((AppInfo) obj2).title);
            case 9:
                return ((model.LanguageItem) obj).name.compareToIgnoreCase(((model.LanguageItem) obj2).name);
            default:
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                // Boolean.compareTo puts false before true, so unchecked buttons come first. A tie
                // falls through to the pressed state and then to the child index; for example, two
                // unchecked, unpressed buttons at indices 2 and 0 put index 0 first.
                int compareTo = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (compareTo == 0) {
                        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) extra;
                        // indexOfChild returns -1 for a view that is not in the group, so such a
                        // button sorts ahead of every child.
                        return Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
                    }
                }
                return compareTo;
        }
    }
}
