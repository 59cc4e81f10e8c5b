// Stand-in for Crashlytics' log file writer.
package lines;

public interface LineWriter {
    void open(Line line);

    void write(Line line);

    void close(Line line);

    void flush();

    void reset();
}
