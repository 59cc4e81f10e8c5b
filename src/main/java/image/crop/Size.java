/*
 * Immutable integer width and height, ordered by area and hashed by rotating the width before
 * mixing in the height.
 */
package image.crop;

public final class Size implements Comparable<Size> {
    public final int width;
    public final int height;

    public Size(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public Size transpose() {
        return new Size(height, width);
    }

    @Override
    public int compareTo(Size o) {
        // Returns the area difference; for example, 4x3 against 2x5 gives 12 - 10 = 2, so the
        // first sorts after.
        return width * height - o.width * o.height;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof Size) {
            Size other = (Size) obj;
            return width == other.width && height == other.height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int w = width;
        // This swaps the 16-bit halves of width, then XORs height, so 1920x1080 hashes to (1920 <<
        // 16) ^ 1080.
        return (w >>> 16 | w << 16) ^ height;
    }

    @Override
    public String toString() {
        return String.valueOf(width) + 'x' + height;
    }
}
