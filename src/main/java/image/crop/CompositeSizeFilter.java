package image.crop;

import java.util.ArrayList;
import java.util.List;

/**
 * The type of filters must match mode; otherwise filter throws ClassCastException.
 */
public final class CompositeSizeFilter implements SizeFilter {
    /** A SizeFilter[] for modes 0 and 1, a SizePredicate for any other mode. */
    public Object filters;
    public final int mode;

    public CompositeSizeFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public List filter(List sizes) {
        List ret;
        switch (mode) {
            case 0: {
                // Apply every filter in turn
                for (SizeFilter filter : (SizeFilter[]) filters) {
                    sizes = filter.filter(sizes);
                }
                // With an empty array the input is returned unchanged.
                return sizes;
            }
            case 1: {
                // Use the first filter whose result is not empty
                ret = null;
                // If every result is empty, the last filter's result is returned. With no filters,
                // a new empty list is returned.
                for (SizeFilter filter : (SizeFilter[]) this.filters) {
                    ret = filter.filter(sizes);
                    if (!ret.isEmpty()) {
                        break;
                    }
                }
                if (ret == null) {
                    ret = new ArrayList();
                }
                return ret;
            }
            default: {
                // Keep the sizes that pass the predicate
                final ArrayList list = new ArrayList();
                for (Size size : (List<Size>) sizes) {
                    if (((SizePredicate) filters).test(size)) {
                        list.add(size);
                    }
                }
                return list;
            }
        }
    }
}
