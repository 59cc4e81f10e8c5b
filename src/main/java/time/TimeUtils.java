package time;

public final class TimeUtils {
    public static long toMillis(int hours) {
        return hours * 60L * 60L * 1000L;
    }

    public static long daysToMillis(int days) {
        return days * 24L * 60L * 60L * 1000L;
    }
}
