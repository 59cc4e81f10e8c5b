package eventlog;

public interface EventSink {
}
