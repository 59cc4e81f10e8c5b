package eventlog;

import android.os.Bundle;

public abstract class EventSinkImpl implements EventSink {
    public abstract void logEvent(String origin, String name, Bundle params);
}
