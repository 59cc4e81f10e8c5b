/*
 * Predicate that passes a size only when its reduced aspect ratio, as a float, equals the target
 * exactly, because the tolerance is zero.
 */
package image.crop;

public final class RatioMatcher implements SizePredicate {
    public final float targetRatio;

    public RatioMatcher(float targetXYRatio) {
        this.targetRatio = targetXYRatio;
    }

    @Override
    public boolean test(Size size) {
        final float ratio = AspectRatio.of(size.width, size.height).toFloat();
        return ratio >= targetRatio - 0 && ratio <= targetRatio + 0;
    }
}
