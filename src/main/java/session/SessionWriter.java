package session;

public final class SessionWriter {
    public Object metadataWriter;
    public Object sessionId;
}
