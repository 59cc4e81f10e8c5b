package image.crop;

/**
 * CompositeSizeFilter uses this in its predicate mode.
 */
public interface SizePredicate {

    /**
     * Tests the given {@link Size}.
     *
     * @param size The size to test.
     * @return Whether the {@link Size} passed this test.
     */
    boolean test(Size size);
}
