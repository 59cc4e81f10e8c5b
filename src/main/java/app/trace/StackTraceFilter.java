/*
 * Declares one operation that takes a stack trace array and returns a filtered array.
 */
package app.trace;

public interface StackTraceFilter {
    public StackTraceElement[] filterTrace(StackTraceElement[] stackTrace);
}
