package delivery;

import transport.UploadPriority;

public final class DeliveryContext {
    public final String backendName;
    public final UploadPriority priority;

    public DeliveryContext(String backendName, UploadPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public DeliveryContext withPriority(UploadPriority priority) {
        return new DeliveryContext(this.backendName, priority);
    }
}
