// Stand-in for a Crashlytics log line.
package lines;

public final class Line {
}
