package text;

public final class Strings {
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }
}
