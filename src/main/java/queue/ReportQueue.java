package queue;

import sdk.TransportHolder;

public final class ReportQueue {
    public TransportHolder transport;
}
