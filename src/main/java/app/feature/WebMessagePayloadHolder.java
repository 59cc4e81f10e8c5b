package app.feature;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;

public interface WebMessagePayloadHolder extends WebMessageBoundaryInterface {
    InvocationHandler getMessagePayload();
}
