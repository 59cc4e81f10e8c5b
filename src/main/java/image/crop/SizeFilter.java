/*
 * Turns a list of sizes into a narrowed list of sizes.
 */
package image.crop;

import java.util.List;

public interface SizeFilter {
    List filter(List sizes);
}
