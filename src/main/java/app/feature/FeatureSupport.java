package app.feature;

public final class FeatureSupport {
    public static final Feature multiProcess = new Feature(Integer.MAX_VALUE, "MULTI_PROCESS", "MULTI_PROCESS_QUERY");
    public static final Feature messagePayload = new Feature(Integer.MAX_VALUE, "WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");
}
