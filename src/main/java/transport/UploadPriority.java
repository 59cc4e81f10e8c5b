package transport;

public enum UploadPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
