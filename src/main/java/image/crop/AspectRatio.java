/*
 * Immutable width:height pair reduced by its greatest common divisor; of and parse return one
 * shared instance per reduced pair from a static cache. Ordering, equality and hashing all use the
 * float value.
 */
package image.crop;

import java.util.HashMap;

public final class AspectRatio implements Comparable<AspectRatio> {
    public static final HashMap<String, AspectRatio> cache = new HashMap<String, AspectRatio>(16);
    public final int width;
    public final int height;

    public AspectRatio(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public static AspectRatio of(int width, int height) {
        int a = width;
        int b = height;
        int c;
        // obtain greatest common divisor
        while (b != 0) {
            c = a % b;
            a = b;
            b = c;
        }

        // Example: of(1920, 1080) walks a through 1920, 1080, 840, 240, 120 and ends at 120,
        // giving 16:9; a zero or negative a leaves the values unreduced.
        c = Math.max(a, 0);
        if (c > 0) {
            width /= c;
        }

        c = Math.max(a, 0);
        if (c > 0) {
            height /= c;
        }

        // The key uses the reduced values, so of(4, 2) and of(2, 1) return the same object.
        final String key = String.valueOf(width) + ':' + height;
        AspectRatio value = cache.get(key);
        if (value == null) {
            value = new AspectRatio(width, height);
            cache.put(key, value);
        }
        return value;
    }

    public static AspectRatio parse(String value) {
        // Text that does not split into two parts throws, and a non-numeric part makes
        // Integer.parseInt throw.
        final String[] split = value.split(":");
        if (split.length != 2) {
            throw new NumberFormatException("Illegal AspectRatio string. Must be x:y");
        }
        final int width = Integer.parseInt(split[0]);
        final int height = Integer.parseInt(split[1]);
        return of(width, height);
    }

    public float toFloat() {
        // A zero height yields Infinity or NaN, and a NaN ratio equals only itself.
        return ((float) width) / height;
    }

    @Override
    public int compareTo(AspectRatio other) {
        return Float.compare(toFloat(), other.toFloat());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        return obj instanceof AspectRatio
                && toFloat() == ((AspectRatio) obj).toFloat();
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(toFloat());
    }

    @Override
    public String toString() {
        return String.valueOf(width) + ':' + height;
    }
}
