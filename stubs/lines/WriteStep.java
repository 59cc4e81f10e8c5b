// Stand-in for one step applied to Crashlytics' log file writer.
package lines;

public interface WriteStep {
    void applyTo(LineWriter writer, Line line);
}
