// Stand-in for Firebase datatransport's PriorityMapping: 0 default, 1 very low, 2 highest.
package priority;

public final class PriorityMapping {
    public static Object valueOf(int value) {
        switch (value) {
            case 0:
                return "DEFAULT";
            case 1:
                return "VERY_LOW";
            case 2:
                return "HIGHEST";
            default:
                throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
    }
}
